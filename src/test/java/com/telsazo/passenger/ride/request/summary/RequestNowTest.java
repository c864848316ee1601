package com.telsazo.passenger.ride.request.summary;

import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.current.CurrentRideFragment;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RequestNowTest {

    @Test
    public void theRequestedRideShowsOnTheDashboardSearchingForDrivers() {
        DashboardActivity dashboard = RideJobs.dashboard();
        RequestRideActivity request = RideJobs.setDestination(dashboard);
        RideJobs.chooseDestination(request, "Taquaral", "Parque Portugal (Lagoa do Taquaral)");

        RideJobs.clickRequest(request);
        assertTrue(RideJobs.shows(request, "Confirmar embarque"));
        RideJobs.clickRequest(request);
        RideJobs.settle(request::isFinishing);
        RideJobs.returnResult(dashboard, request);

        RideJobs.settle(() -> RideJobs.shows(dashboard, "Procurando pilotos…"));
        assertNotNull(RideJobs.fragment(dashboard, CurrentRideFragment.class));
        assertTrue(BackendStub.served().stream().anyMatch(call -> call.matches("POST /api/v1/clients/me/rides/\\d+/call .*")));
    }
}
