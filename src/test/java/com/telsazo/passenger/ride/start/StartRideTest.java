/*
 * Tests the dashboard's start screen under Robolectric against the backend stub. The first test
 * checks the route lines and markers, reads the app's local database for the stored routes, and
 * shows that a driver who goes online through the HTTP API appears on the map only after waiting.
 * The second test writes a changed copy of the stub's data file and sets a system property to its
 * path. The @After method clears that property so later tests get the usual data.
 */
package com.telsazo.passenger.ride.start;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.start.begin.BeginRideFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import okhttp3.FormBody;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartRideTest {

    @After
    public void usualData() {
        System.clearProperty("telsazo.backend.data");
    }

    @Test
    public void theMapShowsTheRoutesTheUserAndTheDriversOnTheStreet() throws Exception {
        DashboardActivity dashboard = RideJobs.dashboard();
        GoogleMap map = RideJobs.map(dashboard, BeginRideFragment.class);
        // Two route lines and the marker at -22.9030,-47.0590 must both be present before the
        // other markers are checked.
        RideJobs.settle(() -> map.getPolylines().size() == 2 && markerAt(map, -22.9030, -47.0590));
        assertTrue(markerAt(map, -22.9040, -47.0600));
        assertTrue(markerAt(map, -22.8950, -47.0600));
        // Reads the app database read-only to show the two routes were stored and not only drawn.
        // Database and cursor are both closed by try-with-resources.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(
                RuntimeEnvironment.getApplication().getDatabasePath("telsazo-app").getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor routes = db.rawQuery("SELECT COUNT(*) FROM routes", null)) {
            routes.moveToFirst();
            assertEquals(2, routes.getInt(0));
        }

        // The driver is placed through the backend, outside the app.
        driverGoesOnline(-22.8990, -47.0620);
        App.idle();
        // One idle pass is not enough for the new driver to appear; settle then waits until it
        // does.
        assertFalse(markerAt(map, -22.8990, -47.0620));
        RideJobs.settle(() -> markerAt(map, -22.8990, -47.0620));
    }

    @Test
    public void whenTheServiceIsInactiveItsReasonShows() throws Exception {
        // Starts from the stub's usual data file, found relative to the working directory, and
        // changes only the settings object.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(new File("stubs/backend/data.json").toPath()),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject settings = data.getAsJsonObject("configurations");
        settings.addProperty("system_active", false);
        settings.addProperty("inactive_reason_title", "Em manutenção");
        settings.addProperty("inactive_reason_description", "Voltamos amanhã às 6h.");
        File file = File.createTempFile("data", ".json");
        // The temporary file is removed when the JVM exits; the property pointing to it is cleared
        // after each test.
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Set before the dashboard is opened, so the screen starts with the inactive settings.
        System.setProperty("telsazo.backend.data", file.getPath());

        DashboardActivity dashboard = RideJobs.dashboard();
        GoogleMap map = RideJobs.map(dashboard, BeginRideFragment.class);
        // Waits for the routes, so the screen has loaded before the button is pressed.
        RideJobs.settle(() -> !map.getPolylines().isEmpty());
        App.click(dashboard, R.id.set_destiny_button);
        RideJobs.settle(() -> RideJobs.dialogShows("Voltamos amanhã às 6h."));
        assertTrue(RideJobs.dialogShows("Em manutenção"));
        // No activity was started, so the destination screen stays closed while the service is
        // inactive.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /**
     * Compares within 1e-6 degrees so rounding in marker positions does not break the match.
     */
    private static boolean markerAt(GoogleMap map, double lat, double lng) {
        for (Marker marker : map.getMarkers()) {
            if (Math.abs(marker.getPosition().latitude - lat) < 1e-6 && Math.abs(marker.getPosition().longitude - lng) < 1e-6) {
                return true;
            }
        }
        return false;
    }

    /** A driver signs up, signs in and goes on the street there, as the driver app does. */
    private static void driverGoesOnline(double lat, double lng) throws Exception {
        // Sign-up sends a multipart form and the later calls send url-encoded forms; the status
        // update sets active and the given point.
        String api = System.getProperty("telsazo.api.url") + "api/v1/";
        OkHttpClient client = new OkHttpClient();
        client.newCall(new Request.Builder().url(api + "drivers").post(new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("name", "Caio").addFormDataPart("email", "caio@example.com")
                .addFormDataPart("password", "segredo2").build()).build()).execute().close();
        // The token header from the sign-in response authorizes the status update.
        try (Response session = client.newCall(new Request.Builder().url(api + "drivers/sign_in").post(new FormBody.Builder()
                .add("email", "caio@example.com").add("password", "segredo2").build()).build()).execute()) {
            client.newCall(new Request.Builder().url(api + "drivers/me")
                    .header("DRIVER_TOKEN", session.header("token")).header("DRIVER_EMAIL", "caio@example.com")
                    .put(new FormBody.Builder().add("status", "active").add("lat", String.valueOf(lat))
                            .add("lng", String.valueOf(lng)).build()).build()).execute().close();
        }
    }
}
