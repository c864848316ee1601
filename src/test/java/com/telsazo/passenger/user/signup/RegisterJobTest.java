/*
 * Tests sign-up from the login screen's register button. Before each test the backend starts, the
 * login screen opens, and the register intent it starts is built into a RegisterActivity kept with
 * its controller, so the test can drive its life-cycle, while login stays available for signing in
 * afterwards. fill types name, e-mail, a fixed phone and password, then submits.
 */
package com.telsazo.passenger.user.signup;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.telsazo.passenger.user.signin.SignInJobTest.clickDialogButton;
import static com.telsazo.passenger.user.signin.SignInJobTest.dialogMessage;
import static com.telsazo.passenger.user.signin.SignInJobTest.fieldError;
import static com.telsazo.passenger.user.signin.SignInJobTest.loginScreen;
import static com.telsazo.passenger.user.signin.SignInJobTest.restartBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register from the login screen's button: the account with its avatar, field errors, server and network errors. */
@RunWith(RobolectricTestRunner.class)
public class RegisterJobTest {
    private Activity login;
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity register;

    @Before
    public void openRegister() {
        App.startBackend();
        login = loginScreen();
        App.click(login, R.id.register_button);
        // The click only queues the intent; building from it gives an activity whose controller
        // can pause and restart it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller = Robolectric.buildActivity(RegisterActivity.class, started).setup();
        register = controller.get();
    }

    private void fill(String name, String email, String password) {
        App.type(register, R.id.name_input, name);
        App.type(register, R.id.email_input, email);
        App.type(register, R.id.phone_number_input, "19988887777");
        App.type(register, R.id.password_input, password);
        App.click(register, R.id.submit_button);
    }

    @Test
    public void newAccountWithAvatarSignsInAfterwards() throws Exception {
        App.click(register, R.id.avatar_image_view);
        Intent picker = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The file holds three arbitrary bytes; only the saved user's /uploads/ path is checked
        // later, not the image.
        File image = File.createTempFile("face", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The picker covers the screen; its result comes back before the screen starts again.
        controller.pause().stop();
        shadowOf(register).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        controller.restart().resume();
        fill("Bia Lima", "bia@example.com", "segredo1");

        App.await(register::isFinishing);
        // Registration finishes with RESULT_OK instead of signing in, so the test signs the new
        // account in on the login screen itself.
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        assertEquals("Cadastro realizado! Confira seu e-mail para ativar a conta.", ShadowToast.getTextOfLatestToast());
        App.type(login, R.id.email_input, "bia@example.com");
        App.type(login, R.id.password_input, "segredo1");
        App.click(login, R.id.submit_button);
        assertTrue(App.next() instanceof DashboardActivity);
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("GENERAL_PREFERENCES", 0)
                .getString("CURRENT_USER", "").contains("/uploads/"));
    }

    @Test
    public void badFieldsShowTheirErrors() {
        // A blank name, an e-mail without @ and a three-character password; only the name and
        // e-mail errors are checked.
        fill(" ", "bia.example.com", "123");

        assertEquals("Informe seu nome.", fieldError(register, R.id.name_input).toString());
        assertEquals("E-mail inválido.", fieldError(register, R.id.email_input).toString());
        assertFalse(register.isFinishing());
    }

    @Test
    public void serverRefusalShowsItsMessageAndNetworkErrorOffersToTryAgain() {
        // Creating the account first makes the server refuse the same e-mail, and its reason is
        // quoted in the dialog.
        App.signUp("Bia Lima", "bia@example.com", "segredo1");
        fill("Bia Lima", "bia@example.com", "segredo1");
        assertEquals("Não foi possível concluir: E-mail já está em uso.", dialogMessage());
        ShadowDialog.getLatestDialog().cancel();
        App.idle();

        BackendStub.stop();
        // Only the e-mail is retyped; the other fields keep what fill typed.
        App.type(register, R.id.email_input, "bia2@example.com");
        App.click(register, R.id.submit_button);
        assertEquals(register.getString(R.string.error_network), dialogMessage());
        // The backend is back before the retry button is pressed, so the resent registration
        // succeeds and the screen finishes.
        restartBackend();
        clickDialogButton(BUTTON_POSITIVE);
        App.await(register::isFinishing);
    }
}
