/*
 * Walks the destination step of a ride request under Robolectric. The start field is filled from
 * the current place, and typed text brings place suggestions. A chosen suggestion opens the
 * summary, and clearing the finish brings the suggestions back. A point of interest picked in its
 * own activity is handed back as a result. RideJobs.settle waits on each condition instead of
 * asserting at once.
 */
package com.telsazo.passenger.ride.request;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity;
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsFragment;
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SetDestinationTest {

    @Test
    public void fromTheCurrentPlaceToASuggestedPlaceOrAPointOfInterest() {
        RequestRideActivity request = RideJobs.setDestination(RideJobs.dashboard());
        assertEquals("Praça José Bonifácio, Centro, Campinas - SP", RideJobs.text(request, R.id.starting_point_field));
        assertTrue(RideJobs.shows(request, "Pontos de interesse"));

        request.findViewById(R.id.finishing_point_field).requestFocus();
        App.type(request, R.id.finishing_point_field, "Me");
        // After two letters and 600 ms the market is still not listed; the third letter typed
        // below makes it appear.
        long later = System.currentTimeMillis() + 600;
        RideJobs.settle(() -> System.currentTimeMillis() > later);
        assertFalse(RideJobs.shows(request, "Mercado Municipal de Campinas"));
        App.type(request, R.id.finishing_point_field, "Mer");
        // Choosing the suggestion fills the field with its street address, not its name.
        RideJobs.clickListItem(request, "Mercado Municipal de Campinas");
        RideJobs.settle(() -> RideJobs.fragment(request, RequestSummaryFragment.class) != null);
        assertEquals("Av. Benjamin Constant, Centro, Campinas - SP", RideJobs.text(request, R.id.finishing_point_field));

        // Clearing the finish leaves the summary and returns to the suggestion list, where points
        // of interest are offered.
        App.click(request, R.id.finishing_point_clear_btn);
        assertEquals("", RideJobs.text(request, R.id.finishing_point_field));
        RideJobs.settle(() -> RideJobs.fragment(request, PlaceSuggestionsFragment.class) != null);
        RideJobs.clickListItem(request, "Pontos de interesse");
        PointsOfInterestActivity points = App.next(PointsOfInterestActivity.class);
        RideJobs.clickListItem(points, "Lagoa do Taquaral");
        assertTrue(points.isFinishing());
        // The chosen point reaches the request screen only once the finished activity's result is
        // delivered to it.
        RideJobs.returnResult(request, points);
        // A point of interest keeps its name in the field, unlike the street address that comes
        // from suggestions.
        RideJobs.settle(() -> "Lagoa do Taquaral".equals(RideJobs.text(request, R.id.finishing_point_field)));

        App.click(request, R.id.starting_point_clear_btn);
        assertEquals("", RideJobs.text(request, R.id.starting_point_field));
    }
}
