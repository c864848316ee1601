// Stand-in for Google Play services' GeoDataApi: autocomplete and place details from the place list
// in Places. A place matches when every typed word is in its name or address (case and accents
// ignored); the bounds don't narrow the answer.
package com.google.android.gms.location.places;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.maps.model.LatLngBounds;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public final class GeoDataApi {
    GeoDataApi() {}

    public PendingResult<AutocompletePredictionBuffer> getAutocompletePredictions(
            GoogleApiClient client, String query, LatLngBounds bounds, Object autocompleteFilter) {
        List<AutocompletePrediction> predictions = new ArrayList<>();
        for (Place place : Places.LIST) {
            String text = plain(place.name + " " + place.getAddress());
            if (Arrays.stream(plain(query).split("\\s+")).allMatch(text::contains)) {
                predictions.add(new AutocompletePrediction(place));
            }
        }
        return new PendingResult<>(new AutocompletePredictionBuffer(predictions));
    }

    public PendingResult<PlaceBuffer> getPlaceById(GoogleApiClient client, String... placeIds) {
        List<Place> places = new ArrayList<>();
        for (Place place : Places.LIST) {
            if (Arrays.asList(placeIds).contains(place.getId())) places.add(place);
        }
        return new PendingResult<>(new PlaceBuffer(places));
    }

    private static String plain(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }
}
