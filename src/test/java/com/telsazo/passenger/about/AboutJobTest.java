/*
 * Tests the About screen end to end. A passenger is registered and signed in against the backend
 * that App.startBackend starts, and a mail app is made resolvable. The footer click's intent is
 * started by hand as PassengerAboutActivity, and each button's outgoing intent is then read back
 * and checked.
 */
package com.telsazo.passenger.about;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, from the drawer footer: the version, the contact e-mail, the terms and the privacy policy. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobTest {

    /**
     * findViewsWithText matches views whose text contains the given string, ignoring case, and
     * only the first match is clicked. If nothing matches, views.get(0) throws
     * IndexOutOfBoundsException. Idling the main looper lets the click's posted work run before
     * the started intent is read.
     */
    private static Intent opens(Activity activity, String button) {
        ArrayList<View> views = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        App.idle();
        // This is null when the click started nothing, and the caller's getData then throws
        // NullPointerException.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void showsTheVersionAndOpensContactTermsAndPrivacy() {
        String backend = App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // Registers an activity that resolves ACTION_SENDTO with a mailto: URI, so a lookup for a
        // mail handler finds one.
        shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        // Drops the intents queued by sign-in, so the next one read is the footer click's own.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        App.click(dashboard, R.id.about_footer);
        // Robolectric only records intents from startActivity, so the recorded intent is started
        // here explicitly.
        Activity about = App.start(PassengerAboutActivity.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        assertTrue(App.texts(about).contains("Versão 1.0"));
        Intent contact = opens(about, "Fale conosco");
        assertEquals(Uri.parse("mailto:"), contact.getData());
        assertArrayEquals(new String[]{"contact@app.example"}, contact.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(about.getString(R.string.activity_about_email_subject), contact.getStringExtra(Intent.EXTRA_SUBJECT));
        // Both expected URIs are the base URL returned by startBackend with the page path
        // appended.
        assertEquals(Uri.parse(backend + "termos-de-uso"), opens(about, "Termos de Uso").getData());
        assertEquals(Uri.parse(backend + "politicas-de-privacidade"), opens(about, "Política de Privacidade").getData());
    }
}
