/*
 * Runs a scheduled ride end to end under Robolectric: a ScheduleRideFragment is attached to the
 * dashboard's StartRideFragment and handed a time two hours ahead, and the RequestRideActivity it
 * opens must show that time on its button and, after two request clicks, send it to the schedule
 * endpoint. The same instant is formatted twice, in the default locale for the button and in UTC
 * for the server body.
 */
package com.telsazo.passenger.ride.start.schedule;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.passenger.ride.start.begin.BeginRideFragment;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The schedule tab is hidden (START_RIDE_PAGES = 1); its fragment is added to the start-ride area by hand. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleRideTest {

    @Test
    public void aRideRequestedWithAScheduleDateIsScheduledOnTheServer() throws Exception {
        DashboardActivity dashboard = RideJobs.dashboard();
        RideJobs.map(dashboard, BeginRideFragment.class);
        ScheduleRideFragment schedule = new ScheduleRideFragment();
        // commitNow adds the fragment synchronously, so goToRequestRide runs on an attached
        // fragment.
        RideJobs.fragment(dashboard, StartRideFragment.class).getChildFragmentManager().beginTransaction()
                .add(schedule, "schedule").commitNow();
        Calendar date = Calendar.getInstance();
        date.add(Calendar.HOUR_OF_DAY, 2);
        schedule.goToRequestRide(date);

        RequestRideActivity request = App.next(RequestRideActivity.class);
        RideJobs.settle(() -> !RideJobs.text(request, R.id.starting_point_field).isEmpty());
        RideJobs.chooseDestination(request, "Taquaral", "Parque Portugal (Lagoa do Taquaral)");
        // The pattern gives the day name, two-digit day, month name and 24-hour time; it is
        // lower-cased to match the button's second line.
        String when = new SimpleDateFormat("EEEE, dd 'de' MMMM 'às' HH:mm", Locale.getDefault()).format(date.getTime());
        assertEquals("AGENDAR CORRIDA\n" + when.toLowerCase(), RideJobs.text(request, R.id.request_ride_button));
        RideJobs.clickRequest(request);
        RideJobs.clickRequest(request);
        RideJobs.settle(request::isFinishing);
        RideJobs.returnResult(dashboard, request);

        // Minute precision in UTC, so 15:30 local in a zone three hours behind UTC is matched as
        // 18:30.
        SimpleDateFormat server = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.ROOT);
        server.setTimeZone(TimeZone.getTimeZone("UTC"));
        String scheduledTo = "{scheduled_to=" + server.format(date.getTime());
        // Each served entry is method, path and body; the \d+ accepts whatever ride id was
        // created.
        assertTrue(BackendStub.served().stream().anyMatch(call ->
                call.matches("POST /api/v1/clients/me/rides/\\d+/schedule .*") && call.contains(scheduledTo)));
    }
}
