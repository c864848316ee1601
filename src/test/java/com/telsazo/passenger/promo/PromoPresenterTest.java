/*
 * Tests PromoPresenter's branches against repositories that answer fixed Singles and a view that
 * records each call and its arguments by method name. attach builds the presenter with a user
 * holding the given referral code and a coupons repository whose addCoupon fails with HTTP 404. It
 * also gets a plans repository that can fail its first request and a settings repository whose
 * every request errors. Each test then invokes callbacks the presenter handed to the view, such as
 * the add-coupon callback or the placeholder's retry action, and checks the calls that follow.
 */
package com.telsazo.passenger.promo;

import com.telsazo.common.util.placeholder.PlaceholderData;
import com.telsazo.data.client.RequestException;
import com.telsazo.entity.Plan;
import com.telsazo.entity.User;
import com.telsazo.passenger.Fakes;
import com.telsazo.promos.AddCoupon;
import com.telsazo.promos.BuyPlan;
import com.telsazo.promos.CancelPlan;
import com.telsazo.promos.GetActiveCoupons;
import com.telsazo.promos.GetActivePlans;
import com.telsazo.promos.PlansRepository;
import com.telsazo.promos.PromosRepository;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Single;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * PromoPresenter's branches with a hand-made view: a coupon the server doesn't know (404), the plans error and its
 * retry, a user without referral code. (A present code is shown in PromoJobTest.)
 */
@RunWith(RobolectricTestRunner.class)
public class PromoPresenterTest {

    /**
     * Filled by the recording view: calls keeps the order of view calls, and lastArgs is read by
     * method name to get that call's arguments.
     */
    private final List<String> calls = new ArrayList<>();
    private final Map<String, Object[]> lastArgs = new HashMap<>();
    /**
     * Counts every call to the plans repository, whatever the method, so the retry test can see a
     * second request.
     */
    private int plansRequests;

    private PromoPresenter attach(String referralCode, boolean plansFailFirst) {
        User user = new User("Ana", "ana@example.com", null, null, null, null, null, null, null, null, null, null,
                "0", false, referralCode, null, null);
        Plan plan = new Plan("mensal-20", "subscription", "20 corridas", 20f, 30, 49.9f);
        UserRepository users = Fakes.answering(UserRepository.class, method -> Single.just(user));
        // Any method other than addCoupon answers an empty list, so the user has no active
        // coupons.
        PromosRepository promos = Fakes.answering(PromosRepository.class, method -> method.getName().equals("addCoupon")
                ? Single.error(RequestException.httpError("http://127.0.0.1/api/v1/clients/me/coupons",
                        Response.error(404, ResponseBody.create(MediaType.parse("application/json"), "{}")),
                        new Retrofit.Builder().baseUrl("http://127.0.0.1/").build()))
                : Single.just(Collections.emptyList()));
        // plansRequests++ == 0 is evaluated first, so the counter rises on every call even when
        // plansFailFirst is false. The IOException comes only on the first call, and only when
        // plansFailFirst is set.
        PlansRepository plans = Fakes.answering(PlansRepository.class, method -> plansRequests++ == 0 && plansFailFirst
                ? Single.error(new IOException()) : Single.just(Collections.singletonList(plan)));
        // Every settings request fails with an IOException.
        SettingsRepository settings = Fakes.answering(SettingsRepository.class, method -> Single.error(new IOException()));
        PromoPresenter presenter = new PromoPresenter(Fakes.strings(), new GetCurrentUser(users),
                new GetActiveCoupons(promos), new GetActivePlans(plans), new AddCoupon(promos), new BuyPlan(plans),
                new CancelPlan(plans), new GetSettings(settings), Fakes.errorHandler(), Fakes.now());
        presenter.attachView(Fakes.view(PromoContract.View.class, calls, lastArgs));
        return presenter;
    }

    @SuppressWarnings("unchecked")
    @Test
    public void aCouponTheServerDoesNotKnowReopensTheDialogWithInvalidCode() {
        PromoPresenter presenter = attach("ANA1001", false);
        presenter.onAddPromoCodeClick();
        ((Function1<String, ?>) lastArgs.get("showAddCouponDialog")[0]).invoke("XPTO");

        // After the 404, the dialog is shown again with the typed code as argument 1 and the
        // invalid-code text from Fakes.strings as argument 2.
        assertEquals("XPTO", lastArgs.get("showAddCouponDialog")[1]);
        assertEquals("promosInvalidCode", lastArgs.get("showAddCouponDialog")[2]);
    }

    @Test
    public void aPlansErrorOffersARetryThatReloadsThePlans() {
        attach("ANA1001", true);
        // The first plans request failed, so no plans were shown and a placeholder with a retry
        // button took their place.
        assertFalse(lastArgs.containsKey("showPlans"));
        PlaceholderData error = (PlaceholderData) lastArgs.get("setPlaceholderData")[0];
        assertEquals("globalTryAgain", error.getButtonText());

        ((Function0<?>) error.getButtonAction()).invoke();
        // One failed request plus the retry.
        assertEquals(2, plansRequests);
        assertTrue(lastArgs.containsKey("showPlans"));
    }

    @Test
    public void aUserWithoutReferralCodeGetsNoCodeToShareOrCopy() {
        attach(null, false);

        // With a null referral code, no code is shown, the share and copy controls are disabled or
        // hidden, and the share button shows the not-available text.
        assertFalse(lastArgs.containsKey("showReferralCode"));
        assertEquals(false, lastArgs.get("setShareButtonEnabled")[0]);
        assertEquals(false, lastArgs.get("setCopyToClipboardVisibility")[0]);
        assertEquals("errorCodeNotAvailable", lastArgs.get("setShareButtonText")[0]);
    }
}
