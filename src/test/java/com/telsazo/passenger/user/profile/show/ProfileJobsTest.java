/*
 * Before each test, signs up and signs in a passenger, clicks the drawer header and builds the
 * started PassengerProfileActivity with Robolectric. One test edits name, phone and avatar and
 * checks that the restarted profile and, after a new launch, the dashboard both show the changes;
 * the other signs out and checks the two DELETE calls, the emptied preferences and that the next
 * launch opens the login. The started helper pulls each wanted activity's intent in turn.
 */
package com.telsazo.passenger.user.profile.show;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity;
import com.telsazo.passenger.user.signin.PassengerLoginActivity;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Profile, edit profile and sign out, from the drawer header of a signed-in passenger. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * A controller rather than a bare activity, so the test can pause, stop and restart the
     * profile around the edit screen.
     */
    private ActivityController<PassengerProfileActivity> profile;

    @Before
    public void openProfile() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        App.click(dashboard, R.id.profile_header_view);
        // The click only queues the start intent; the activity is built from that intent and
        // brought up by setup.
        profile = Robolectric.buildActivity(PassengerProfileActivity.class, started(PassengerProfileActivity.class)).setup();
        App.await(() -> App.texts(profile.get()).contains("ana@example.com"));
    }

    /** The next activity the app started of that class (others started meanwhile, e.g. a permission request, skipped). */
    static Intent started(Class<?> activity) {
        Intent[] intent = new Intent[1];
        // Each getNextStartedActivity call consumes one intent, so non-matching intents are
        // dropped until one names the wanted class; the array cell keeps the last one checked so
        // it can be returned.
        App.await(() -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
                && intent[0].getComponent() != null && intent[0].getComponent().getClassName().equals(activity.getName()));
        return intent[0];
    }

    static void clickText(Activity activity, String text) {
        ArrayList<View> views = new ArrayList<>();
        // Matches views by their shown text and clicks the first; if nothing shows that text,
        // get(0) throws.
        activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        views.get(0).performClick();
        App.idle();
    }

    private static Map<String, ?> cache() {
        // Mode 0 is MODE_PRIVATE; the map holds every value stored in that preferences file.
        return RuntimeEnvironment.getApplication().getSharedPreferences("GENERAL_PREFERENCES", 0).getAll();
    }

    private static boolean showsAPicture(Activity activity, int id) {
        ImageView image = activity.findViewById(id);
        // A picture counts only when a drawable is set and it was not created from the placeholder
        // resource.
        return image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.ic_placeholder_photo_medium;
    }

    @Test
    public void editChangesNamePhoneAndAvatarWhichProfileAndDrawerThenShow() throws Exception {
        assertEquals("Ana Souza", ((TextView) profile.get().findViewById(R.id.profile_name)).getText().toString());
        // The profile shows the phone digits as typed at sign-up, while the edit screen below
        // shows them with area-code parentheses and a hyphen.
        assertEquals("19988887777", ((TextView) profile.get().findViewById(R.id.profile_phone)).getText().toString());
        assertFalse(showsAPicture(profile.get(), R.id.profile_avatar_image_view));

        shadowOf(profile.get()).clickMenuItem(R.id.edit_profile);
        PassengerEditProfileActivity edit = Robolectric.buildActivity(PassengerEditProfileActivity.class,
                started(PassengerEditProfileActivity.class)).setup().get();
        // The edit screen now covers the profile, so the profile is paused and stopped as it would
        // be on a device.
        profile.pause().stop();
        App.await(() -> App.texts(edit).contains("(19) 98888-7777"));
        App.type(edit, R.id.profile_name_edit, "Ana Lima");
        App.type(edit, R.id.profile_phone_edit, "19912345678");
        App.click(edit, R.id.profile_avatar_image_view);
        // The avatar click starts a chooser for a result, answered with an 8x8 PNG written to the
        // cache directory.
        Intent chooser = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "me.png");
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", picture);
        shadowOf(edit).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        clickText(edit, "Salvar");
        App.await(edit::isFinishing);

        // Bringing the profile back must reload the changed name, phone and picture.
        profile.restart().start().resume();
        App.await(() -> App.texts(profile.get()).contains("Ana Lima"));
        assertEquals("(19) 91234-5678", ((TextView) profile.get().findViewById(R.id.profile_phone)).getText().toString());
        App.await(() -> showsAPicture(profile.get(), R.id.profile_avatar_image_view));

        App.launch();
        Activity dashboard = App.start(DashboardActivity.class, started(DashboardActivity.class));
        App.await(() -> "Ana Lima".equals(((TextView) dashboard.findViewById(R.id.name_text_view)).getText().toString()));
        App.await(() -> showsAPicture(dashboard, R.id.avatar_image_view));
    }

    @Test
    public void signOutRemovesTheDeviceEndsTheSessionClearsTheCacheAndShowsTheLogin() {
        clickText(profile.get(), "Sair");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        App.start(PassengerLoginActivity.class, started(PassengerLoginActivity.class));
        assertTrue(cache().isEmpty());
        List<String> served = BackendStub.served();
        // The last two served calls, in order: the device token is removed before the session
        // ends.
        assertEquals(asList("DELETE /api/v1/clients/me/devices/" + FirebaseInstanceId.getInstance().getToken() + "/android {}",
                "DELETE /api/v1/clients/sign_out {}"), served.subList(served.size() - 2, served.size()));
        // With the session gone, a new launch goes to the login screen.
        App.launch();
        started(PassengerLoginActivity.class);
    }
}
