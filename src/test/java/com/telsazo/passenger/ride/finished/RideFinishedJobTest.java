/*
 * Follows a finished ride with a coupon on the passenger's side. The finished screen shows the
 * discounted price above the struck-through full one. "Show route" closes it, and the relaunched
 * dashboard keeps the ride as a walk to the destination. "Arrived" then brings back the start-ride
 * area and opens the rating screen. Location fixes are pushed until the map draws the walk from
 * where the passenger is.
 */
package com.telsazo.passenger.ride.finished;

import android.app.Activity;
import android.graphics.Paint;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.telsazo.entity.Location;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.current.RideScreens;
import com.telsazo.passenger.ride.rate.RateRideActivity;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.ride.RideStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.telsazo.passenger.ride.current.RideScreens.child;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RideFinishedJobTest {

    /** The price with its discount; "show route" keeps the ride, followed on foot to the end, where "arrived" ends it. */
    @Test
    public void showsThePriceThenFollowsToTheDropOffUntilArrived() {
        Activity dashboard = RideScreens.signedIn();
        RideStandIn ride = new RideStandIn();
        ride.coupon("VERDE10");
        Activity finished = RideScreens.finished(dashboard, ride);
        // With 10% off, 4.74 × 0.9 = 4.266, shown as R$ 4.27.
        assertEquals(asList("Telsazo", "Você chegou ao destino!", "R$ 4.27", "R$ 4.74", "Obrigado por pedalar com a Telsazo!",
                "Ver caminho até o destino", "Concluir"), App.texts(finished)); // 10% off
        TextView original = finished.findViewById(R.id.price_text_view_original);
        assertTrue((original.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);

        App.click(finished, R.id.show_route_to_destination_button);
        assertTrue(finished.isFinishing());
        // The finished screen has closed, so the app is launched again to see what the dashboard
        // shows now.
        App.launch();
        Activity back = App.next();
        RideScreens.awaitTitle(back, "Caminho até o destino");
        assertEquals(asList("Caminho até o destino", "Cheguei ao destino"), App.texts(back));
        Location walking = new Location(-22.8915, -47.0490);
        GoogleMap map = RideScreens.map(back);
        App.await(() -> {
            RideScreens.moveTo(walking); // once the app listens
            return RideScreens.line(map, walking, RideStandIn.PARK);
        });

        App.click(back, R.id.arrived_at_destination_button);
        App.await(() -> child(back) instanceof StartRideFragment);
        assertTrue(App.next() instanceof RateRideActivity);
    }
}
