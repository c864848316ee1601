package com.telsazo.passenger.ride.current;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;
import com.google.firebase.messaging.RemoteMessage;
import com.telsazo.entity.Location;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.notifications.PassengerMessagingService;
import com.telsazo.ride.RideStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The passenger's side of the ride jobs: a signed-in passenger at home, pushes, and what the dashboard shows. */
public final class RideScreens {

    private RideScreens() {
    }

    /** A fresh stand-in and a passenger signed in from the launcher, at home with location allowed; gives the dashboard. */
    public static Activity signedIn() {
        App.startBackend();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        moveTo(RideStandIn.HOME);
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        App.await(() -> child(dashboard) != null);
        return dashboard;
    }

    public static void moveTo(Location at) {
        android.location.Location location = new android.location.Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(at.getLat());
        location.setLongitude(at.getLng());
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .simulateLocation(location);
    }

    /** A push as Firebase delivers it to the app's messaging service. */
    public static void push() {
        Robolectric.setupService(PassengerMessagingService.class)
                .onMessageReceived(new RemoteMessage("fcm", Collections.singletonMap("body", "Sua corrida mudou")));
        App.idle();
    }

    /** The dashboard's child: the start-ride area or the current ride. */
    public static Fragment child(Activity dashboard) {
        return ((AppCompatActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    public static String title(Activity activity) {
        return String.valueOf(((AppCompatActivity) activity).getSupportActionBar().getTitle());
    }

    /** The current ride's map (the stand-in keeps what is drawn). */
    public static GoogleMap map(Activity dashboard) {
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) child(dashboard).getChildFragmentManager().findFragmentById(R.id.map_fragment))
                .getMapAsync(it -> map[0] = it);
        App.await(() -> map[0] != null);
        return map[0];
    }

    /** The ride asked now, followed on the dashboard until the driver ends it; gives the screen that opens then. */
    public static Activity finished(Activity dashboard, RideStandIn ride) {
        ride.request(null);
        push();
        awaitTitle(dashboard, "Procurando pilotos…");
        ride.accept(RideStandIn.CENTRO);
        ride.embarking();
        ride.start();
        ride.finish();
        push();
        return App.next();
    }

    /** Waits for the dashboard to show the current ride with that title. */
    public static void awaitTitle(Activity dashboard, String title) {
        App.await(() -> child(dashboard) instanceof CurrentRideFragment && title.equals(title(dashboard)));
    }

    public static boolean line(GoogleMap map, Location from, Location to) {
        for (Polyline polyline : map.getPolylines()) {
            List<LatLng> points = polyline.getPoints();
            if (same(points.get(0), from) && same(points.get(points.size() - 1), to)) return true;
        }
        return false;
    }

    public static boolean marker(GoogleMap map, Location at) {
        for (Marker marker : map.getMarkers()) if (same(marker.getPosition(), at)) return true;
        return false;
    }

    private static boolean same(LatLng latLng, Location location) {
        return Math.abs(latLng.latitude - location.getLat()) < 1e-5 && Math.abs(latLng.longitude - location.getLng()) < 1e-5;
    }
}
