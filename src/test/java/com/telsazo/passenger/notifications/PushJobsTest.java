/*
 * Tests push handling on a signed-in dashboard: device-token registration as the backend records
 * it, and messages delivered directly to the app's messaging service. Services are resolved from
 * the manifest by intent action and created through Robolectric, so onTokenRefresh and
 * onMessageReceived run as the host would call them. BackendStub.served() lists the requests
 * served, as text, and serves as the evidence for registrations and configuration loads.
 * RideStandIn moves a ride between states from one push to the next.
 */
package com.telsazo.passenger.notifications;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.landing.PassengerSplashActivity;
import com.telsazo.ride.RideStandIn;
import com.telsazo.stub.backend.BackendStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * Set before each test by signing in; opening this dashboard triggers the first registration.
     */
    private DashboardActivity dashboard;

    @Before
    public void signIn() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        dashboard = (DashboardActivity) App.signIn("ana@example.com", "segredo1");
    }

    /** The dashboard registers the token once (opened again, it does not); a token refresh registers it again. */
    @Test
    public void tokenRefreshRegistersTheDevice() throws InterruptedException {
        // The expected registration record, built with the token that FirebaseInstanceId reports.
        String registered = "POST /api/v1/clients/me/devices {token=" + FirebaseInstanceId.getInstance().getToken() + ", platform=android}";
        App.await(() -> registrations().size() == 1);
        App.launch();
        assertTrue(App.next() instanceof DashboardActivity);
        // Two configuration GETs show that the second dashboard has loaded. The 300 ms sleep then
        // leaves time for any late second registration to show up before the test asserts there is
        // still only one.
        App.await(() -> BackendStub.served().stream().filter(call -> call.startsWith("GET /api/v1/configurations")).count() == 2);
        Thread.sleep(300);
        assertEquals(asList(registered), registrations());

        ((PassengerInstanceIDService) service("com.google.firebase.INSTANCE_ID_EVENT")).onTokenRefresh();
        App.await(() -> registrations().size() == 2);
        assertEquals(asList(registered, registered), registrations());
    }

    /** A push shows its title and body in a notification that opens the launcher; the dashboard loads, then reloads the ride. */
    @Test
    public void pushShowsANotificationAndTheDashboardReloadsTheRide() throws PendingIntent.CanceledException {
        RideStandIn ride = new RideStandIn();
        // Puts a ride in the state the dashboard shows as searching for pilots, which the reload
        // after the first push must display.
        ride.request(null);
        PassengerMessagingService messaging = (PassengerMessagingService) service("com.google.firebase.MESSAGING_EVENT");
        messaging.onMessageReceived(new RemoteMessage("telsazo", Map.of("title", "Telsazo", "body", "Procurando pilotos")));
        // The text comes from the reloaded ride, not from the push body, which the dashboard does
        // not need to show.
        App.await(() -> App.texts(dashboard).contains(dashboard.getString(R.string.ride_searching_pilots)));

        // Accepting moves the ride to its next state, so the reload after the second push shows
        // the pilot en route and the pilot's name.
        ride.accept(RideStandIn.CENTRO);
        messaging.onMessageReceived(new RemoteMessage("telsazo", Map.of("title", "Piloto a caminho", "body", "João aceitou sua corrida")));
        App.await(() -> App.texts(dashboard).containsAll(asList(dashboard.getString(R.string.ride_pilot_en_route), "João Lima")));

        List<Notification> notifications = shadowOf((NotificationManager) dashboard.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // One notification per push received.
        assertEquals(2, notifications.size());
        Notification notification = notifications.stream()
                .filter(n -> "Piloto a caminho".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        assertEquals("João aceitou sua corrida", notification.extras.getString(Notification.EXTRA_TEXT));
        // Sending the content intent records a started activity, and App.next starts it, showing
        // that the notification opens the splash launcher.
        notification.contentIntent.send();
        assertTrue(App.next() instanceof PassengerSplashActivity);
    }

    private static List<String> registrations() {
        // Every served request containing /devices, in the order served.
        return BackendStub.served().stream().filter(call -> call.contains("/devices")).collect(Collectors.toList());
    }

    /** The app's service for the action, found through the manifest and created as the host creates it. */
    private static Service service(String action) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(action).setPackage(app.getPackageName());
        try {
            // resolveService returns null when the manifest declares no service for the action,
            // and then this line throws NullPointerException. create() runs the service's
            // onCreate, as the host would.
            Class<?> type = Class.forName(app.getPackageManager().resolveService(intent, 0).serviceInfo.name);
            return Robolectric.buildService(type.asSubclass(Service.class), intent).create().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
