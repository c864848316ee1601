package com.telsazo.passenger.ride.all;

import android.app.Activity;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.AuthInterceptor;
import com.telsazo.data.client.PilotAuthInterceptor;
import com.telsazo.data.client.adapter.LocalTimeDeserializer;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.ApiCouponToCouponMapper;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.ApiUserInfoToUserInfoMapper;
import com.telsazo.data.mapper.ApiUserToUserMapper;
import com.telsazo.data.repository.DefaultMercadoPagoRepository;
import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.entity.Location;
import com.telsazo.entity.PlaceData;
import com.telsazo.entity.Ride;
import com.telsazo.mercadopago.MercadoPagoLink;
import com.telsazo.passenger.App;
import com.telsazo.passenger.R;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment;
import com.telsazo.promos.AddCoupon;
import com.telsazo.ride.AcceptRide;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.Embarking;
import com.telsazo.ride.FinishRide;
import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.ride.StartRide;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserFields;
import com.telsazo.util.Logger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Drawer → rides: the previous rides and the scheduled rides of a passenger, from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class RidesListsTest {
    private static final Location CENTRO = new Location(-22.9056, -47.0608), CAMBUI = new Location(-22.8925, -47.05);

    private Phone passenger, driver;

    @Before
    public void backend() {
        String url = App.startBackend();
        App.signUp("Ana Souza", "ana@example.com", "segredo1");
        passenger = new Phone(url, "app_passenger", "ana@example.com");
        driver = new Phone(url, "app_pilot", "joao@example.com");
    }

    /** Eleven rides ended (the first three with a 10% coupon): ten on the first page, the eleventh once scrolled to. */
    @Test
    public void previousRidesLoadPageAfterPageToTheLast() {
        new AddCoupon(new DefaultPromosRepository(passenger.api, new ApiCouponToCouponMapper())).execute("VERDE10").blockingGet();
        List<Ride> ended = new ArrayList<>();
        for (int i = 0; i < 11; i++) ended.add(finishedRide());

        RecyclerView list = openRides().findViewById(R.id.recycler_view);
        App.await(() -> list.getAdapter().getItemCount() == 12); // the total, ten rides, the progress row
        assertEquals(asList("Carbono não emitido", "2.42 kg"), texts(row(list, 0)));
        assertEquals(asList(date(ended.get(10)), "R$ 4.74", "R$ 4.74", "0.22 kg de CO₂ não emitidos", "Pagamento pendente"),
                texts(row(list, 1)));

        list.scrollToPosition(11);
        App.await(() -> list.getAdapter().getItemViewType(11) == 1 && row(list, 11) != null); // the last page came
        assertEquals(asList(date(ended.get(0)), "R$ 4.74", "R$ 4.27", "0.22 kg de CO₂ não emitidos", "Pagamento pendente"),
                texts(row(list, 11)));
        assertEquals(12, list.getAdapter().getItemCount());
    }

    /** No connection: the error placeholder; retry once it is back: the empty history's placeholder. */
    @Test
    public void previousRidesRetryAfterAnErrorThenShowTheEmptyHistory() throws Exception {
        Network network = new Network(System.getProperty("telsazo.api.url"));
        System.setProperty("telsazo.api.url", network.url());
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        network.down();
        click(dashboard, dashboard.getString(R.string.nav_rides));
        Activity rides = App.next(RidesActivity.class);
        TextView message = rides.findViewById(R.id.message_text_view);
        Button retry = rides.findViewById(R.id.action_button);
        App.await(() -> retry.getVisibility() == View.VISIBLE);
        assertEquals("Falha de conexão. Verifique sua internet.", message.getText().toString());
        assertEquals("Tentar novamente", retry.getText().toString());

        network.up();
        retry.performClick();
        App.await(() -> message.getText().toString().equals("Você ainda não fez corridas."));
        assertEquals(View.GONE, retry.getVisibility());
    }

    /**
     * Three rides scheduled. RidesPagerAdapter shows one page (PAGES = 1, previous rides), so the scheduled rides' page
     * is put where the pager would show it. The pick-up opens the maps app; two cancels leave the third ride.
     */
    @Test
    public void scheduledRidesOpenThePickUpAndCancel() {
        List<Long> ids = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        for (int day = 1; day <= 3; day++) {
            ids.add(passenger.ride().getId());
            dates.add(new Date(System.currentTimeMillis() + day * 86_400_000L));
            new ScheduleRide(passenger.rides).execute(ids.get(day - 1), dates.get(day - 1)).blockingAwait();
        }
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
        geo.addCategory(Intent.CATEGORY_DEFAULT);
        geo.addDataScheme("geo");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);

        FragmentActivity rides = (FragmentActivity) openRides();
        ScheduledRidesFragment page = new ScheduledRidesFragment();
        rides.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView list = page.getView().findViewById(R.id.recycler_view);
        App.await(() -> list.getAdapter().getItemCount() == 3 && row(list, 0) != null);
        assertEquals(asList(friendlyDate(dates.get(0)), "Preço estimado: R$ 4.74", "Centro", "Cambuí", "Cancelar"), texts(row(list, 0)));

        row(list, 0).findViewById(R.id.route_container).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Uri.parse("geo:0,0?q=" + Uri.encode("-22.9056,-47.0608(Centro)")), map.getData());

        for (int left = 2; left >= 1; left--) {
            row(list, 0).findViewById(R.id.cancel_button).performClick();
            AlertDialog confirmation = (AlertDialog) ShadowDialog.getLatestDialog();
            assertEquals("Deseja mesmo cancelar a corrida?", ((TextView) confirmation.findViewById(android.R.id.message)).getText().toString());
            confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            int count = left;
            App.await(() -> list.getAdapter().getItemCount() == count);
        }
        App.idle();
        assertEquals(friendlyDate(dates.get(2)), texts(row(list, 0)).get(0));
        List<Long> left = new ArrayList<>();
        for (Ride ride : new GetPassengerScheduledRides(passenger.rides).execute().blockingGet()) left.add(ride.getId());
        assertEquals(ids.subList(2, 3), left);
    }

    private Activity openRides() {
        Activity dashboard = App.signIn("ana@example.com", "segredo1");
        App.idle();
        click(dashboard, dashboard.getString(R.string.nav_rides));
        return App.next(RidesActivity.class);
    }

    private Ride finishedRide() {
        long id = passenger.ride().getId();
        new CallDrivers(passenger.rides).execute(id).blockingAwait();
        new AcceptRide(driver.rides).execute(id).blockingAwait();
        new Embarking(driver.rides).execute(id).blockingGet();
        new StartRide(driver.rides).execute(id).blockingGet();
        return new FinishRide(driver.rides).execute(id, CAMBUI).blockingGet();
    }

    private static View row(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String date(Ride ride) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault()).format(ride.getEndDate());
    }

    private static String friendlyDate(Date date) {
        return new SimpleDateFormat("EEEE, dd 'de' MMMM 'às' HH:mm", Locale.getDefault()).format(date).toLowerCase();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    private static void click(Activity activity, String text) {
        find(activity.getWindow().getDecorView(), text).performClick();
        App.idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The phone's connection to the stand-in: a pipe that can be cut and restored on the same port. */
    private static final class Network {
        private final int backendPort;
        private final List<java.io.Closeable> open = new java.util.concurrent.CopyOnWriteArrayList<>();
        private java.net.ServerSocket server;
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
            listening.setReuseAddress(true);
            listening.bind(new java.net.InetSocketAddress("127.0.0.1", port));
            port = listening.getLocalPort();
            new Thread(() -> {
                try {
                    while (true) {
                        java.net.Socket in = listening.accept();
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
            server.close();
            for (java.io.Closeable socket : open) socket.close();
        }

        private void pipe(java.net.Socket in, java.net.Socket out) {
            copy(in, out);
            copy(out, in);
        }

        private void copy(java.net.Socket from, java.net.Socket to) {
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

    /** Another phone's app (the passenger's own, or a driver's) signed in on the stand-in, wired as ApiModule wires it. */
    private static final class Phone {
        final Map<String, String> stored = new HashMap<>();
        final ApiClient api;
        final DefaultRideRepository rides;

        Phone(String url, String appType, String email) {
            com.google.gson.Gson gson = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer()).create();
            Cache cache = new Cache() {
                public void set(String key, Object value) {
                    if (value == null) stored.remove(key);
                    else stored.put(key, gson.toJson(value));
                }

                public <T> T get(String key, Class<T> type) throws NotFoundException {
                    if (!stored.containsKey(key)) throw new NotFoundException();
                    return gson.fromJson(stored.get(key), type);
                }

                public void clear() {
                    stored.clear();
                }
            };
            boolean pilot = "app_pilot".equals(appType);
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(pilot ? new PilotAuthInterceptor(cache) : new AuthInterceptor(cache)).build();
            Retrofit retrofit = new Retrofit.Builder().client(client).baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            api = new ApiClient(retrofit, retrofit.create(ApiService.class), cache);
            DefaultUserRepository users = new DefaultUserRepository(api, cache, new ApiUserToUserMapper(), null, appType);
            ApiRideToRideMapper rideMapper = new ApiRideToRideMapper(new ApiUserInfoToUserInfoMapper());
            Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class}, (p, m, a) -> null);
            rides = new DefaultRideRepository(api, cache, rideMapper, new ApiRidesSummaryToRidesSummaryPageMapper(rideMapper),
                    new ApiRideHistoryToRideHistoryPageMapper(rideMapper), new ApiRideToRideCollection(rideMapper), logger, gson);
            if (pilot) {
                Map<Integer, String> fields = new HashMap<>();
                fields.put(UserFields.NAME, "João Lima");
                fields.put(UserFields.EMAIL, email);
                fields.put(UserFields.PHONE_NUMBER, "(19) 99999-0000");
                fields.put(UserFields.PASSWORD, "segredo1");
                fields.put(UserFields.PASSWORD_CONFIRMATION, "segredo1");
                new SignUp(users).execute(fields, appType).blockingAwait();
            }
            new SignIn(users).execute(email, "segredo1", appType).blockingGet();
            if (pilot) { // links Mercado Pago in the browser, as a driver must before accepting rides
                String link = new MercadoPagoLink(new DefaultMercadoPagoRepository(api)).execute().blockingGet();
                try {
                    new OkHttpClient().newCall(new Request.Builder().url(link).build()).execute().close();
                } catch (java.io.IOException e) {
                    throw new AssertionError(e);
                }
            }
        }

        /** A ride from Centro to Cambuí, as the request screen creates it. */
        Ride ride() {
            return new CreateRide(rides).execute(new PlaceData("Centro", CENTRO.getLat(), CENTRO.getLng()),
                    new PlaceData("Cambuí", CAMBUI.getLat(), CAMBUI.getLng()), CENTRO, CAMBUI).blockingGet();
        }
    }
}
