package com.telsazo.passenger.graph;

import android.content.Context;
import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper_Factory;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideCollection_Factory;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRideToRideMapper_Factory;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper_Factory;
import com.telsazo.data.mapper.ApiSettingsToSettingsMapper_Factory;
import com.telsazo.data.mapper.ApiUserInfoToUserInfoMapper_Factory;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.Route;
import com.telsazo.entity.Settings;
import com.telsazo.entity.UserInfo;
import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.location.LocationRepository;
import com.telsazo.passenger.data.DefaultDirectionsRepository;
import com.telsazo.passenger.data.DefaultDirectionsRepository_Factory;
import com.telsazo.passenger.ride.DirectionsModule_ProvideGetDirectionsFactory;
import com.telsazo.passenger.ride.LocationModule_ProvideGetLastKnownLocationFactory;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetCurrentPlaceFactory;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetPlaceFactory;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetPlaceSuggestionsFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCallDriversFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCreateRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCreateRideSketchFactory;
import com.telsazo.passenger.ride.RideModule_ProvideScheduleRideFactory;
import com.telsazo.passenger.ride.request.PlaceSuggestionsPresenter;
import com.telsazo.passenger.ride.request.PlaceSuggestionsPresenter_Factory;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.passenger.ride.request.RequestRideActivity_MembersInjector;
import com.telsazo.passenger.ride.request.RequestRideComponent;
import com.telsazo.passenger.ride.request.RequestRideContract;
import com.telsazo.passenger.ride.request.RequestRidePresenter;
import com.telsazo.passenger.ride.request.RequestRidePresenter_Factory;
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract;
import com.telsazo.passenger.ride.request.summary.RequestSummaryComponent;
import com.telsazo.passenger.route.RouteModule_ProvideApiRouteMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideApiRoutePathMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideApiRoutePointMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRouteMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRoutePathMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRoutePointMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetNearestRoutePointFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetNearestRoutesFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetRoutesFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetRoutesStatusFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRoutePathDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRoutePointDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteRepositoryFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteRoomStorageFactory;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.place.GetCurrentPlace;
import com.telsazo.place.GetPlace;
import com.telsazo.place.GetPlaceSuggestions;
import com.telsazo.place.PlaceRepository;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.CreateRideSketch;
import com.telsazo.ride.RideRepository;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.routes.GetNearestPoint;
import com.telsazo.routes.GetNearestRoutes;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.telsazo.util.paginator.Page;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Object graph behind AppComponent. The fields below hold the app-wide providers. The request-ride
 * subcomponent reads them through DaggerAppComponent.this, so they must be assigned before any
 * RequestRideComponentImpl is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Logger> provideLoggerProvider;

  /**
   * The name is used as it stands. The routes storage in the subcomponent is the only reader of
   * this provider in the shown code.
   */
  private Provider<RoutesDao> provideRoutesDao$app_passenger_releaseProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Per-screen graph for the request-ride flow. It is a non-static inner class so its factories
   * can take the parent's providers directly. Every DoubleCheck-wrapped binding here is cached per
   * instance of this class. Two instances of the component therefore never share a presenter,
   * repository or mapper, while bindings taken from the parent are shared with everything else.
   */
  private final class RequestRideComponentImpl implements RequestRideComponent {
    private Provider<SystemPermissions> systemPermissionsProvider;

    private Provider<PlaceRepository> placeRepositoryProvider;

    private Provider<GetCurrentPlace> provideGetCurrentPlaceProvider;

    private Provider<PersistableState> persistableStateProvider;

    /**
     * Unscoped factory that builds a new presenter on every get(). In the shown code only the
     * DoubleCheck wrapper below reads it, so callers see one presenter per component.
     */
    private Provider<RequestRidePresenter> requestRidePresenterProvider;

    private Provider<RequestRideContract.Presenter> provideRequestRidePresenterProvider;

    private MembersInjector<RequestRideActivity> requestRideActivityMembersInjector;

    private Provider<GetPlaceSuggestions> provideGetPlaceSuggestionsProvider;

    private Provider<GetPlace> provideGetPlaceProvider;

    private Provider<PlaceSuggestionsPresenter> placeSuggestionsPresenterProvider;

    private Provider<PlaceSuggestionsContract.Presenter> providePlaceSuggestionsPresenterProvider;

    private Provider<RequestSummaryComponent.Builder> newRequestSummaryComponentBuilderProvider;

    private Provider<Mapper<ApiPoint, Point>> provideApiRoutePointMapperProvider;

    private Provider<Mapper<ApiPath, Path>> provideApiRoutePathMapperProvider;

    private Provider<Mapper<ApiRoute, Route>> provideApiRouteMapperProvider;

    private Provider<Mapper<DbPoint, Point>> provideDbRoutePointMapperProvider;

    private Provider<Mapper<DbPath, Path>> provideDbRoutePathMapperProvider;

    private Provider<Mapper<DbRoute, Route>> provideDbRouteMapperProvider;

    private Provider<GetRoutesStatus> provideGetRoutesStatusProvider;

    private Provider<PointToDbPointMapper> provideRoutePointDbMapperProvider;

    private Provider<PathToDbPathMapper> provideRoutePathDbMapperProvider;

    private Provider<Mapper<Route, DbRoute>> provideRouteDbMapperProvider;

    private Provider<RouteRoomStorage> provideRouteRoomStorageProvider;

    private Provider<RouteRepository> provideRouteRepositoryProvider;

    private Provider<GetRoutes> provideGetRoutesProvider;

    private Provider<GetNearestRoutes> provideGetNearestRoutesProvider;

    private Provider<GetNearestPoint> provideGetNearestRoutePointProvider;

    private Provider<CreateRideSketch> provideCreateRideSketchProvider;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private Provider<Mapper<ApiRide, Ride>> bindApiRideToRideMapperProvider;

    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> bindRidesSummaryPageMapperProvider;

    private Provider<ApiRidesSummaryToRidesSummaryPageMapper> apiRidesSummaryToRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiRideHistory, Page<RideHistory>>> bindApiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideHistoryToRideHistoryPageMapper> apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<CollectionMapper<ApiRide, Ride>> bindApiRideToRideCollectionProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;

    /**
     * Unscoped like the presenter factory above. It is only reached through
     * bindRideRepositoryProvider, so ride use cases share one repository instance.
     */
    private Provider<DefaultRideRepository> defaultRideRepositoryProvider;

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<CreateRide> provideCreateRideProvider;

    private Provider<Mapper<ApiSettings, Settings>> bindSettingsMapperProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<CallDrivers> provideCallDriversProvider;

    private Provider<ScheduleRide> provideScheduleRideProvider;

    private Provider<DefaultDirectionsRepository> defaultDirectionsRepositoryProvider;

    private Provider<DirectionsRepository> bindDirectionsRepositoryProvider;

    private Provider<GetDirections> provideGetDirectionsProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<GetLastKnownLocation> provideGetLastKnownLocationProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * The builder is only read during construction. Nothing keeps a reference to it afterwards.
     */
    private RequestRideComponentImpl(RequestRideComponentBuilder builder) {
      // Only checked when assertions are enabled. Without them, a null builder fails with a
      // NullPointerException on the first field read in initialize.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters throughout this method. Each create() call receives the current value of the
     * provider fields passed to it. A field that is assigned after the call that uses it would
     * hand that factory a null provider, and the failure would only surface at the first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RequestRideComponentBuilder builder) {
      // Instances supplied to the builder are bound as-is. Every get() returns that same object,
      // with no caching layer needed.
      this.systemPermissionsProvider = InstanceFactory.create(builder.systemPermissions);
      this.placeRepositoryProvider = InstanceFactory.create(builder.placeRepository);
      // One GetCurrentPlace per component, built lazily on first get(). DoubleCheck makes that
      // first creation thread-safe.
      this.provideGetCurrentPlaceProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetCurrentPlaceFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      this.persistableStateProvider = InstanceFactory.create(builder.persistableState);
      // The scheduler provider belongs to the parent, so this presenter uses the app-wide
      // SchedulerProvider rather than a per-screen one.
      this.requestRidePresenterProvider =
          RequestRidePresenter_Factory.create(
              systemPermissionsProvider,
              provideGetCurrentPlaceProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              persistableStateProvider);
      this.provideRequestRidePresenterProvider =
          DoubleCheck.provider(requestRidePresenterProvider);
      // The activity receives the scoped presenter. Injecting the same activity twice, or
      // injecting two activities from this component, hands out the same presenter.
      this.requestRideActivityMembersInjector =
          RequestRideActivity_MembersInjector.create(
              provideRequestRidePresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
      // Suggestions and single-place lookups below share the same PlaceRepository instance that
      // was supplied to the builder.
      this.provideGetPlaceSuggestionsProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetPlaceSuggestionsFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      this.provideGetPlaceProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetPlaceFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      this.placeSuggestionsPresenterProvider =
          PlaceSuggestionsPresenter_Factory.create(
              provideGetPlaceSuggestionsProvider,
              provideGetPlaceProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideSchedulerProvider);
      this.providePlaceSuggestionsPresenterProvider =
          DoubleCheck.provider(placeSuggestionsPresenterProvider);
      // Not scoped: each get() returns a fresh builder, so every summary subcomponent built from
      // it starts empty.
      this.newRequestSummaryComponentBuilderProvider =
          new Factory<RequestSummaryComponent.Builder>() {
            @Override
            public RequestSummaryComponent.Builder get() {
              return new RequestSummaryComponentBuilder();
            }
          };
      // The route mappers form a chain. The point mapper feeds the path mapper, and both feed the
      // route mapper. The same point-mapper instance is reused at both levels, so these three
      // assignments must stay in this order.
      this.provideApiRoutePointMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideApiRoutePointMapperFactory.create(builder.routeModule));
      this.provideApiRoutePathMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideApiRoutePathMapperFactory.create(
                  builder.routeModule, provideApiRoutePointMapperProvider));
      this.provideApiRouteMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideApiRouteMapperFactory.create(
                  builder.routeModule,
                  provideApiRoutePathMapperProvider,
                  provideApiRoutePointMapperProvider));
      // The same chain as above, but reading from the database classes (DbPoint, DbPath, DbRoute)
      // into the domain types.
      this.provideDbRoutePointMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideDbRoutePointMapperFactory.create(builder.routeModule));
      this.provideDbRoutePathMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideDbRoutePathMapperFactory.create(
                  builder.routeModule, provideDbRoutePointMapperProvider));
      this.provideDbRouteMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideDbRouteMapperFactory.create(
                  builder.routeModule,
                  provideDbRoutePathMapperProvider,
                  provideDbRoutePointMapperProvider));
      // Reads from the parent's Cache. That same Cache is also handed to the route, ride and
      // settings repositories, so they all see one shared cache.
      this.provideGetRoutesStatusProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesStatusFactory.create(
                  builder.routeModule, DaggerAppComponent.this.provideCacheProvider));
      // Reverse chain, from domain to database types, used only by the Room storage below.
      this.provideRoutePointDbMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRoutePointDbMapperFactory.create(builder.routeModule));
      this.provideRoutePathDbMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRoutePathDbMapperFactory.create(
                  builder.routeModule, provideRoutePointDbMapperProvider));
      this.provideRouteDbMapperProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteDbMapperFactory.create(
                  builder.routeModule,
                  provideRoutePathDbMapperProvider,
                  provideRoutePointDbMapperProvider));
      this.provideRouteRoomStorageProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteRoomStorageFactory.create(
                  builder.routeModule,
                  DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider,
                  provideRouteDbMapperProvider));
      // The repository depends on the API mapper, the DB mapper, the status use case, the cache
      // and the storage. All of these must already be assigned at this point.
      this.provideRouteRepositoryProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteRepositoryFactory.create(
                  builder.routeModule,
                  DaggerAppComponent.this.provideApiClientProvider,
                  provideApiRouteMapperProvider,
                  provideDbRouteMapperProvider,
                  provideGetRoutesStatusProvider,
                  DaggerAppComponent.this.provideCacheProvider,
                  provideRouteRoomStorageProvider));
      // Also takes the app type string from the parent, so route results can depend on which app
      // built the graph.
      this.provideGetRoutesProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesFactory.create(
                  builder.routeModule,
                  provideRouteRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));
      // Has no dependencies besides the module. The nearest-point use case and then the ride
      // sketch are built on top of it.
      this.provideGetNearestRoutesProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetNearestRoutesFactory.create(builder.routeModule));
      this.provideGetNearestRoutePointProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetNearestRoutePointFactory.create(
                  builder.routeModule, provideGetNearestRoutesProvider));
      this.provideCreateRideSketchProvider =
          DoubleCheck.provider(
              RideModule_ProvideCreateRideSketchFactory.create(provideGetNearestRoutePointProvider));
      // One ApiRide-to-Ride mapper per component. The summary-page, history-page and collection
      // mappers and the ride repository all receive this same instance.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider(ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider(apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider(apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider(apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider(apiRideToRideCollectionProvider);
      // This repository receives the scoped mappers, not the unscoped factories. The mapper
      // bindings must therefore be assigned before this line.
      this.defaultRideRepositoryProvider =
          DefaultRideRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindApiRideToRideMapperProvider,
              bindRidesSummaryPageMapperProvider,
              bindApiRideHistoryToRideHistoryPageMapperProvider,
              bindApiRideToRideCollectionProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideGsonProvider);
      // CreateRide, CallDrivers and ScheduleRide all take this single scoped repository.
      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      this.provideCreateRideProvider =
          DoubleCheck.provider(RideModule_ProvideCreateRideFactory.create(bindRideRepositoryProvider));
      this.bindSettingsMapperProvider =
          DoubleCheck.provider(ApiSettingsToSettingsMapper_Factory.create());
      // The argument order differs from the ride repository (cache first, then client) and must
      // match the factory's parameter order.
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              DaggerAppComponent.this.provideCacheProvider,
              DaggerAppComponent.this.provideApiClientProvider,
              bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider(defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      this.provideCallDriversProvider =
          DoubleCheck.provider(
              RideModule_ProvideCallDriversFactory.create(bindRideRepositoryProvider));
      this.provideScheduleRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideScheduleRideFactory.create(bindRideRepositoryProvider));
      // Uses the application-wide Context from the parent, not an activity context.
      this.defaultDirectionsRepositoryProvider =
          DefaultDirectionsRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.bindDirectionsRepositoryProvider =
          DoubleCheck.provider(defaultDirectionsRepositoryProvider);
      this.provideGetDirectionsProvider =
          DoubleCheck.provider(
              DirectionsModule_ProvideGetDirectionsFactory.create(bindDirectionsRepositoryProvider));
      // The location repository is supplied through the builder rather than built here. Like the
      // other builder instances, it is returned as-is on every get().
      this.locationRepositoryProvider = InstanceFactory.create(builder.locationRepository);
      this.provideGetLastKnownLocationProvider =
          DoubleCheck.provider(
              LocationModule_ProvideGetLastKnownLocationFactory.create(
                  builder.locationModule, locationRepositoryProvider));
      // Takes the parent's login action, a Function0 whose result type is unknown, alongside
      // strings, logger and Gson. The handler itself is scoped to this component.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
    }
  }
}
