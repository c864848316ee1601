/*
 * Tests the call step of the ride summary under Robolectric. In both tests the destination is
 * chosen through RideJobs helpers. The first press of the request button asks to confirm the
 * pick-up, and the second press sends the call. A successful call closes the request activity,
 * returns its result to the dashboard and appears in the backend stub's log. A refused call keeps
 * the activity open.
 */
package com.telsazo.passenger.ride.request.summary;

import com.telsazo.entity.Location;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.current.CurrentRideFragment;
import com.telsazo.passenger.ride.current.RideScreens;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestNowTest {

    @Test
    public void theRequestedRideShowsOnTheDashboardSearchingForDrivers() {
        DashboardActivity dashboard = RideJobs.dashboard();
        RequestRideActivity request = RideJobs.setDestination(dashboard);
        RideJobs.chooseDestination(request, "Taquaral", "Parque Portugal (Lagoa do Taquaral)");

        RideJobs.clickRequest(request);
        // The first press only switches to the confirmation step.
        assertTrue(RideJobs.shows(request, "Confirmar embarque"));
        RideJobs.clickRequest(request);
        RideJobs.settle(request::isFinishing);
        // The dashboard sees the new ride only after the request activity's result is handed to it
        // here.
        RideJobs.returnResult(dashboard, request);

        RideJobs.settle(() -> RideJobs.shows(dashboard, "Procurando pilotos…"));
        assertNotNull(RideJobs.fragment(dashboard, CurrentRideFragment.class));
        // The ride id in the path is not known here, so any numeric id matches.
        assertTrue(BackendStub.served().stream().anyMatch(call -> call.matches("POST /api/v1/clients/me/rides/\\d+/call .*")));
    }

    /** The device far from the routes: the call is refused; once the notice is closed, the button checks again. */
    @Test
    public void aRefusedCallCanBeTriedAgain() {
        DashboardActivity dashboard = RideJobs.dashboard();
        RequestRideActivity request = RideJobs.setDestination(dashboard);
        RideJobs.chooseDestination(request, "Taquaral", "Parque Portugal (Lagoa do Taquaral)");
        // Only the device moves; the start and destination stay as chosen.
        RideScreens.moveTo(new Location(-23.5505, -46.6333)); // São Paulo

        // Enters the confirmation step, so each press inside the loop is a call attempt.
        RideJobs.clickRequest(request);
        for (int tries = 0; tries < 2; tries++) {
            // Clears the recorded dialogs so each round waits for a new refusal and not the
            // previous one.
            ShadowDialog.reset();
            RideJobs.clickRequest(request);
            RideJobs.settle(() -> RideJobs.dialogShows("O local está longe demais das rotas atendidas."));
            // Closing the notice must leave the button able to try again, which the second round
            // proves.
            ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        }
        // Neither refused call closed the request screen.
        assertFalse(request.isFinishing());
    }
}
