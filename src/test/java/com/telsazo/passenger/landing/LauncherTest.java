/*
 * Checks where the launcher leads. With nobody signed in, the splash starts the login screen.
 * After a sign-in through the UI, a new launch goes straight to the dashboard and the splash
 * finishes.
 */
package com.telsazo.passenger.landing;

import android.app.Activity;

import com.telsazo.passenger.App;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.user.signin.PassengerLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Before
    public void backend() {
        // Runs before each test and points the app's endpoint setting at a fresh backend, so no
        // account exists when a test starts.
        App.startBackend();
    }

    @Test
    public void nobodySignedInSeesTheLogin() {
        assertTrue(App.launch() instanceof PassengerSplashActivity);
        assertTrue(App.next() instanceof PassengerLoginActivity);
    }

    @Test
    public void signedInBeforeSeesTheDashboard() {
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        assertTrue(App.signIn("ana@example.com", "segredo1") instanceof DashboardActivity);

        Activity splash = App.launch();
        assertTrue(App.next() instanceof DashboardActivity);
        // isFinishing is true, so the splash called finish once it started the dashboard.
        assertTrue(splash.isFinishing());
    }
}
