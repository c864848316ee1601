/*
 * Tests the login screen and holds helpers other job tests import: loginScreen, dialogMessage,
 * clickDialogButton, fieldError and restartBackend. Before each test the backend starts, its base
 * URL is kept for the link check, and an account is signed up. The tests cover a wrong password,
 * an empty e-mail caught without the server, a network error retried once the backend is back, the
 * two policy links, and a saved session that a restarted backend no longer knows.
 */
package com.telsazo.passenger.user.signin;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign in from the launcher's login screen: its error branches, the terms/privacy links, the 401 login action. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {
    /**
     * Base URL returned by App.startBackend; both policy links are expected right under it.
     */
    private String url;

    @Before
    public void backend() {
        url = App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
    }

    /** The stand-in again on the same address, with fresh state (sessions forgotten). */
    public static void restartBackend() {
        // Takes the port from the configured API URL, so one ending in :8123/ gives 8123; the
        // greedy match uses the last colon, and the URL must end at that slash or parseInt fails
        // on the rest.
        BackendStub.start(Integer.parseInt(System.getProperty("telsazo.api.url").replaceAll(".*:(\\d+)/", "$1")));
    }

    public static Activity loginScreen() {
        App.launch();
        return App.next();
    }

    /** Waits for an error/confirmation dialog and gives its message. */
    public static String dialogMessage() {
        // Requires the latest dialog to be an AlertDialog that is showing, so an older or
        // not-yet-shown dialog is not read.
        App.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    public static void clickDialogButton(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Waits for the dismissal so the next step sees whatever the button led to.
        App.await(() -> !dialog.isShowing());
    }

    public static CharSequence fieldError(Activity activity, int id) {
        App.await(() -> ((TextInputLayout) activity.findViewById(id)).getError() != null);
        return ((TextInputLayout) activity.findViewById(id)).getError();
    }

    private static void submit(Activity login, String email, String password) {
        App.type(login, R.id.email_input, email);
        App.type(login, R.id.password_input, password);
        App.click(login, R.id.submit_button);
    }

    @Test
    public void wrongPasswordShowsInvalidLoginAndStays() {
        Activity login = loginScreen();
        submit(login, "ana@example.com", "errado12");

        assertEquals("E-mail ou senha inválidos.", dialogMessage());
        assertFalse(login.isFinishing());
    }

    @Test
    public void emptyEmailShowsTheFieldErrorWithoutCallingTheServer() {
        Activity login = loginScreen();
        // With the backend stopped, any server call would fail with a dialog, so the field error
        // and the hidden dialog show the check ran on the device.
        BackendStub.stop();
        submit(login, "", "segredo1");

        assertEquals("E-mail inválido.", fieldError(login, R.id.email_input).toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void networkErrorOffersToTryTheSignInAgain() {
        Activity login = loginScreen();
        BackendStub.stop();
        submit(login, "ana@example.com", "segredo1");

        assertEquals(login.getString(R.string.error_network), dialogMessage());
        // The restarted backend has fresh state, so the account is created again before the retry
        // button repeats the sign-in, which now reaches the dashboard.
        restartBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        clickDialogButton(BUTTON_POSITIVE);
        assertTrue(App.next() instanceof DashboardActivity);
    }

    @Test
    public void termsAndPrivacyLinksOpenTheirPages() {
        TextView text = loginScreen().findViewById(R.id.policy_and_terms_text);
        Spanned spanned = (Spanned) text.getText();
        StringBuilder opened = new StringBuilder();
        // Each link click is expected to start one activity; its span text, action and URI are
        // appended, and the expected string fixes the order.
        for (ClickableSpan link : spanned.getSpans(0, spanned.length(), ClickableSpan.class)) {
            link.onClick(text);
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            opened.append(spanned.subSequence(spanned.getSpanStart(link), spanned.getSpanEnd(link)))
                    .append(" ").append(intent.getAction()).append(" ").append(intent.getDataString()).append("\n");
        }
        assertEquals("Termos de Uso android.intent.action.VIEW " + url + "termos-de-uso\n"
                + "Política de Privacidade android.intent.action.VIEW " + url + "politicas-de-privacidade\n", opened.toString());
    }

    @Test
    public void unauthorizedCallClearsTheSessionAndOpensTheLogin() {
        assertTrue(App.signIn("ana@example.com", "segredo1") instanceof DashboardActivity);
        // The session stays saved on the device, but the restarted backend no longer knows it, so
        // the dashboard's server call is refused.
        restartBackend();

        App.launch();
        assertTrue(App.next() instanceof DashboardActivity);
        assertEquals("Não foi possível obter a corrida. Entre novamente.", dialogMessage());
        clickDialogButton(BUTTON_POSITIVE);

        // Peeking leaves the intent queued, so App.next below can still start it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        // Only these two bits are compared: the login must open as a new task with the old one
        // cleared, so back cannot return to the dashboard.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                started.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(App.next() instanceof PassengerLoginActivity);
        // The session is gone: the next start asks for the login again.
        assertTrue(loginScreen() instanceof PassengerLoginActivity);
    }
}
