/*
 * Tests the signed-in dashboard against a fresh backend. Each test registers the passenger before
 * it runs, then signs in through the launcher and login screens and waits until the drawer header
 * shows the e-mail. One test creates and calls a ride over HTTP before sign-in, so the dashboard
 * has to switch to the current-ride fragment. Another opens the drawer and records, for each
 * laid-out row, its label and what its click starts. Helpers read a TextView, the fragment in the
 * container and the intent that a click starts.
 */
package com.telsazo.passenger.dashboard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.about.PassengerAboutActivity;
import com.telsazo.passenger.payment.CreditCardsActivity;
import com.telsazo.passenger.promo.PromoActivity;
import com.telsazo.passenger.ride.all.RidesActivity;
import com.telsazo.passenger.ride.current.CurrentRideFragment;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.passenger.route.show.ShowRoutesActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity;
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The dashboard after sign-in: the drawer header, the start-ride or current-ride area, the drawer. */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {
    /**
     * Base URL set before each test; post appends request paths to it.
     */
    private String backend;

    @Before
    public void signUp() {
        backend = App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
    }

    /**
     * App.signIn returns as soon as the dashboard is started, but the user's data arrives
     * asynchronously. Polling until the e-mail appears, bounded by App.await's 15-second limit,
     * lets tests read the header without racing that load.
     */
    private static DashboardActivity signIn() {
        DashboardActivity dashboard = (DashboardActivity) App.signIn("ana@example.com", "segredo1");
        App.await(() -> "ana@example.com".equals(text(dashboard, R.id.email_text_view)));
        return dashboard;
    }

    private static String text(Activity activity, int id) {
        // Throws NullPointerException if the id is absent from the layout, and ClassCastException
        // if the view is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static Fragment area(DashboardActivity dashboard) {
        // Returns the fragment now in the container, or null before any fragment has been
        // committed.
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** What the click started: the activity's class name, or the intent's action for another app. */
    private static String opens(Runnable click) {
        // Clears earlier queued intents so that the one read below comes from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click.run();
        App.idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ComponentName component = started.getComponent();
        // In-app screens are named by getShortClassName, which name() mirrors by stripping the
        // package prefix. Intents without a component, such as the mail intent, become the action
        // plus a space plus the data URI. If the click started nothing, started is null and this
        // line throws.
        return component != null ? component.getShortClassName() : started.getAction() + " " + started.getData();
    }

    /**
     * Without a token, the call signs in and returns the response's token header. With a token,
     * the client e-mail and token headers are sent and the response body is returned. The HTTP
     * status is not checked, so a failed call yields a null header or an error body.
     */
    private String post(String path, okhttp3.RequestBody body, String token) throws IOException {
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(backend + path).post(body);
        if (token != null) request.header("CLIENT_EMAIL", "ana@example.com").header("CLIENT_TOKEN", token);
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request.build()).execute()) {
            return token == null ? response.header("token") : response.body().string();
        }
    }

    /** (The push token's registration: PushJobsTest.) */
    @Test
    public void showsTheUserAndTheStartRide() {
        DashboardActivity dashboard = signIn();
        assertEquals("Ana Souza", text(dashboard, R.id.name_text_view));
        assertTrue(area(dashboard) instanceof StartRideFragment);
    }

    @Test
    public void showsTheCurrentRideWhenTheServerHasOne() throws IOException {
        // A ride asked for on another phone of the same passenger.
        String token = post("api/v1/clients/sign_in", new okhttp3.FormBody.Builder()
                .add("email", "ana@example.com").add("password", "segredo1").build(), null);
        // Creates the ride with only a pick-up point, reads its id from the JSON body, then calls
        // it with an empty POST body; OkHttp requires a non-null body for POST.
        String ride = post("api/v1/clients/me/rides", new okhttp3.FormBody.Builder()
                .add("pick_up_point_lat", "-22.9056").add("pick_up_point_lng", "-47.0608").build(), token);
        long id = new com.google.gson.JsonParser().parse(ride).getAsJsonObject().get("id").getAsLong();
        post("api/v1/clients/me/rides/" + id + "/call", okhttp3.RequestBody.create(null, new byte[0]), token);

        // The current-ride fragment appears only after the dashboard's ride lookup completes, so
        // the test waits for it rather than asserting at once.
        DashboardActivity dashboard = signIn();
        App.await(() -> area(dashboard) instanceof CurrentRideFragment);
    }

    /**
     * getChildCount counts only the rows the RecyclerView has laid out, so the screen must fit
     * every drawer item for the loop to see all seven.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone tall enough for the whole drawer list
    public void drawerItemsOpenTheirScreens() {
        DashboardActivity dashboard = signIn();
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "com.example.mail";
        mailApp.activityInfo.name = "com.example.mail.Compose";
        // This registration lets the suggestions row find a mail handler for its SENDTO intent.
        shadowOf(dashboard.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        // Idling runs the drawer opening and the list layout before its children are read.
        App.idle();

        RecyclerView list = dashboard.findViewById(R.id.drawer_recycler_view);
        List<String> items = new ArrayList<>();
        List<String> opened = new ArrayList<>();
        // Robolectric only records the started activities, so the dashboard stays in front and the
        // same list children stay valid across iterations.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView item = list.getChildAt(i).findViewById(R.id.navigation_item_text_view);
            items.add(item.getText().toString());
            opened.add(opens(item::performClick));
        }
        assertEquals(asList(dashboard.getString(R.string.nav_rides), dashboard.getString(R.string.nav_payment),
                dashboard.getString(R.string.nav_offers), dashboard.getString(R.string.nav_colorado),
                dashboard.getString(R.string.nav_suggestions),
                dashboard.getString(R.string.nav_points), dashboard.getString(R.string.nav_routes)), items);
        // The fifth row, suggestions, starts no screen of the app but an e-mail intent, hence its
        // action-and-data form.
        assertEquals(asList(name(RidesActivity.class), name(CreditCardsActivity.class), name(PromoActivity.class),
                name(PassengerEditProfileRewardsActivity.class), Intent.ACTION_SENDTO + " mailto:", name(PointsOfInterestActivity.class), name(ShowRoutesActivity.class)), opened);
        assertEquals(name(PassengerProfileActivity.class), opens(dashboard.findViewById(R.id.profile_header_view)::performClick));
        assertEquals(name(PassengerAboutActivity.class), opens(dashboard.findViewById(R.id.about_footer)::performClick));
    }

    private static String name(Class<?> activity) {
        // For example, com.telsazo.passenger.ride.all.RidesActivity becomes
        // .ride.all.RidesActivity, the same form that opens builds from the component's short
        // class name.
        return activity.getName().substring("com.telsazo.passenger".length());
    }
}
