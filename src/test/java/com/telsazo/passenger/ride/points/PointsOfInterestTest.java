/*
 * Checks the points of interest list in two ways: opened from the dashboard's drawer, and used as
 * a picker that fills a ride request's destination. The static helpers drawer, click and map wrap
 * the lookups and clicks, and let the app's queued work run after each. Under Robolectric,
 * startActivity only records the intent, so the picker test builds RequestRideActivity from that
 * intent. It then drives the activity through its lifecycle by hand and passes the picker's result
 * back to it.
 */
package com.telsazo.passenger.ride.points;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.request.RequestRideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsOfInterestTest {

    @Before
    public void signIn() {
        // Each test starts with a fresh backend and a registered passenger; signing in is left to
        // the test.
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
    }

    /** Opens the dashboard's drawer and clicks the entry with that text. */
    public static void drawer(Activity dashboard, int text) {
        ((DrawerLayout) dashboard.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        RecyclerView items = dashboard.findViewById(R.id.drawer_recycler_view);
        // Scrolls to the last entry so the rows near the end are laid out and can be found by
        // their text.
        items.scrollToPosition(items.getAdapter().getItemCount() - 1);
        App.idle();
        click(App.find(dashboard.getWindow().getDecorView(), dashboard.getString(text)));
    }

    /** Clicks the view, or the row holding it that takes the clicks. */
    static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        App.idle();
    }

    /** The map of the first map fragment on the screen. */
    static GoogleMap map(FragmentManager fragments) {
        // A one-slot array lets the getMapAsync callback hand the map out. The child managers of
        // added fragments are searched depth first, and the first non-null map found there is
        // returned at once. A SupportMapFragment's own map arrives only after idle, so a null
        // result means no map was ready.
        GoogleMap[] map = new GoogleMap[1];
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof SupportMapFragment) ((SupportMapFragment) fragment).getMapAsync(m -> map[0] = m);
            else if (fragment.isAdded() && (map[0] = map(fragment.getChildFragmentManager())) != null) return map[0];
        }
        App.idle();
        return map[0];
    }

    @Test
    public void drawerListsTheServersPoints() {
        drawer(App.signIn("ana@example.com", "segredo1"), R.string.nav_points);
        Activity points = App.next(PointsOfInterestActivity.class);
        App.await(() -> App.texts(points).contains("Lagoa do Taquaral"));
        assertTrue(App.texts(points).contains("Praça Imprensa Fluminense, Cambuí, Campinas"));
    }

    @Test
    public void pickerReturnsThePointAsTheRidesPlace() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        FragmentActivity dashboard = (FragmentActivity) App.signIn("ana@example.com", "segredo1");
        // Drawn polylines show the dashboard's map has loaded before the destination button is
        // used.
        App.await(() -> !map(dashboard.getSupportFragmentManager()).getPolylines().isEmpty());
        App.click(dashboard, R.id.set_destiny_button);
        Intent[] started = new Intent[1];
        // The dashboard's startActivity is only recorded, so the test polls for the intent and
        // builds the request screen from it.
        App.await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        ActivityController<RequestRideActivity> request = Robolectric.buildActivity(RequestRideActivity.class, started[0]).setup();
        View decor = request.get().getWindow().getDecorView();
        String points = request.get().getString(R.string.places_points_of_interest);
        App.await(() -> App.find(decor, points) != null);

        // The destination field is focused before the points entry is clicked, and that is the
        // field the result is checked in.
        request.get().findViewById(R.id.finishing_point_field).requestFocus();
        click(App.find(decor, points));
        // Pausing and stopping the request screen takes it to the background while the picker is
        // open.
        request.pause().stop();
        Activity picker = App.next(PointsOfInterestActivity.class);
        App.await(() -> App.texts(picker).contains("Lagoa do Taquaral"));
        click(App.find(picker.getWindow().getDecorView(), "Lagoa do Taquaral"));
        assertTrue(picker.isFinishing());
        ShadowActivity result = shadowOf(picker);
        // Hands the picker's result code and intent back to the request screen, matched to the
        // intent it started for a result.
        shadowOf(request.get()).receiveResult(shadowOf(request.get()).getNextStartedActivityForResult().intent,
                result.getResultCode(), result.getResultIntent());
        request.restart().resume();
        App.idle();

        assertEquals("Lagoa do Taquaral", ((TextView) request.get().findViewById(R.id.finishing_point_field)).getText().toString());
    }
}
