/*
 * Checks the routes screen opened from the drawer: with the default backend data, a route's list
 * item draws a four-point polyline on its map, and with an empty routes array the empty text is
 * shown. dataWith builds an edited copy of the backend's JSON data file, whose path is passed
 * through a system property that is set just before App.startBackend and cleared right after.
 */
package com.telsazo.passenger.route.show;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.points.PointsOfInterestTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ShowRoutesTest {

    /** A copy of the stand-in's data file changed by edit, for the "telsazo.backend.data" setting. */
    public static String dataWith(Consumer<JsonObject> edit) throws IOException {
        // The relative path resolves against the working directory, so the test must run from the
        // directory that holds stubs/backend.
        JsonObject data = new JsonParser().parse(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(data);
        // A new temp file per call, removed when the JVM exits normally.
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        return file.getPath();
    }

    private static Activity routes() {
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        PointsOfInterestTest.drawer(App.signIn("ana@example.com", "segredo1"), R.string.nav_routes);
        return App.next(ShowRoutesActivity.class);
    }

    @Test
    public void drawerShowsEachRouteWithItsPath() {
        App.startBackend();
        Activity routes = routes();
        App.await(() -> App.texts(routes).contains("Centro - Taquaral"));
        ListView list = routes.findViewById(R.id.routes_list_view);
        // A one-element array lets the callback hand the map out; App.idle runs before the
        // assertion so the callback has filled it.
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) list.getChildAt(0).findViewById(R.id.map_view)).getMapAsync(m -> map[0] = m);
        App.idle();
        assertEquals(4, map[0].getPolylines().get(0).getPoints().size());
    }

    @Test
    public void noRoutesShowsThePlaceholder() throws IOException {
        System.setProperty("telsazo.backend.data", dataWith(data -> data.add("routes", new JsonArray())));
        try {
            App.startBackend();
        } finally {
            System.clearProperty("telsazo.backend.data");
        }
        Activity routes = routes();
        App.await(() -> App.texts(routes).contains(routes.getString(R.string.routes_empty)));
    }
}
