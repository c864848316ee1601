// Stand-in for Google Play services' PlaceDetectionApi: the current place is the list's places
// ranked by distance from the device's last GPS location (LocationManager; none known: no places).
package com.google.android.gms.location.places;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import java.util.ArrayList;
import java.util.List;

public final class PlaceDetectionApi {
    PlaceDetectionApi() {}

    public PendingResult<PlaceLikelihoodBuffer> getCurrentPlace(GoogleApiClient client, Object placeFilter) {
        LocationManager locationManager =
                (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        Location here = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        List<PlaceLikelihood> likelihoods = new ArrayList<>();
        if (here != null) {
            float[] meters = new float[1];
            for (Place place : Places.LIST) {
                Location.distanceBetween(here.getLatitude(), here.getLongitude(),
                        place.getLatLng().latitude, place.getLatLng().longitude, meters);
                likelihoods.add(new PlaceLikelihood(place, 1f / (1f + meters[0] / 100f)));
            }
        }
        return new PendingResult<>(new PlaceLikelihoodBuffer(likelihoods));
    }
}
