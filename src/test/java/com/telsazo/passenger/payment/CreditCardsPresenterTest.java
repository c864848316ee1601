/*
 * Unit-tests CreditCardsPresenter's limit on card changes without Android views. The repositories
 * answer with fixed Singles, and the recorded view calls compare as the method name followed by
 * its arguments. Five change clicks give four vault launches and then the max-trials error. Moving
 * the stored last attempt into the past lets the next click through again.
 */
package com.telsazo.passenger.payment;

import com.telsazo.entity.CreditCard;
import com.telsazo.entity.Settings;
import com.telsazo.passenger.Fakes;
import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.PaymentRepository;
import com.telsazo.payment.RegisterCreditCard;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import io.reactivex.Single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The card change limit: max trials, then blocked with the wait message until the deadline passes. */
public class CreditCardsPresenterTest {

    @Test
    public void changesAreBlockedAfterTheMaxTrialsUntilTheDeadline() {
        // Only the first value and the three numbers are set. The assertions below show what they
        // do: four clicks still open the vault, the fifth is refused with 30 in the message, and
        // the block deadline lands about 60 minutes ahead.
        Settings settings = new Settings("mp-key", null, null, null, null, null, null, null, null, null, null,
                null, null, 3f, 60f, 30f, null, null, null);
        PaymentRepository payments = Fakes.answering(PaymentRepository.class, method -> Single.just(Collections.emptyList()));
        SettingsRepository settingsRepository = Fakes.answering(SettingsRepository.class, method -> Single.just(settings));
        CreditCardsPresenter presenter = new CreditCardsPresenter(new GetCreditCards(payments), new RegisterCreditCard(payments),
                new GetSettings(settingsRepository), Fakes.now(), Fakes.errorHandler(), Fakes.strings());
        // The counter and the last try are companion state shared across presenters and tests, so
        // they are reset before counting.
        CreditCardsPresenter.Companion.setCardChangeTrials(0);
        CreditCardsPresenter.Companion.setLastChangeTry(null);
        List<String> calls = new ArrayList<>();
        presenter.attachView(Fakes.view(CreditCardsContract.View.class, calls, new HashMap<>()));
        CreditCard card = new CreditCard("", "visa", "411111", "1234", new Date());

        calls.clear();
        for (int i = 0; i < 5; i++) presenter.onChangeCreditCardClicked(card);
        // Drops the progress calls made around each request, so only navigation and error calls
        // are compared.
        calls.removeIf(call -> call.startsWith("setProgressVisible"));
        List<String> expected = new ArrayList<>(Collections.nCopies(4, "goToCreateCreditCard mp-key"));
        expected.add("showErrorDialog paymentUpdateCreditCardMaxTrials 30");
        assertEquals(expected, calls);
        Calendar inAnHour = Calendar.getInstance();
        inAnHour.add(Calendar.MINUTE, 60);
        // Allows up to five seconds between the test's clock read and the presenter's.
        assertTrue(Math.abs(inAnHour.getTimeInMillis() - CreditCardsPresenter.Companion.getLastChangeTry().getTimeInMillis()) < 5000);

        calls.clear();
        Calendar past = Calendar.getInstance();
        past.add(Calendar.MINUTE, -1);
        // A last try one minute in the past is treated as a deadline already passed, so the next
        // click opens the vault again.
        CreditCardsPresenter.Companion.setLastChangeTry(past);
        presenter.onChangeCreditCardClicked(card);
        assertEquals(Collections.singletonList("goToCreateCreditCard mp-key"), calls);
    }
}
