/*
 * Signs up a passenger before each test and drives the rides screen from the dashboard's drawer.
 * The tests cover the previous-rides list paged from ended rides, the error placeholder and its
 * retry when the connection drops, and the scheduled tab with its pick-up map link and
 * cancellation. RideStandIn moves rides through their states, and Network relays the app's TCP
 * connections to the backend so a test can cut and restore them. openRides opens the screen, row
 * gives a bound row's view or null, and texts collects a row's visible non-empty texts
 * depth-first.
 */
package com.telsazo.passenger.ride.all;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.telsazo.entity.Ride;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.RideJobs;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment;
import com.telsazo.ride.RideStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Drawer → rides: the previous rides and the scheduled rides of a passenger, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RidesListsTest {

    @Before
    public void backend() {
        App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
    }

    /** Eleven rides ended (the first three with a 10% coupon): ten on the first page, the eleventh once scrolled to. */
    @Test
    public void previousRidesLoadPageAfterPageToTheLast() {
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        // The same RideStandIn object is reused: each loop pass requests a new ride, moves it
        // through accept, embarking, start and finish, and keeps the ended ride.
        RideStandIn ride = new RideStandIn();
        ride.coupon("VERDE10");
        List<Ride> ended = new ArrayList<>();
        for (int i = 0; i < 11; i++) {
            ride.request(null);
            ride.accept(RideStandIn.CENTRO);
            ride.embarking();
            ride.start();
            ride.finish();
            ended.add(ride.ride);
        }

        RecyclerView list = openRides(dashboard).findViewById(R.id.recycler_view);
        App.await(() -> list.getAdapter().getItemCount() == 12); // the total, ten rides, the progress row
        // Row 0 is the header with the total carbon. Row 1 is the newest ride, the eleventh
        // finished, at ended.get(10).
        assertEquals(asList("Carbono não emitido", "2.42 kg"), texts(row(list, 0)));
        assertEquals(asList(date(ended.get(10)), "R$ 4.74", "0.22 kg de CO₂ não emitidos", "Pagamento pendente"),
                texts(row(list, 1)));

        // Scrolling to the progress row makes the list ask for the next page.
        list.scrollToPosition(11);
        App.await(() -> list.getAdapter().getItemViewType(11) == 1 && row(list, 11) != null); // the last page came
        // The oldest ride shows a second, discounted price next to the full one, from the coupon.
        assertEquals(asList(date(ended.get(0)), "R$ 4.74", "R$ 4.27", "0.22 kg de CO₂ não emitidos", "Pagamento pendente"),
                texts(row(list, 11)));
        // The count is still twelve: the last page's single ride took the progress row's place, so
        // no further page is pending.
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** No connection: the error placeholder; retry once it is back: the empty history's placeholder. */
    @Test
    public void previousRidesRetryAfterAnErrorThenShowTheEmptyHistory() throws Exception {
        // The app is pointed at the relay before sign-in so every request goes through it. The
        // relay forwards to the port of the previous API URL.
        Network network = new Network(System.getProperty("telsazo.api.url"));
        System.setProperty("telsazo.api.url", network.url());
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        // Cutting the connection after sign-in keeps the session and fails only the rides request.
        network.down();
        Activity rides = openRides(dashboard);
        TextView message = rides.findViewById(R.id.message_text_view);
        Button retry = rides.findViewById(R.id.action_button);
        App.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Falha de conexão. Verifique sua internet.", message.getText().toString());
        assertEquals("Tentar novamente", retry.getText().toString());

        network.up();
        retry.performClick();
        // After reconnecting, the retry succeeds. A new account has no rides, so the empty-history
        // message replaces the error and the button hides.
        App.await(() -> message.getText().toString().equals("Você ainda não fez corridas."));
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Three rides scheduled, on the rides screen's second tab. The pick-up opens the maps app; a cancel without
     * connection shows the error and leaves the row's button enabled, its retry and a second cancel leave the third ride.
     */
    @Test
    public void scheduledRidesOpenThePickUpAndCancel() throws Exception {
        Network network = new Network(System.getProperty("telsazo.api.url"));
        System.setProperty("telsazo.api.url", network.url());
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        RideStandIn stand = new RideStandIn();
        List<Ride> rides = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        // Schedules rides one, two and three days ahead, at 86,400,000 ms per day. Their dates are
        // also kept as the expected row texts.
        for (int day = 1; day <= 3; day++) {
            dates.add(new Date(System.currentTimeMillis() + day * 86_400_000L));
            rides.add(stand.request(dates.get(day - 1)));
        }
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        // Registers an activity that answers ACTION_VIEW with geo: URIs, so the pick-up click
        // resolves to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);

        FragmentActivity ridesScreen = (FragmentActivity) openRides(dashboard);
        ((View) App.find(ridesScreen.getWindow().getDecorView(), "Agendadas").getParent()).performClick();
        App.idle();
        assertEquals(1, ((ViewPager) ridesScreen.findViewById(R.id.view_pager)).getCurrentItem());
        RecyclerView list = RideJobs.fragment(ridesScreen, ScheduledRidesFragment.class).getView().findViewById(R.id.recycler_view);
        // Waits for all three items and for row 0 to be bound, since row returns null until its
        // holder exists.
        App.await(() -> list.getAdapter().getItemCount() == 3 && row(list, 0) != null);
        // the stand-in, like the app, knows no address of the pick-up point
        assertEquals(asList(friendlyDate(dates.get(0)), "Preço estimado: R$ 4.74", "Não disponível", "Parque", "Cancelar"),
                texts(row(list, 0)));

        row(list, 0).findViewById(R.id.route_container).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The started intent carries a geo URI that queries the pick-up coordinates, with the
        // query encoded by Uri.encode.
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode("-22.9056,-47.0608")), map.getData());

        network.down();
        // Cancels the top row twice. The first attempt fails offline and is retried online. After
        // each cancel, the list must shrink to the count left.
        for (int left = 2; left >= 1; left--) {
            row(list, 0).findViewById(R.id.cancel_button).performClick();
            AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Deseja mesmo cancelar a corrida?", ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
            confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            if (left == 2) {
                // The failed cancel shows a new dialog other than the confirmation, and the row's
                // cancel button stays enabled.
                App.await(() -> ShadowDialog.getLatestDialog() != confirmation && ShadowDialog.getLatestDialog().isShowing());
                assertTrue(row(list, 0).findViewById(R.id.cancel_button).isEnabled());
                network.up();
                // The error dialog's retry repeats the cancel now that the relay is up.
                App.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Tentar novamente").performClick();
            }
            // count copies left, because the lambda cannot capture a loop variable that changes.
            int count = left;
            App.await(() -> list.getAdapter().getItemCount() == count);
        }
        App.idle();
        // The only remaining row is the ride scheduled three days ahead.
        assertEquals(friendlyDate(dates.get(2)), texts(row(list, 0)).get(0));
        List<String> statuses = new ArrayList<>();
        for (Ride ride : rides) {
            // Points RideStandIn at each recorded ride in turn to read that ride's status.
            stand.ride = ride;
            statuses.add(stand.status());
        }
        assertEquals(asList("cancelled_by_client", "cancelled_by_client", "scheduling"), statuses);
    }

    /**
     * The drawer item is clicked by its label from the app's own strings.
     */
    private static Activity openRides(Activity dashboard) {
        App.idle();
        App.click(dashboard, dashboard.getString(R.string.nav_rides));
        return App.next(RidesActivity.class);
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String date(Ride ride) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(ride.getEndDate());
    }

    private static String friendlyDate(Date date) {
        // Weekday and month names in the default locale, lowercased to match the scheduled rows.
        return new SimpleDateFormat("EEEE, dd 'de' MMMM 'às' HH:mm", Locale.getDefault()).format(date).toLowerCase();
    }

    /**
     * Unlike CreditCardsJobTest's collect, this returns a new list per view, and a hidden view
     * contributes nothing from its subtree.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The phone's connection to the stand-in: a pipe that can be cut and restored on the same port. */
    private static final class Network {
        /**
         * The backend port the relay forwards to, taken from the URL passed in.
         */
        private final int backendPort;
        /**
         * Holds the source socket of every copy thread, so down can close live connections. It is
         * copy-on-write because copy threads add to it while down iterates.
         */
        private final List<java.io.Closeable> open = new java.util.concurrent.CopyOnWriteArrayList<>();
        private java.net.ServerSocket server;
        /**
         * Zero until the first up, so the first bind takes a free port. Later up calls rebind that
         * same port, so the URL given to the app stays valid.
         */
        private int port;

        Network(String backendUrl) throws java.io.IOException {
            backendPort = java.net.URI.create(backendUrl).getPort();
            up();
        }

        String url() {
            return "http://127.0.0.1:" + port + "/";
        }

        void up() throws java.io.IOException {
            java.net.ServerSocket listening = server = new java.net.ServerSocket();
            // Address reuse lets the port be bound again right after the previous server socket
            // closed.
            listening.setReuseAddress(true);
            listening.bind(new java.net.InetSocketAddress("127.0.0.1", port));
            port = listening.getLocalPort();
            // The accept loop runs until accept throws, which closing the server in down causes.
            new Thread(() -> {
                try {
                    while (true) {
                        java.net.Socket in = listening.accept();
                        // Locks the Network itself, the same lock as the synchronized down, so a
                        // connection accepted while going down is closed instead of piped.
                        synchronized (this) {
                            if (listening.isClosed()) in.close();
                            else pipe(in, new java.net.Socket("127.0.0.1", backendPort));
                        }
                    }
                } catch (java.io.IOException closed) {
                    // the network is down
                }
            }).start();
        }

        synchronized void down() throws java.io.IOException {
            // Closing the server stops new connections. Closing each tracked socket then makes
            // requests in flight fail too.
            server.close();
            for (java.io.Closeable socket : open) socket.close();
        }

        private void pipe(java.net.Socket in, java.net.Socket out) {
            // One thread per direction, and each closes both sockets when its stream ends.
            copy(in, out);
            copy(out, in);
        }

        private void copy(java.net.Socket from, java.net.Socket to) {
            // Only the source is tracked: closing it ends its copy thread, whose finally closes
            // the other end.
            open.add(from);
            new Thread(() -> {
                try {
                    from.getInputStream().transferTo(to.getOutputStream());
                } catch (java.io.IOException ignored) {
                    // closed
                } finally {
                    try {
                        from.close();
                        to.close();
                    } catch (java.io.IOException ignored) {
                        // closed
                    }
                }
            }).start();
        }
    }
}
