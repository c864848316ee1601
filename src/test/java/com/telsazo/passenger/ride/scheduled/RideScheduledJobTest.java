/*
 * Follows a scheduled ride under Robolectric from the request to a driver's acceptance. The test
 * changes the RideStandIn ride and calls push before waiting on the screen. Once a driver accepts
 * the dated ride, a confirmation activity shows the date, the pick-up advice, the price and the
 * time, while the dashboard goes back to the start screen.
 */
package com.telsazo.passenger.ride.scheduled;

import android.app.Activity;

import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.current.RideScreens;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.ride.RideStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

import static com.telsazo.passenger.ride.current.RideScreens.push;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RideScheduledJobTest {

    /** A ride scheduled for later waits for a driver; once one takes it, its confirmation shows the date and pick-up. */
    @Test
    public void aScheduledRideTakenByADriverOpensItsConfirmation() {
        Activity dashboard = RideScreens.signedIn();
        RideStandIn ride = new RideStandIn();
        // Cuts now to the whole minute and adds three hours. For example, 10:15:42 becomes
        // 13:15:00, so the expected date matches the one shown whatever the seconds.
        Date later = new Date(System.currentTimeMillis() / 60000 * 60000 + 3 * 3600_000L);
        ride.request(later);
        push();
        RideScreens.awaitTitle(dashboard, "Procurando pilotos…");

        ride.accept(RideStandIn.CENTRO);
        push();
        Activity scheduled = App.next();
        assertTrue(scheduled instanceof RideScheduledActivity);
        // Formats with the app's own pattern resource, so the check follows that resource.
        String date = new SimpleDateFormat(scheduled.getString(R.string.format_friendly_datetime)).format(later);
        assertEquals(asList("Telsazo", "Corrida agendada", date, "Caminhe até o ponto de embarque e aguarde o piloto.", "R$ 4.74", "7 min",
                "Pronto"), App.texts(scheduled));
        // The dashboard leaves the searching state once the ride is taken.
        App.await(() -> RideScreens.child(dashboard) instanceof StartRideFragment);
        App.click(scheduled, R.id.ready_button);
        assertTrue(scheduled.isFinishing());
    }
}
