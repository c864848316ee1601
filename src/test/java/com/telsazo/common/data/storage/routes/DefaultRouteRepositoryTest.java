/*
 * Runs the route repository against a stub backend on a local port and a Robolectric Room
 * database. It checks what getPassengerRoutes emits depending on whether routes are stored, how
 * old the cached last update date is, and whether the server answers. build starts the backend and
 * wires the same chain RouteModule gives the app; stop shuts both down. Tests reach stale or
 * changed states by writing LAST_UPDATE_DATE into the cache, stopping the backend, or restarting
 * it with other data.
 */
package com.telsazo.common.data.storage.routes;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.common.util.PreferencesCache;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.RequestException;
import com.telsazo.data.client.adapter.LocalTimeDeserializer;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.ApiSettingsToSettingsMapper;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.entity.Route;
import com.telsazo.passenger.App;
import com.telsazo.passenger.graph.ApiModule_ProvideApiClientFactory;
import com.telsazo.passenger.graph.ApiModule_ProvideApiServiceFactory;
import com.telsazo.passenger.graph.ApiModule_ProvideGsonFactory;
import com.telsazo.passenger.graph.ApiModule_ProvideOkHttpClientFactory;
import com.telsazo.passenger.graph.ApiModule_ProvideRetrofitFactory;
import com.telsazo.passenger.route.RouteModule;
import com.telsazo.passenger.route.show.ShowRoutesTest;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;
import com.telsazo.stub.backend.BackendStub;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

import static org.junit.Assert.assertEquals;

/** The repository as RouteModule builds it, with the app's Room database, preferences cache and client. */
@RunWith(RobolectricTestRunner.class)
public class DefaultRouteRepositoryTest {

    /**
     * The route names the stub backend serves by default, in the order the server gives them.
     */
    private static final List<String> SERVER_ROUTES = Arrays.asList("Centro - Cambuí", "Centro - Taquaral");

    private String url;
    private Cache cache;
    private ApiClient apiClient;
    private RouteRepository repository;
    private TelsazoDatabase database;

    @Before
    public void build() {
        // The returned URL holds the port that a later test reuses to restart the backend.
        url = App.startBackend();
        Application app = RuntimeEnvironment.getApplication();
        database = TelsazoDatabase.build(app);
        Map<Class<?>, JsonDeserializer> deserializers = Collections.singletonMap(LocalTime.class, new LocalTimeDeserializer());
        Gson gson = ApiModule_ProvideGsonFactory.proxyProvideGson(deserializers);
        // The HTTP client, the status check and the repository all get this one cache, so dates a
        // test writes reach the repository.
        cache = new PreferencesCache(app.getSharedPreferences("GENERAL_PREFERENCES", Context.MODE_PRIVATE), gson);
        // The providers are lambdas, so get builds Retrofit at once from the stub URL, with
        // logging off.
        Retrofit retrofit = ApiModule_ProvideRetrofitFactory.create(() -> url,
                () -> ApiModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(HttpLoggingInterceptor.Level.NONE, cache),
                () -> gson).get();
        apiClient = ApiModule_ProvideApiClientFactory.proxyProvideApiClient(retrofit,
                ApiModule_ProvideApiServiceFactory.proxyProvideApiService(retrofit), cache);
        RouteModule module = new RouteModule();
        repository = module.provideRouteRepository(apiClient,
                module.provideApiRouteMapper(module.provideApiRoutePathMapper(module.provideApiRoutePointMapper()),
                        module.provideApiRoutePointMapper()),
                module.provideDbRouteMapper(module.provideDbRoutePathMapper(module.provideDbRoutePointMapper()),
                        module.provideDbRoutePointMapper()),
                module.provideGetRoutesStatus(cache), cache,
                module.provideRouteRoomStorage(database.routesDao(),
                        module.provideRouteDbMapper(module.provideRoutePathDbMapper(module.provideRoutePointDbMapper()),
                                module.provideRoutePointDbMapper())));
    }

    @After
    public void stop() {
        // Runs after each test, whether or not the test already stopped the backend itself.
        BackendStub.stop();
        database.close();
    }

    private TestObserver<List<Route>> routes() {
        // Subscribes on the io scheduler and waits up to ten seconds. If the stream has not ended
        // by then, the observer is disposed and a following assertComplete fails.
        return repository.getPassengerRoutes().subscribeOn(Schedulers.io()).test().awaitDone(10, TimeUnit.SECONDS);
    }

    private static List<String> names(List<Route> routes) {
        return routes.stream().map(Route::getName).collect(Collectors.toList());
    }

    private void updatedDaysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_YEAR, -days);
        // Writes a date the given number of days back as the last route update, which makes the
        // stored routes look that old.
        cache.set(GetRoutesStatus.LAST_UPDATE_DATE, calendar.getTime());
    }

    @Test
    public void nothingStoredFetchesTheServersRoutesThenGivesThemFromRoomWhileUpToDate() {
        TestObserver<List<Route>> fetched = routes().assertComplete().assertValueCount(1);
        assertEquals(SERVER_ROUTES, names(fetched.values().get(0)));

        // With the server gone, a second fetch would end in an error. A single equal emission
        // shows the routes came from Room instead.
        BackendStub.stop();
        routes().assertComplete().assertValue(fetched.values().get(0));
    }

    @Test
    public void newerUpdateDateInTheSettingsGivesStoredThenServersRoutes() throws IOException {
        routes().assertComplete();
        Calendar hourAgo = Calendar.getInstance();
        hourAgo.add(Calendar.HOUR_OF_DAY, -1);
        // Marks the stored routes as updated an hour ago, which is older than the
        // routes_updated_at the server will report.
        cache.set(GetRoutesStatus.LAST_UPDATE_DATE, hourAgo.getTime());
        // the server now serves one route, updated just now
        System.setProperty("telsazo.backend.data", ShowRoutesTest.dataWith(data -> {
            data.getAsJsonObject("configurations").addProperty("routes_updated_at",
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(new Date()));
            data.getAsJsonArray("routes").remove(1);
        }));
        try {
            // The same port is reused because url, Retrofit and the client were all built around
            // it. The property is cleared in finally, so later starts use the default data even if
            // this one throws.
            BackendStub.start(URI.create(url).getPort());
        } finally {
            System.clearProperty("telsazo.backend.data");
        }

        // Settings are fetched first, so the cache holds the server's new routes_updated_at before
        // the routes are requested.
        new DefaultSettingsRepository(cache, apiClient, new ApiSettingsToSettingsMapper()).getSettings()
                .subscribeOn(Schedulers.io()).blockingGet();
        // Two emissions: the two routes stored by the first call, then the server's single route.
        TestObserver<List<Route>> routes = routes().assertComplete().assertValueCount(2);
        assertEquals(SERVER_ROUTES, names(routes.values().get(0)));
        assertEquals(SERVER_ROUTES.subList(0, 1), names(routes.values().get(1)));
    }

    @Test
    public void serverErrorWhenStaleGivesTheStoredRoutesThenTheError() {
        routes().assertComplete();
        // Eight days back counts as stale here, so the repository goes to the server even though
        // routes are stored.
        updatedDaysAgo(8);
        BackendStub.stop();

        TestObserver<List<Route>> routes = routes().assertValueCount(1).assertError(RequestException.class);
        assertEquals(SERVER_ROUTES, names(routes.values().get(0)));
    }

    @Test
    public void serverErrorWithNothingStoredGivesTheErrorOnly() {
        BackendStub.stop();
        // With no stored routes, nothing is emitted before the RequestException.
        routes().assertNoValues().assertError(RequestException.class);
    }
}
