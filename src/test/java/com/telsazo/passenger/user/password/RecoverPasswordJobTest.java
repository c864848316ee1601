/*
 * Covers password recovery: before each test the backend starts, an account is signed up and the
 * login screen's recover button opens the activity kept in recover. send types an e-mail and
 * submits it; the outcome is read through SignInJobTest's dialog and field-error helpers and
 * through BackendStub.outbox, the list of mails the backend has sent.
 */
package com.telsazo.passenger.user.password;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.telsazo.passenger.user.signin.SignInJobTest.clickDialogButton;
import static com.telsazo.passenger.user.signin.SignInJobTest.dialogMessage;
import static com.telsazo.passenger.user.signin.SignInJobTest.fieldError;
import static com.telsazo.passenger.user.signin.SignInJobTest.loginScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Recover the password from the login screen's button: the e-mail sent, the field error, server and network errors. */
@RunWith(RobolectricTestRunner.class)
public class RecoverPasswordJobTest {
    private Activity recover;

    @Before
    public void openRecover() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        App.click(loginScreen(), R.id.recover_password_button);
        recover = App.next();
    }

    private void send(String email) {
        App.type(recover, R.id.email_input, email);
        App.click(recover, R.id.submit_button);
    }

    /**
     * Reads a button label from the latest dialog, which must be an AlertDialog or the cast
     * throws.
     */
    private static CharSequence button(int which) {
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).getText();
    }

    @Test
    public void theEmailIsSentAndConfirmed() {
        assertTrue(recover instanceof PassengerRecoverPasswordActivity);
        send("ana@example.com");

        assertEquals("Enviamos um e-mail com as instruções para criar uma nova senha.", dialogMessage());
        // Exactly one recovery mail went out, naming the typed address.
        assertEquals(Collections.singletonList("recover_password: ana@example.com"), BackendStub.outbox());
        clickDialogButton(BUTTON_POSITIVE);
        assertTrue(recover.isFinishing());
    }

    @Test
    public void emptyEmailShowsTheFieldError() {
        send("");

        assertEquals("E-mail inválido.", fieldError(recover, R.id.email_input).toString());
        // The outbox stays empty: an empty address is refused before any mail is sent.
        assertEquals(Collections.emptyList(), BackendStub.outbox());
    }

    @Test
    public void unknownEmailShowsTheServersMessageAndNetworkErrorOffersToTryAgain() {
        send("zeca@example.com");
        assertEquals("E-mail não encontrado.", dialogMessage());
        // A server refusal offers a plain OK, while the network error below offers try-again; the
        // label tells the two cases apart.
        assertEquals(recover.getString(R.string.global_ok), button(BUTTON_POSITIVE));
        clickDialogButton(BUTTON_POSITIVE);

        // With the backend stopped, the next send fails as a network error.
        BackendStub.stop();
        send("ana@example.com");
        assertEquals(recover.getString(R.string.error_network), dialogMessage());
        assertEquals(recover.getString(R.string.global_try_again), button(BUTTON_POSITIVE));
    }
}
