/*
 * Plays the driver's use cases end to end against a backend that BackendStub starts for each test
 * instance and stops after each test, with one App per phone. The passenger's App and the driver's
 * App each have their own cache, Retrofit client and repositories, but share the same base URL.
 * Tests call the use cases directly and block on their Rx results, running Completables and Room
 * reads on the io scheduler. show prints each result and returns it, so a call can feed straight
 * into an assertion. The later tests check the rules of GetCurrentPilotAndRide, SendRideTrack,
 * GetRidesSummary and SignOut on small scenarios built with the sign-in and ride helpers.
 */
package com.telsazo.ride;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsazo.common.data.mapper.DbTrackToApiTrackMapper;
import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.mapper.RouteToDbRouteMapper;
import com.telsazo.common.data.mapper.TrackToDbTrackMapper;
import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.common.data.storage.routes.DefaultRouteRepository;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.data.storage.tracks.DefaultTrackRepository;
import com.telsazo.common.data.storage.tracks.TrackRoomStorage;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.AuthInterceptor;
import com.telsazo.data.client.PilotAuthInterceptor;
import com.telsazo.data.client.adapter.LocalTimeDeserializer;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper;
import com.telsazo.data.mapper.ApiPathToPathMapper;
import com.telsazo.data.mapper.ApiPointToPointMapper;
import com.telsazo.data.mapper.ApiRatingSummaryToRatingSummaryMapper;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.ApiRouteToRouteMapper;
import com.telsazo.data.mapper.ApiUserInfoToUserInfoMapper;
import com.telsazo.data.mapper.ApiUserToUserMapper;
import com.telsazo.data.mapper.DbPathToPathMapper;
import com.telsazo.data.mapper.DbPointToPointMapper;
import com.telsazo.data.mapper.DbRouteToRouteMapper;
import com.telsazo.data.repository.DefaultMercadoPagoRepository;
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.data.repository.DefaultRatingRepository;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.entity.Balance;
import com.telsazo.entity.DateRange;
import com.telsazo.entity.Location;
import com.telsazo.entity.PilotAttributes;
import com.telsazo.entity.PlaceData;
import com.telsazo.entity.RatingData;
import com.telsazo.entity.RatingSummary;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.Track;
import com.telsazo.entity.User;
import com.telsazo.entity.UserAndMaybeRide;
import com.telsazo.mercadopago.MercadoPagoLink;
import com.telsazo.notifications.RegisterDevice;
import com.telsazo.rating.GetRating;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.stub.backend.BackendStub;
import com.telsazo.user.GetBalance;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SendPilotStatus;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignOut;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserFields;
import com.telsazo.util.ExtentionsKt;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The driver's calls of the domain layer, played against the backend stand-in. No screen of this tree calls
 * them; a driver app would, as the passenger app's presenters call theirs.
 */
@RunWith(RobolectricTestRunner.class)
public class DriverRideExampleTest {
    /**
     * CENTRO and CAMBUI are the pick-up and drop-off; the same coordinates serve as the driver's
     * positions and as the end point given to FinishRide.
     */
    private static final Location CENTRO = new Location(-22.9056, -47.0608), CAMBUI = new Location(-22.8925, -47.05);
    /**
     * Two points between Centro and Cambuí, saved as tracks in order. The last one is the position
     * the server should end up with after the upload.
     */
    private static final List<Location> WAY = asList(new Location(-22.902, -47.062), new Location(-22.895, -47.057));

    /**
     * JUnit builds a new instance per test method, so each test starts its own backend and signs
     * up its accounts again; both Apps receive the same returned URL.
     */
    private final String backend = BackendStub.start();
    private final App passenger = new App(backend, "app_passenger");
    private final App driver = new App(backend, "app_pilot");

    @After
    public void stopBackend() {
        BackendStub.stop();
    }

    /** The README's example: a driver takes a passenger's ride, from the call to his balance. */
    @Test
    public void driverTakesAPassengersRide() {
        // The passenger's part, through the passenger's use cases.
        new SignUp(passenger.users).execute(account("Ana Souza", "ana@example.com"), "app_passenger").blockingAwait();
        // The password matches the one account() puts in both password fields.
        show("passenger SignIn", new SignIn(passenger.users).execute("ana@example.com", "segredo1", "app_passenger").blockingGet());
        // The passenger's ride has both places and both points; its id is what CallDrivers offers
        // to drivers.
        Ride asked = show("passenger CreateRide", new CreateRide(passenger.rides).execute(
                new PlaceData("Centro", CENTRO.getLat(), CENTRO.getLng()), new PlaceData("Cambuí", CAMBUI.getLat(), CAMBUI.getLng()),
                CENTRO, CAMBUI).blockingGet());
        // done returns the text "completed", so show prints that instead of the Completable.
        show("passenger CallDrivers", done(new CallDrivers(passenger.rides).execute(asked.getId())));

        // The driver begins: sign in, register the phone for pushes, load the routes, link Mercado Pago, go active.
        signUpDriver();
        show("SignIn", new SignIn(driver.users).execute("joao@example.com", "segredo1", "app_pilot").blockingGet());
        show("RegisterDevice", done(new RegisterDevice(new DefaultNotificationsRepository(driver.api, driver.cache), "app_pilot")
                .execute("push-token-1", true)));
        // GetRoutes gives an Observable; blockingLast waits for it to complete and keeps its last
        // emission. It is subscribed on io for the same reason as done.
        show("GetRoutes", new GetRoutes(driver.routes, "app_pilot").execute().subscribeOn(Schedulers.io()).blockingLast());
        String link = show("MercadoPagoLink", new MercadoPagoLink(new DefaultMercadoPagoRepository(driver.api)).execute().blockingGet());
        // Opening the link is what links the account on the server, which the driver needs before
        // going active.
        open(link);
        // Status "active" at Centro makes this driver the one that GetRidesRequests below answers
        // for.
        show("SendPilotStatus", new SendPilotStatus(driver.users).execute(new PilotAttributes("active", CENTRO)).blockingGet());

        // The ride.
        List<Ride> calls = show("GetRidesRequests", new GetRidesRequests(driver.rides).execute().blockingGet());
        // Only the passenger's ride was called, so the first request is that ride.
        long id = calls.get(0).getId();
        show("AcceptRide", done(new AcceptRide(driver.rides).execute(id)));
        // blockingLast keeps the latest emission: the server's ride when it differs from the
        // stored one.
        show("GetCurrentPilotAndRide", driver.currentPilotAndRide(false, false).blockingLast());
        show("Embarking", new Embarking(driver.rides).execute(id).blockingGet());
        show("StartRide", new StartRide(driver.rides).execute(id).blockingGet());
        SendRideTrack sendRideTrack = new SendRideTrack(driver.tracks);
        // save only stores each track locally, one Completable per point; nothing is uploaded
        // until execute.
        for (Location at : WAY) done(sendRideTrack.save(new Track(id, at.getLat(), at.getLng(), new Date())));
        show("SendRideTrack", done(sendRideTrack.execute(id)));
        // A null status sends only the new position, Cambuí, before finishing there.
        show("SendPilotStatus", new SendPilotStatus(driver.users).execute(new PilotAttributes(null, CAMBUI)).blockingGet());
        Ride finished = show("FinishRide", new FinishRide(driver.rides).execute(id, CAMBUI).blockingGet());
        // A single five-star rating, which GetRating below must report as RatingSummary(5f, 1, 1,
        // 1).
        show("passenger RateRide", done(new RateRide(passenger.rides).execute(new RatingData(id, 5, "driver", null, "Ótimo", 10f))));

        // The summary.
        Balance balance = show("GetBalance", new GetBalance(driver.users).execute().blockingGet());
        // The rating repository is built here from the driver's ApiClient, since App holds none.
        RatingSummary rating = show("GetRating", new GetRating(new DefaultRatingRepository(driver.api, new ApiRatingSummaryToRatingSummaryMapper())).execute().blockingGet());

        assertEquals("pending_payment", finished.getStatus()); // the passenger has no card yet
        assertTrue(finished.getFinalDistanceMeters() > asked.getEstimatedDistanceMeters()); // the way went round
        assertEquals(finished.getDriverReceived(), balance.getUnavailable());
        assertEquals(new RatingSummary(5f, 1, 1, 1), rating);
    }

    /** GetCurrentPilotAndRide: no ride (the server's 404) gives the user alone; the stored ride comes first, then the
     *  server's when it differs, or only the server's with skipRideCache; an ended ride comes once, then no ride. */
    @Test
    public void currentPilotAndRideGivesTheStoredRideThenTheServers() {
        User pilot = signInDriver();
        // A fresh sign-in has no ride, so the server answers 404 and one item with a null ride
        // comes out.
        assertEquals(asList(new UserAndMaybeRide(pilot, null)), pilotAndRide(false, false));

        // The driver's own ride, with only a pick-up point, is bound at once.
        Ride bound = new CreateRide(driver.rides).execute(CENTRO).blockingGet(); // stored as the current ride
        assertEquals(asList(new UserAndMaybeRide(pilot, bound)), pilotAndRide(false, false));

        Ride embarking = new Embarking(driver.rides).execute(bound.getId()).blockingGet(); // the stored one stays bound
        // Two emissions: the stored bound ride, then the server's embarking one because it
        // differs.
        assertEquals(asList(new UserAndMaybeRide(pilot, bound), new UserAndMaybeRide(pilot, embarking)), pilotAndRide(false, false));

        Ride running = new StartRide(driver.rides).execute(bound.getId()).blockingGet();
        // With skipRideCache the stored ride is not emitted, so only the server's running ride
        // appears.
        assertEquals(asList(new UserAndMaybeRide(pilot, running)), pilotAndRide(true, false));

        Ride finished = new FinishRide(driver.rides).execute(bound.getId(), CAMBUI).blockingGet();
        // The stored running ride comes first, then the finished one; the second call shows that
        // the ended ride is no longer current.
        assertEquals(asList(new UserAndMaybeRide(pilot, running), new UserAndMaybeRide(pilot, finished)), pilotAndRide(false, false));
        assertEquals(asList(new UserAndMaybeRide(pilot, null)), pilotAndRide(false, false));
    }

    /** The user is the stored one unless skipUserCache; no stored user, or a ride failure other than 404, is the error. */
    @Test
    public void currentPilotAndRideTakesTheStoredOrTheServersUserAndFailsOtherwise() {
        assertTrue(error(driver.currentPilotAndRide(false, false)) instanceof Cache.NotFoundException); // nobody signed in

        signInDriver();
        open(new MercadoPagoLink(new DefaultMercadoPagoRepository(driver.api)).execute().blockingGet()); // linked on the server
        // The user stored at sign-in predates the link, so the stored copy still says false.
        assertFalse(pilotAndRide(false, false).get(0).getUser().getMercadoPagoOk());
        // skipUserCache fetches the user again, and the server now reports the link.
        assertTrue(pilotAndRide(false, true).get(0).getUser().getMercadoPagoOk());

        // Overwriting the stored token leaves a user in the cache, so the failure comes from the
        // server call, not from Cache.NotFoundException.
        driver.cache.set("USER_TOKEN", "expired"); // a session the server no longer knows
        assertEquals(Integer.valueOf(401), ExtentionsKt.extractHttpCode(error(driver.currentPilotAndRide(false, false))));
    }

    /** SendRideTrack uploads the ride's stored tracks, then deletes them; another ride's stored tracks stay. */
    @Test
    public void sendRideTrackUploadsThenDeletesThatRidesTracksOnly() {
        signInDriver();
        long id = new CreateRide(driver.rides).execute(CENTRO).blockingGet().getId();
        new Embarking(driver.rides).execute(id).blockingGet();
        SendRideTrack sendRideTrack = new SendRideTrack(driver.tracks);
        for (Location at : WAY) done(sendRideTrack.save(new Track(id, at.getLat(), at.getLng(), new Date())));
        // No ride with this id exists; the tracks are stored locally under the id alone.
        long otherRide = id + 100; // its tracks wait for their own upload
        done(sendRideTrack.save(new Track(otherRide, CAMBUI.getLat(), CAMBUI.getLng(), new Date())));

        done(sendRideTrack.execute(id));
        // true must read the server's user, since its position is compared with the last uploaded
        // point.
        User seen = new GetCurrentUser(driver.users).execute(true).blockingGet();
        assertEquals(WAY.get(WAY.size() - 1), new Location(seen.getLat(), seen.getLng())); // the server took the last one
        assertEquals(0, storedTracks(id));
        assertEquals(1, storedTracks(otherRide));
    }

    /** GetRidesSummary gives the rides that ended within the range's days, both days included; all without a range. */
    @Test
    public void ridesSummaryHoldsTheRidesEndedWithinTheDateRange() {
        signInDriver();
        // Both rides end now; the summary lists the later one first.
        Ride first = ownRide(), second = ownRide();
        // Each date is today's clock moved by whole days, so only the day counts for the range.
        Date today = new Date(), yesterday = daysFromToday(-1), weekAgo = daysFromToday(-7), tomorrow = daysFromToday(1);

        RidesSummary thisWeek = summary(new DateRange(weekAgo, today));
        assertEquals(asList(second.getId(), first.getId()), ids(thisWeek));
        // The summed values are floats, hence the 0.01 tolerance.
        assertEquals(first.getFinalValue() + second.getFinalValue(), thisWeek.getPeriodValue(), 0.01f);
        // A one-day range of today still takes both rides, so the end day is included.
        assertEquals(2, ids(summary(new DateRange(today, today))).size());
        assertEquals(0, ids(summary(new DateRange(weekAgo, yesterday))).size());
        assertEquals(0, ids(summary(new DateRange(tomorrow, tomorrow))).size());
        // A null range applies no date filter.
        assertEquals(2, ids(summary(null)).size());
    }

    /** SignOut refuses a driver in a ride; once PilotCancelRide cancelled it, the session ends and the cache is cleared. */
    @Test
    public void signOutWaitsUntilTheDriversRideIsCancelled() {
        signInDriver();
        done(new RegisterDevice(new DefaultNotificationsRepository(driver.api, driver.cache), "app_pilot").execute("push-token-1", true));
        long id = new CreateRide(driver.rides).execute(CENTRO).blockingGet().getId();
        SignOut signOut = new SignOut(driver.users, driver.rides, "app_pilot");
        // The refusal comes as the Single's value, not as an error, since blockingGet would throw
        // an error instead of returning it.
        assertTrue(signOut.execute("push-token-1", "app_pilot").blockingGet() instanceof SignOut.RideInProgressException);

        // A cancel reason of the "other" kind with a free-text explanation.
        done(new PilotCancelRide(driver.rides).execute(id, Ride.CANCEL_OTHER, "Pneu furado"));
        assertEquals("cancelled_by_driver", new GetRideInfo(driver.rides).execute(id).blockingGet().getStatus());
        done(signOut.execute("push-token-1", "app_pilot"));
        // The sign-out left nothing in the App's map, so every cached key was removed or cleared.
        assertTrue(driver.stored.isEmpty());
    }

    /**
     * The same fields each time, so signing in right after always matches.
     */
    private void signUpDriver() {
        new SignUp(driver.users).execute(account("João Lima", "joao@example.com"), "app_pilot").blockingAwait();
    }

    /**
     * Signs up first, because each test runs against a new backend that knows no account.
     */
    private User signInDriver() {
        signUpDriver();
        return new SignIn(driver.users).execute("joao@example.com", "segredo1", "app_pilot").blockingGet();
    }

    /** The driver's own ride, without destination, from the pick-up to its end. */
    private Ride ownRide() {
        long id = new CreateRide(driver.rides).execute(CENTRO).blockingGet().getId();
        new Embarking(driver.rides).execute(id).blockingGet();
        new StartRide(driver.rides).execute(id).blockingGet();
        return new FinishRide(driver.rides).execute(id, CAMBUI).blockingGet();
    }

    /**
     * toList waits for the Observable to complete and gathers every emission in order, so a call
     * that never completes blocks here.
     */
    private List<UserAndMaybeRide> pilotAndRide(boolean skipRideCache, boolean skipUserCache) {
        return driver.currentPilotAndRide(skipRideCache, skipUserCache).toList().blockingGet();
    }

    /**
     * Waits up to ten seconds for termination and returns the first error; an Observable that ends
     * without error makes get(0) throw.
     */
    private static Throwable error(Observable<?> observable) {
        return observable.test().awaitDone(10, TimeUnit.SECONDS).errors().get(0);
    }

    /**
     * Reads the local track table off the calling thread, as Room requires, and counts that ride's
     * rows.
     */
    private int storedTracks(long rideId) {
        return Single.fromCallable(() -> driver.trackStorage.getTracks(rideId).size()).subscribeOn(Schedulers.io()).blockingGet();
    }

    /** The first page (all of these rides): the pages observed end once the last one is loaded. */
    private RidesSummary summary(DateRange range) {
        // IO maps main() to a pool thread, so results meant for the main thread are not left
        // waiting on the test thread while it blocks.
        GetRidesSummary getRidesSummary = new GetRidesSummary(driver.rides, IO, range);
        // observeNextPages completes once the last page is loaded; this waits for that up to ten
        // seconds, dropping the emitted pages.
        getRidesSummary.observeNextPages().ignoreElements().blockingAwait(10, TimeUnit.SECONDS);
        return getRidesSummary.getLoadedPages();
    }

    private static List<Long> ids(RidesSummary summary) {
        List<Long> ids = new ArrayList<>();
        for (Ride ride : summary.getRides()) ids.add(ride.getId());
        return ids;
    }

    private static Date daysFromToday(int days) {
        // The long literal makes the product long before adding, e.g. -7 gives 604,800,000 ms
        // before now.
        return new Date(System.currentTimeMillis() + days * 86_400_000L);
    }

    /**
     * Only main() differs from the Schedulers it names, pointing to the io pool.
     */
    private static final SchedulerProvider IO = new SchedulerProvider() {
        public Scheduler io() { return Schedulers.io(); }
        public Scheduler main() { return Schedulers.io(); }
        public Scheduler computation() { return Schedulers.computation(); }
    };

    /**
     * Keys are the UserFields constants the SignUp use case reads; password and confirmation are
     * equal so the sign-up is accepted.
     */
    private static Map<Integer, String> account(String name, String email) {
        Map<Integer, String> fields = new HashMap<>();
        fields.put(UserFields.NAME, name);
        fields.put(UserFields.EMAIL, email);
        fields.put(UserFields.PHONE_NUMBER, "(19) 99999-0000");
        fields.put(UserFields.PASSWORD, "segredo1");
        fields.put(UserFields.PASSWORD_CONFIRMATION, "segredo1");
        return fields;
    }

    /** One line per call: what it returned, without the fields it left null. */
    private static <T> T show(String call, T result) {
        // The regex drops "name=null" pieces with their comma, e.g. "Ride(id=1, note=null,
        // status=bound)" becomes "Ride(id=1, status=bound)". A null result prints as "null".
        System.out.println(call + " -> " + String.valueOf(result).replaceAll("\\w+=null, |, \\w+=null", ""));
        return result;
    }

    /** Runs it to its end off the main thread, which Room refuses (the app subscribes on its io scheduler). */
    private static String done(Completable completable) {
        // blockingAwait rethrows the Completable's error, so a failing call fails the test here.
        completable.subscribeOn(Schedulers.io()).blockingAwait();
        return "completed";
    }

    /** The driver opens the Mercado Pago link in his browser, which links his account. */
    private static void open(String url) {
        try {
            // Only the request matters; the response is closed unread to release its connection.
            new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * One phone's app: its own cache (JSON, as PreferencesCache keeps it) and the repositories built as ApiModule
     * builds ApiClient, signing calls with the driver's headers (PilotAuthInterceptor) or the passenger's.
     */
    static final class App {
        /**
         * One Gson for the cache and the Retrofit converter: nulls are written, dates use the
         * pattern with milliseconds and zone, and LocalTime has its own deserializer.
         */
        static final Gson GSON = new GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                .registerTypeAdapter(LocalTime.class, new LocalTimeDeserializer()).create();
        /**
         * The cache's backing map, left open so tests can check it and callers can pre-fill values
         * as JSON text.
         */
        final Map<String, String> stored = new HashMap<>();
        final Cache cache = new Cache() {
            @Override
            public void set(String key, Object value) {
                // A null value removes the key, so a later get of it throws NotFoundException as
                // for a key never set.
                if (value == null) stored.remove(key);
                else stored.put(key, GSON.toJson(value));
            }

            @Override
            public <T> T get(String key, Class<T> type) throws NotFoundException {
                // Absence is signalled by the exception, not by null, which GetCurrentPilotAndRide
                // surfaces when nobody is signed in.
                if (!stored.containsKey(key)) throw new NotFoundException();
                return GSON.fromJson(stored.get(key), type);
            }

            @Override
            public void clear() {
                stored.clear();
            }
        };
        final ApiClient api;
        final DefaultUserRepository users;
        final DefaultRideRepository rides;
        final TrackRoomStorage trackStorage;
        final DefaultTrackRepository tracks;
        final DefaultRouteRepository routes;

        App(String baseUrl, String appType) {
            // Only the exact type "app_pilot" gets the driver's interceptor; any other value gets
            // the passenger's.
            Interceptor auth = "app_pilot".equals(appType) ? new PilotAuthInterceptor(cache) : new AuthInterceptor(cache);
            OkHttpClient okHttpClient = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .addInterceptor(auth).build();
            Retrofit retrofit = new Retrofit.Builder().client(okHttpClient).baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create(GSON))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
            // ApiClient gets both the Retrofit instance and the service built from it, plus the
            // cache that the interceptors also read.
            api = new ApiClient(retrofit, retrofit.create(ApiService.class), cache);
            users = new DefaultUserRepository(api, cache, new ApiUserToUserMapper(), new ApiBalanceToBalanceMapper(), appType);
            // One ride mapper is shared by the ride, summary, history and collection mappers.
            ApiRideToRideMapper rideMapper = new ApiRideToRideMapper(new ApiUserInfoToUserInfoMapper());
            // Every Logger call does nothing and returns null.
            Logger logger = (Logger) Proxy.newProxyInstance(Logger.class.getClassLoader(), new Class<?>[] {Logger.class}, (p, m, a) -> null);
            rides = new DefaultRideRepository(api, cache, rideMapper, new ApiRidesSummaryToRidesSummaryPageMapper(rideMapper),
                    new ApiRideHistoryToRideHistoryPageMapper(rideMapper), new ApiRideToRideCollection(rideMapper), logger, GSON);
            // The tracks and routes storages come from one database, built on Robolectric's
            // application context.
            TelsazoDatabase database = TelsazoDatabase.build(RuntimeEnvironment.getApplication());
            trackStorage = new TrackRoomStorage(database.tracksDao(), new TrackToDbTrackMapper());
            tracks = new DefaultTrackRepository(api, new DbTrackToApiTrackMapper(), trackStorage);
            // One point mapper serves both the path mapper and the route mapper.
            PointToDbPointMapper dbPoint = new PointToDbPointMapper();
            routes = new DefaultRouteRepository(api, new ApiRouteToRouteMapper(new ApiPathToPathMapper(new ApiPointToPointMapper()), new ApiPointToPointMapper()),
                    new DbRouteToRouteMapper(new DbPathToPathMapper(new DbPointToPointMapper()), new DbPointToPointMapper()),
                    new GetRoutesStatus(cache), cache,
                    new RouteRoomStorage(database.routesDao(), new RouteToDbRouteMapper(new PathToDbPathMapper(dbPoint), dbPoint)));
        }

        Observable<UserAndMaybeRide> currentPilotAndRide(boolean skipRideCache, boolean skipUserCache) {
            // A new use case each call, built on this App's user and ride repositories; the flags
            // pass through unchanged.
            return new GetCurrentPilotAndRide(new GetCurrentUser(users), new GetCurrentPilotRide(rides)).execute(skipRideCache, skipUserCache);
        }
    }
}
