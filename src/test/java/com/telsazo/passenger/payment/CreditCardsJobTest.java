/*
 * Drives the payment screen under Robolectric as a user would: the dashboard's drawer opens it, a
 * card is added through CardVaultActivity, a short number ends in the error dialog, and a later
 * change replaces the stored card. openCards builds the screen from the intent the drawer click
 * started and keeps its lifecycle controller. vault stops that screen, runs the vault on the
 * intent the screen asked for, and hands the vault's result back before restarting the screen.
 * dialog reads the visible texts of the topmost dialog, and PromoJobTest reuses dialog, openCards
 * and vault.
 */
package com.telsazo.passenger.payment;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.mercadopago.CardVaultActivity;
import com.telsazo.passenger.App;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer → payment: the cards list, a card added through the card vault stand-in, a vault error, a card changed. */
@RunWith(RobolectricTestRunner.class)
public class CreditCardsJobTest {

    /**
     * The change counter and the last attempt live in CreditCardsPresenter's companion, which
     * every test in the JVM shares. Each test therefore starts them at zero and null, so changes
     * made by an earlier test cannot block this one.
     */
    @Before
    public void backend() {
        App.startBackend();
        CreditCardsPresenter.Companion.setCardChangeTrials(0);
        CreditCardsPresenter.Companion.setLastChangeTry(null);
    }

    /** The texts of the dialog on top, once one other than the wait dialog shows. */
    public static List<String> dialog() {
        // Waits until the ProgressDialog shown while a request runs has been replaced. Reading
        // earlier would return the spinner's texts instead of the result dialog's.
        App.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Depth-first walk that skips a hidden view along with its whole subtree and keeps only
     * non-empty texts. The list comes out in view order, for example title, message, then button.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    /** Opens the payment screen from the dashboard's drawer, with its lifecycle in hand for the vault's round trip. */
    public static ActivityController<CreditCardsActivity> openCards(Activity dashboard) {
        App.idle();
        App.click(dashboard, "Pagamento");
        // The drawer click only records the start in the shadow application. The activity is built
        // here from that intent so the test holds its controller.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ActivityController<CreditCardsActivity> cards = Robolectric.buildActivity(CreditCardsActivity.class, intent).setup();
        // Either label means the card list has loaded: "Adicionar cartão" when no card is stored,
        // "Alterar" once one is.
        App.await(() -> App.find(cards.get().getWindow().getDecorView(), "Adicionar cartão") != null
                || App.find(cards.get().getWindow().getDecorView(), "Alterar") != null);
        return cards;
    }

    /** The card vault the screen started (other activities started meanwhile are skipped): types the number, confirms, and returns to the screen. */
    public static void vault(ActivityController<CreditCardsActivity> cards, String number) {
        // A one-element array lets the lambda below store the intent it polled.
        ShadowActivity.IntentForResult[] vaultStart = new ShadowActivity.IntentForResult[1];
        // Each poll consumes one started-for-result intent. Any with a request code other than 15
        // is dropped, so only the vault's start is kept.
        App.await(() -> (vaultStart[0] = shadowOf(cards.get()).getNextStartedActivityForResult()) != null
                && vaultStart[0].requestCode == 15);
        ShadowActivity.IntentForResult started = vaultStart[0];
        // Follows Android's order: the screen is stopped while the vault is in front, then
        // restarted and resumed after the result arrives.
        cards.pause().stop();
        Activity vault = Robolectric.buildActivity(CardVaultActivity.class, started.intent).setup().get();
        ((EditText) ((ViewGroup) ((ViewGroup) vault.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0)).setText(number);
        App.click(vault, "Confirm");
        // Passes on whatever result code and data the vault set on Confirm, success or error. The
        // screen receives them as if Android had delivered them.
        shadowOf(cards.get()).receiveResult(started.intent, shadowOf(vault).getResultCode(), shadowOf(vault).getResultIntent());
        cards.restart().start().resume();
        App.idle();
    }

    @Test
    public void addsACardThroughTheVaultShowsAVaultErrorAndChangesTheCard() {
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        ActivityController<CreditCardsActivity> cards = openCards(dashboard);
        // A new account has no stored card, so the empty message shows.
        assertTrue(App.texts(cards.get()).contains("Nenhum cartão cadastrado."));

        App.click(cards.get(), "Adicionar cartão");
        vault(cards, "4111 1111 1111 1234");
        assertEquals("[Cartão cadastrado, Seu cartão foi cadastrado com sucesso., OK]", dialog().toString());
        assertTrue(App.texts(cards.get()).contains("visa •••• 1234"));

        App.click(cards.get(), "Alterar");
        // A three-digit number: the vault's result makes the screen show the error dialog instead
        // of storing a card.
        vault(cards, "123");
        assertEquals("[Erro, Não foi possível cadastrar o cartão. Tente mais tarde., OK]", dialog().toString());

        // A freshly opened screen reads the stored cards again, showing the visa card survived the
        // failed change.
        ActivityController<CreditCardsActivity> again = openCards(dashboard);
        assertTrue(App.texts(again.get()).contains("visa •••• 1234"));
        App.click(again.get(), "Alterar"); // the new card replaces the old one
        vault(again, "5555 5555 5555 4444");
        // Waits for the list to refresh with the new card before the screen is opened once more.
        App.await(() -> App.texts(again.get()).contains("master •••• 4444"));
        List<String> reopened = App.texts(openCards(dashboard).get());
        assertTrue(reopened.contains("master •••• 4444"));
        assertFalse(reopened.contains("visa •••• 1234"));
        // Exactly one "Alterar" button means one card is listed, not the old and the new side by
        // side.
        assertEquals(1, java.util.Collections.frequency(reopened, "Alterar"));
    }
}
