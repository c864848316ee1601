/*
 * Checks the ride summary under Robolectric: the price estimate with a coupon, the walking time,
 * map markers and route lines, and then moving the pick-up by panning the map in the confirmation
 * step. The StreetGeocoder shadow replaces the platform geocoder so every reverse lookup gives one
 * fixed street. A coupon is added through the backend's HTTP API before the request screen opens.
 * Map state is compared as coordinate strings rounded to four decimals, so small float differences
 * do not matter.
 */
package com.telsazo.passenger.ride.request.summary;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.request.RequestRideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import android.graphics.Paint;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Collectors;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RequestSummaryTest.StreetGeocoder.class)
public class RequestSummaryTest {

    /** The device's geocoder: every place is on one street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.getDefault());
            address.setAddressLine(0, "Rua Barão de Jaguara, 1000");
            return Collections.singletonList(address);
        }
    }

    @Test
    public void theSummaryShowsTheEstimateAndTheMovedPickUpGoesThroughTheChecks() throws Exception {
        DashboardActivity dashboard = RideJobs.dashboard();
        // Added before the request screen opens, so the estimate shown below already carries the
        // discount.
        addCoupon("VERDE10");
        RequestRideActivity request = RideJobs.setDestination(dashboard);
        RideJobs.chooseDestination(request, "Iguatemi", "Shopping Iguatemi Campinas");
        GoogleMap map = RideJobs.map(request, RequestSummaryFragment.class);
        // Takes the four texts starting at "Embarque": the pick-up and drop-off labels, each
        // followed by its value, both not available yet.
        assertEquals(Arrays.asList("Embarque", "Não disponível", "Desembarque", "Não disponível"),
                App.texts(request).subList(App.texts(request).indexOf("Embarque"), App.texts(request).indexOf("Embarque") + 4));
        // With the coupon the shown price is 3.40, against the struck-through 3.78 checked next.
        assertTrue(RideJobs.shows(request, "R$ 3.40"));
        TextView original = request.findViewById(R.id.estimated_price_original_text_view);
        assertEquals("R$ 3.78", original.getText().toString());
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertTrue(RideJobs.shows(request, "5 min"));
        // Markers are listed in the map's order. The first pair and the last pair are also the two
        // route lines checked next.
        assertEquals(Arrays.asList(at(-22.9020, -47.0594), at(-22.9010, -47.0570), at(-22.8925, -47.0500), at(-22.8935, -47.0270)),
                markers(map));
        assertTrue(lines(map).contains(Arrays.asList(at(-22.9020, -47.0594), at(-22.9010, -47.0570))));
        assertTrue(lines(map).contains(Arrays.asList(at(-22.8925, -47.0500), at(-22.8935, -47.0270))));

        RideJobs.clickRequest(request);
        assertTrue(RideJobs.shows(request, "Confirmar embarque"));
        // Panning the camera stands in for dragging the pick-up. The marker that appears is at
        // -22.8760,-47.0480, not at the camera centre. Full alpha on the button marks the checks
        // as done.
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(-22.8765, -47.0485), 18f));
        RideJobs.settle(() -> markers(map).contains(at(-22.8760, -47.0480))
                && request.findViewById(R.id.request_ride_button).getAlpha() == 1f);
        // The address line comes from StreetGeocoder and is followed by a line break.
        assertTrue(RideJobs.shows(request, "Rua Barão de Jaguara, 1000\n"));

        RideJobs.clickRequest(request);
        // The moved pick-up passes the checks but asks for confirmation. Accepting lets the
        // request finish.
        RideJobs.settle(() -> RideJobs.dialogShows("O destino fica longe da rota. Deseja continuar?"));
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        RideJobs.settle(request::isFinishing);
    }

    /**
     * Uses four decimals in Locale.ROOT, so -22.90204 and -22.90196 both become "-22.9020" and the
     * separator is a dot in any locale.
     */
    private static String at(double lat, double lng) {
        return String.format(Locale.ROOT, "%.4f,%.4f", lat, lng);
    }

    /**
     * Returns marker positions in map order as at strings.
     */
    private static List<String> markers(GoogleMap map) {
        return map.getMarkers().stream().map(m -> at(m.getPosition().latitude, m.getPosition().longitude))
                .collect(Collectors.toList());
    }

    /**
     * Returns each polyline as a list of at strings, so a whole line can be matched with contains.
     */
    private static List<List<String>> lines(GoogleMap map) {
        return map.getPolylines().stream().map(line -> line.getPoints().stream()
                .map(p -> at(p.latitude, p.longitude)).collect(Collectors.toList())).collect(Collectors.toList());
    }

    /** The passenger adds a coupon code (as on the promotions screen). */
    private static void addCoupon(String code) throws Exception {
        // The base URL comes from a system property and must end in a slash, because paths are
        // appended to it directly.
        String api = System.getProperty("telsazo.api.url") + "api/v1/";
        OkHttpClient client = new OkHttpClient();
        // Signs in first, and the token header of that response authorizes the coupon call. The
        // sign-in response is closed by try-with-resources; the coupon response is closed right
        // away.
        try (Response session = client.newCall(new Request.Builder().url(api + "clients/sign_in").post(new FormBody.Builder()
                .add("email", "ana@example.com").add("password", "segredo1").build()).build()).execute()) {
            client.newCall(new Request.Builder().url(api + "clients/me/coupons")
                    .header("CLIENT_TOKEN", session.header("token")).header("CLIENT_EMAIL", "ana@example.com")
                    .post(new FormBody.Builder().add("code", code).build()).build()).execute().close();
        }
    }
}
