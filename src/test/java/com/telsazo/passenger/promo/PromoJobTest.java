/*
 * Exercises the promotions screen end to end under Robolectric with a signed-in passenger. The
 * referral code is copied and shared. The add-coupon dialog rejects an empty code and an unknown
 * one before accepting a valid one. A plan can be bought only once a card exists, and is then
 * cancelled. The card is registered midway through CreditCardsJobTest's openCards, vault and
 * dialog, so the card-change counter is reset before each test. openPromos waits for the plans
 * list, addCoupon reads the field error of the reopened dialog, and confirm presses the latest
 * dialog's positive button.
 */
package com.telsazo.passenger.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.payment.CreditCardsActivity;
import com.telsazo.passenger.payment.CreditCardsJobTest;
import com.telsazo.passenger.payment.CreditCardsPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.telsazo.passenger.App.click;
import static com.telsazo.passenger.payment.CreditCardsJobTest.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer → promos: referral code (copy, share), coupon codes and the active coupons, plans bought and cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PromoJobTest {

    private Activity dashboard;

    @Before
    public void signedIn() {
        App.startBackend();
        // The card-change counter is static companion state, so a value left by another test class
        // in the same JVM could block the vault step.
        CreditCardsPresenter.Companion.setCardChangeTrials(0);
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        dashboard = App.signIn("ana@example.com", "segredo1");
    }

    private Activity openPromos() {
        App.idle();
        click(dashboard, "Promoções");
        Activity promo = App.next(PromoActivity.class);
        // A filled plans container signals that the screen has finished loading.
        App.await(() -> ((ViewGroup) promo.findViewById(R.id.plans_container)).getChildCount() > 0);
        return promo;
    }

    /** Types a code into the add-coupon dialog, adds it, and gives the dialog's field error when it reopens. */
    private static CharSequence addCoupon(String code) {
        // Keeps the current dialog so the wait below can tell the reopened one apart by identity.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.field_edit_text)).setText(code);
        dialog.getButton(BUTTON_POSITIVE).performClick();
        // A rejected code leads to a new dialog with the field layout. The wait accepts a dialog
        // only once it is a different instance and has that layout.
        App.await(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.field_text_input_layout) != null);
        // The error is read from the new dialog, and the next addCoupon call types into that same
        // dialog.
        return ((TextInputLayout) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.field_text_input_layout)).getError();
    }

    private static void confirm() {
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(BUTTON_POSITIVE).performClick();
        App.idle();
    }

    @Test
    public void referralCodeAndCoupons() {
        Activity promo = openPromos();
        String code = ((TextView) promo.findViewById(R.id.promo_code)).getText().toString();
        // The shown code must be an uppercase prefix followed by digits. On failure, the assertion
        // message prints the actual code.
        assertTrue(code, code.matches("ANA\\d+"));
        assertTrue(App.texts(promo).contains("Compartilhar código"));

        App.click(promo, R.id.code_container);
        assertEquals("Código copiado.", ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) promo.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard must hold exactly the code shown on screen.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ResolveInfo sharer = new ResolveInfo();
        sharer.activityInfo = new ActivityInfo();
        sharer.activityInfo.packageName = "com.example.sharer";
        sharer.activityInfo.name = "Sharer";
        // Registers an activity for ACTION_SEND with text/plain, so the share intent has a target
        // to resolve to.
        shadowOf(promo.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
        Application app = RuntimeEnvironment.getApplication();
        while (shadowOf(app).getNextStartedActivity() != null) ;
        App.click(promo, R.id.share_promo_code_button);
        // The started chooser carries the actual share intent in EXTRA_INTENT.
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("Use o código " + code));

        App.click(promo, R.id.add_promo_code_button);
        assertEquals("Informe o código.", addCoupon("").toString());
        assertEquals("Código inválido.", addCoupon("NAOEXISTE").toString());
        // The dialog reopened after the invalid code is reused for a valid code, typed in
        // lowercase.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) dialog.findViewById(R.id.field_edit_text)).setText("verde10");
        dialog.getButton(BUTTON_POSITIVE).performClick();
        ViewGroup coupons = promo.findViewById(R.id.promos_container);
        App.await(() -> coupons.getChildCount() > 0);
        assertEquals("Cupom adicionado com sucesso.", ShadowToast.getTextOfLatestToast());
        // Expected expiry: now plus 15 days of 86,400,000 ms, formatted as dd/MM/yyyy in the
        // default locale.
        String until = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(System.currentTimeMillis() + 15 * 86400000L));
        assertEquals("10% de desconto", ((TextView) coupons.findViewById(R.id.text_coupon_description)).getText().toString());
        assertEquals("Válido até " + until + "\nUsos restantes: 3",
                ((TextView) coupons.findViewById(R.id.text_coupon_expiration)).getText().toString());
    }

    @Test
    public void plansBoughtWithACardAndCancelled() {
        Activity promo = openPromos();
        assertTrue(App.texts(promo).contains("20 corridas por mês - 20 corridas"));
        click(promo, "Comprar por R$ 49.90");
        assertEquals("[Comprar plano, Deseja comprar este plano?, Não, Sim]", dialog().toString());
        confirm();
        // Without a card, the purchase is refused with a dialog asking the user to register one.
        assertTrue(dialog().toString(), dialog().toString().contains("Cadastre um cartão para comprar um plano."));
        // Finishing this screen means the next openPromos starts a fresh one, which loads after
        // the card exists.
        promo.finish();

        ActivityController<CreditCardsActivity> cards = CreditCardsJobTest.openCards(dashboard);
        click(cards.get(), "Adicionar cartão");
        CreditCardsJobTest.vault(cards, "5555 6666 7777 8888");
        assertEquals("Cartão cadastrado", dialog().get(0));
        // The card screen is destroyed so that the promo screen opened next is in front.
        cards.pause().stop().destroy();

        Activity again = openPromos();
        click(again, "Comprar por R$ 49.90");
        confirm();
        assertEquals("[Plano comprado, Seu plano foi comprado com sucesso., OK]", dialog().toString());
        ViewGroup coupons = again.findViewById(R.id.promos_container);
        // The bought plan appears among the active coupons once that list reloads.
        App.await(() -> coupons.getChildCount() > 0);
        assertTrue(App.texts(again).contains("Assinatura de corridas"));

        click(again, "Cancelar plano");
        assertEquals("[Cancelar plano, Deseja cancelar este plano?, Não, Sim]", dialog().toString());
        confirm();
        assertEquals("[Plano cancelado, Seu plano foi cancelado., OK]", dialog().toString());
        // Cancelling removes the plan's cancel button once the list reloads.
        App.await(() -> !App.texts(again).contains("Cancelar plano"));
    }
}
