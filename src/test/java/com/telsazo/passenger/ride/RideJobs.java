package com.telsazo.passenger.ride;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.passenger.ride.start.begin.BeginRideFragment;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Steps of the ride request jobs, run as a user would, for the tests of these jobs. */
public final class RideJobs {

    private RideJobs() {
    }

    /** A signed-in passenger on the dashboard, location granted, the device near the routes' start (Centro). */
    public static DashboardActivity dashboard() {
        App.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(-22.9040);
        here.setLongitude(-47.0600);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).simulateLocation(here);
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        return (DashboardActivity) App.signIn("ana@example.com", "segredo1");
    }

    /** Runs the main looper, its clock moving on (animations, delays), until the condition holds. */
    public static void settle(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static boolean shows(Activity activity, String text) {
        return App.texts(activity).contains(text);
    }

    /** The map of the map fragment inside the given fragment. */
    public static GoogleMap map(FragmentActivity activity, Class<? extends Fragment> holder) {
        GoogleMap[] map = new GoogleMap[1];
        settle(() -> fragment(activity, holder) != null && fragment(activity, holder).getChildFragmentManager()
                .findFragmentById(R.id.map_fragment) != null);
        ((SupportMapFragment) fragment(activity, holder).getChildFragmentManager().findFragmentById(R.id.map_fragment))
                .getMapAsync(ready -> map[0] = ready);
        settle(() -> map[0] != null);
        return map[0];
    }

    /** "Set destination" on the begin-ride map once the routes are drawn; gives the ride request screen. */
    public static RequestRideActivity setDestination(DashboardActivity dashboard) {
        GoogleMap map = map(dashboard, BeginRideFragment.class);
        settle(() -> !map.getPolylines().isEmpty());
        App.click(dashboard, R.id.set_destiny_button);
        RequestRideActivity request = App.next(RequestRideActivity.class);
        settle(() -> !text(request, R.id.starting_point_field).isEmpty());
        return request;
    }

    /** Types into the destination field and picks the suggestion of that name; waits for the summary's button. */
    public static void chooseDestination(RequestRideActivity request, String typed, String name) {
        request.findViewById(R.id.finishing_point_field).requestFocus();
        App.type(request, R.id.finishing_point_field, typed);
        clickListItem(request, name);
        settle(() -> request.findViewById(R.id.request_ride_button) != null
                && request.findViewById(R.id.request_ride_button).getAlpha() == 1f);
    }

    /** Clicks the row of a list on the screen that shows this text, once it is there. */
    public static void clickListItem(Activity activity, String text) {
        View[] item = new View[1];
        settle(() -> (item[0] = listItem(activity.getWindow().getDecorView(), text)) != null);
        item[0].performClick();
    }

    private static View listItem(View view, String text) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (App.find(list.getChildAt(i), text) != null) return list.getChildAt(i);
            }
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View item = listItem(((ViewGroup) view).getChildAt(i), text);
            if (item != null) return item;
        }
        return null;
    }

    /** Clicks the request button, then waits until it shows again (the next step is ready). */
    public static void clickRequest(RequestRideActivity request) {
        App.click(request, R.id.request_ride_button);
        View button = request.findViewById(R.id.request_ride_button);
        settle(() -> button.getAlpha() == 1f || request.isFinishing());
    }

    /** Hands the finished activity's result to the one that started it, as Android does. */
    public static void returnResult(Activity caller, Activity started) {
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(),
                shadowOf(started).getResultIntent());
        App.idle();
    }

    public static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            F child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** Whether the latest dialog shows, with this text on it. */
    public static boolean dialogShows(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && App.find(dialog.getWindow().getDecorView(), text) != null;
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
