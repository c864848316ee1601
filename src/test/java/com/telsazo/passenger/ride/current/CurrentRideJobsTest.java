/*
 * Drives the passenger app end to end under Robolectric. RideScreens signs a passenger in,
 * RideStandIn moves the ride between statuses, and push() delivers a message after which the
 * dashboard loads the ride again. Each step waits with App.await until the title, texts or map
 * show the new status. A change made without a push is seen only after the refresh menu item. The
 * second test cancels from the searching screen and the driver-coming screen through the
 * confirmation dialog.
 */
package com.telsazo.passenger.ride.current;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.app.AlertDialog;
import android.widget.ImageView;

import com.google.android.gms.maps.GoogleMap;
import com.telsazo.entity.Location;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.finished.RideFinishedActivity;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.ride.RideStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.telsazo.passenger.ride.current.RideScreens.awaitTitle;
import static com.telsazo.passenger.ride.current.RideScreens.child;
import static com.telsazo.passenger.ride.current.RideScreens.push;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CurrentRideJobsTest {

    @Test
    public void followsTheRideFromTheCallToItsEnd() {
        Activity dashboard = RideScreens.signedIn();
        RideStandIn ride = new RideStandIn();
        ride.request(null);
        push(); // the dashboard looks for the ride again
        awaitTitle(dashboard, "Procurando pilotos…");
        assertEquals(asList("Procurando pilotos…", "Procurando pilotos…", "Cancelar"), App.texts(dashboard));
        GoogleMap map = RideScreens.map(dashboard);
        App.await(() -> RideScreens.line(map, RideStandIn.HOME, RideStandIn.CENTRO)); // the walk to the pick-up point

        ride.accept(RideStandIn.CENTRO);
        push();
        awaitTitle(dashboard, "Piloto a caminho");
        assertEquals(asList("Piloto a caminho", "João Lima", "Sem avaliação", "R$ 4.74", "7 min", "Parque", "Ligar", "Cancelar"),
                App.texts(dashboard));
        // The avatar counts as loaded once the image view's drawable has become a bitmap.
        App.await(() -> ((ImageView) dashboard.findViewById(R.id.avatar_image_view)).getDrawable() instanceof BitmapDrawable);

        Location near = new Location(-22.9050, -47.0600);
        ride.driverAt(near); // the app asks for the driver's place every 5 s
        App.await(() -> RideScreens.marker(map, near));

        // Registers an activity for ACTION_DIAL with the tel scheme before the call button is
        // pressed, so the dial intent has somewhere to go.
        dialerInstalled();
        App.click(dashboard, R.id.call_button);
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:(19) 99999-0000", dial.getDataString());

        // No push follows this change. The refresh menu item reloads the ride, and the ride JSON
        // cached in shared preferences shows when the reload has landed.
        ride.embarking();
        shadowOf(dashboard).clickMenuItem(R.id.action_refresh);
        App.await(() -> App.texts(dashboard).contains("Cancelar") && "embarking".equals(cachedStatus()));
        // The embarking status keeps the driver-coming title.
        assertEquals("Piloto a caminho", RideScreens.title(dashboard));

        ride.start();
        push();
        awaitTitle(dashboard, "Em corrida");
        assertFalse(App.texts(dashboard).contains("Cancelar"));

        ride.finish();
        push();
        Activity finished = App.next();
        assertTrue(finished instanceof RideFinishedActivity);
    }

    /** Cancelling asks first; once confirmed the stand-in cancels it and the dashboard shows the start-ride area. */
    @Test
    public void cancelWhileSearchingOrWaitingAsksThenCancels() {
        Activity dashboard = RideScreens.signedIn();
        RideStandIn ride = new RideStandIn();
        ride.request(null);
        push();
        awaitTitle(dashboard, "Procurando pilotos…");
        App.click(dashboard, R.id.searching_pilots_cancel_button);
        // Declining the dialog leaves the ride's status as it was.
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("requested", ride.status());

        App.click(dashboard, R.id.searching_pilots_cancel_button);
        answer(DialogInterface.BUTTON_POSITIVE);
        App.await(() -> child(dashboard) instanceof StartRideFragment);
        assertEquals("cancelled_by_client", ride.status());

        // A second ride, accepted at once, exercises the cancel button on the driver-coming
        // screen.
        ride.request(null);
        ride.accept(RideStandIn.CENTRO);
        push();
        awaitTitle(dashboard, "Piloto a caminho");
        App.click(dashboard, R.id.cancel_button);
        answer(DialogInterface.BUTTON_POSITIVE);
        App.await(() -> child(dashboard) instanceof StartRideFragment);
        assertEquals("cancelled_by_client", ride.status());
    }

    /** Answers the confirmation dialog. */
    private static void answer(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Lets the work queued by the click run before the caller asserts.
        App.idle();
    }

    /**
     * Pulls the status out of the ride JSON cached in shared preferences. The greedy leading .*
     * makes the last "status" key win. With no match, replaceAll returns the whole string, which
     * is empty when nothing is cached.
     */
    private static String cachedStatus() {
        String ride = RuntimeEnvironment.getApplication().getSharedPreferences("GENERAL_PREFERENCES", 0)
                .getString("CURRENT_PASSENGER_RIDE", "");
        return ride.replaceAll(".*\"status\":\"(\\w+)\".*", "$1");
    }

    /**
     * Adds an activity under the dialer package to Robolectric's package manager, with a DIAL
     * filter for tel: URIs. Any exception from adding the filter fails the test as an
     * AssertionError.
     */
    private static void dialerInstalled() {
        ComponentName dialer = new ComponentName("com.android.dialer", "com.android.dialer.DialtactsActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_DIAL);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("tel");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        try {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, filter);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
