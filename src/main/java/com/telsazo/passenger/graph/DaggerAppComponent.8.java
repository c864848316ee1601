package com.telsazo.passenger.graph;

import android.content.Context;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper_Factory;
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
import com.telsazo.data.mapper.ApiUserToUserMapper_Factory;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.data.repository.DefaultNotificationsRepository_Factory;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.data.repository.DefaultUserRepository_Factory;
import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.Balance;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.Route;
import com.telsazo.entity.Settings;
import com.telsazo.entity.User;
import com.telsazo.entity.UserInfo;
import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.location.GetLocationUpdates;
import com.telsazo.location.LocationRepository;
import com.telsazo.notifications.NotificationsRepository;
import com.telsazo.notifications.RegisterDevice;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.dashboard.DashboardActivity_MembersInjector;
import com.telsazo.passenger.dashboard.DashboardComponent;
import com.telsazo.passenger.dashboard.DashboardContract;
import com.telsazo.passenger.dashboard.DashboardPresenter;
import com.telsazo.passenger.dashboard.DashboardPresenter_Factory;
import com.telsazo.passenger.data.DefaultDirectionsRepository;
import com.telsazo.passenger.data.DefaultDirectionsRepository_Factory;
import com.telsazo.passenger.notifications.NotificationsModule_ProvideRegisterDeviceFactory;
import com.telsazo.passenger.ride.DirectionsModule_ProvideGetDirectionsFactory;
import com.telsazo.passenger.ride.LocationModule_ProvideGetLastKnownLocationFactory;
import com.telsazo.passenger.ride.LocationModule_ProvideGetLocationUpdatesFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCancelPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideRemoveCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.current.CurrentRideComponent;
import com.telsazo.passenger.ride.start.StartRideComponent;
import com.telsazo.passenger.ride.start.begin.BeginRideComponent;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideComponent;
import com.telsazo.passenger.route.RouteModule_ProvideApiRouteMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideApiRoutePathMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideApiRoutePointMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRouteMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRoutePathMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideDbRoutePointMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetRoutesFactory;
import com.telsazo.passenger.route.RouteModule_ProvideGetRoutesStatusFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRoutePathDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRoutePointDbMapperFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteRepositoryFactory;
import com.telsazo.passenger.route.RouteModule_ProvideRouteRoomStorageFactory;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.passenger.user.UserModule_ProvideGetCurrentUserFactory;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UserRepository;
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
 * App-wide component. Its fields hold the providers shared by every subcomponent.
 * DashboardComponentImpl reads them through DaggerAppComponent.this, so they must be assigned
 * before any DashboardComponentImpl runs initialize, or a factory would capture null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ApiClient> provideApiClientProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Logger> provideLoggerProvider;

  /**
   * The same login-action provider goes to both DashboardPresenter and ErrorHandler, so both
   * invoke the same action.
   */
  private Provider<Function0<?>> provideLoginActionProvider;

  /**
   * The name is used exactly as written, including the $ segment; the route storage factory in
   * initialize reads this field by that name.
   */
  private Provider<RoutesDao> provideRoutesDao$app_passenger_releaseProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Strings> provideStringsProvider;

  /**
   * Inner, non-static class. Each instance owns its own DoubleCheck wrappers, so a binding is
   * shared within one dashboard component but not between two of them.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<ApiRideHistoryToRideHistoryPageMapper> apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;

    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<ApiRidesSummaryToRidesSummaryPageMapper> apiRidesSummaryToRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiRideHistory, Page<RideHistory>>> bindApiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<CollectionMapper<ApiRide, Ride>> bindApiRideToRideCollectionProvider;

    private Provider<Mapper<ApiRide, Ride>> bindApiRideToRideMapperProvider;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DirectionsRepository> bindDirectionsRepositoryProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<NotificationsRepository> bindNotificationsRepositoryProvider;

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> bindRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiSettings, Settings>> bindSettingsMapperProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    private Provider<DashboardPresenter> dashboardPresenterProvider;

    private Provider<DefaultDirectionsRepository> defaultDirectionsRepositoryProvider;

    private Provider<DefaultNotificationsRepository> defaultNotificationsRepositoryProvider;

    private Provider<DefaultRideRepository> defaultRideRepositoryProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<LocationRepository> locationRepositoryProvider;

    private Provider<BeginRideComponent.Builder> newBeginRideComponentBuilderProvider;

    private Provider<CurrentRideComponent.Builder> newCurrentRideComponentBuilderProvider;

    private Provider<ScheduleRideComponent.Builder> newScheduleRideComponentBuilderProvider;

    private Provider<StartRideComponent.Builder> newStartRideComponentBuilderProvider;

    private Provider<Mapper<ApiRoute, Route>> provideApiRouteMapperProvider;

    private Provider<Mapper<ApiPath, Path>> provideApiRoutePathMapperProvider;

    private Provider<Mapper<ApiPoint, Point>> provideApiRoutePointMapperProvider;

    private Provider<CancelPassengerRide> provideCancelPassengerRideProvider;

    private Provider<Mapper<DbRoute, Route>> provideDbRouteMapperProvider;

    private Provider<Mapper<DbPath, Path>> provideDbRoutePathMapperProvider;

    private Provider<Mapper<DbPoint, Point>> provideDbRoutePointMapperProvider;

    private Provider<GetCurrentPassengerRide> provideGetCurrentPassengerRideProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<GetDirections> provideGetDirectionsProvider;

    private Provider<GetLastKnownLocation> provideGetLastKnownLocationProvider;

    private Provider<GetLocationUpdates> provideGetLocationUpdatesProvider;

    private Provider<GetRoutes> provideGetRoutesProvider;

    private Provider<GetRoutesStatus> provideGetRoutesStatusProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<DashboardContract.Presenter> providePresenterProvider;

    private Provider<RegisterDevice> provideRegisterDeviceProvider;

    private Provider<RemoveCurrentPassengerRide> provideRemoveCurrentPassengerRideProvider;

    private Provider<Mapper<Route, DbRoute>> provideRouteDbMapperProvider;

    /**
     * Only wires providers together; nothing is built here. A provider must be assigned before it
     * is passed to a factory, because the factory keeps the reference it receives. Moving a line
     * above the assignment it depends on would hand that factory null.
     */
    private void initialize(final DashboardComponentBuilder builder) {
      // DoubleCheck memoizes: the first get() builds the object and every later get() returns the
      // same one, with locking so concurrent callers agree.
      this.bindApiUserInfoToUserInfoMapperProvider = DoubleCheck.provider(ApiUserInfoToUserInfoMapper_Factory.create());
      // This factory is not memoized on its own, so each get() on it would build a new mapper.
      // Consumers therefore use the wrapped provider on the next line.
      this.apiRideToRideMapperProvider = ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider(apiRideToRideMapperProvider);
      // The summary, history and collection mappers and the ride repository all receive the one
      // wrapped ride mapper, so they share a single ApiRideToRideMapper instance.
      this.apiRidesSummaryToRidesSummaryPageMapperProvider = ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider = DoubleCheck.provider(apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider = ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider = DoubleCheck.provider(apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider = ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider = DoubleCheck.provider(apiRideToRideCollectionProvider);
      // The repository is built on the first get() of bindRideRepositoryProvider. Its mapper and
      // outer-component dependencies are resolved at that moment, not when this line runs.
      this.defaultRideRepositoryProvider = DefaultRideRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider, bindApiRideToRideMapperProvider, bindRidesSummaryPageMapperProvider, bindApiRideHistoryToRideHistoryPageMapperProvider, bindApiRideToRideCollectionProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideGsonProvider);
      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      // The current-ride, cancel and remove use cases all take bindRideRepositoryProvider, so they
      // operate on the same repository object.
      this.provideGetCurrentPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideGetCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      this.defaultNotificationsRepositoryProvider = DefaultNotificationsRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider);
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider(defaultNotificationsRepositoryProvider);
      // Device registration gets the app-type string from the outer component; GetRoutes and
      // DefaultUserRepository receive the same provider.
      this.provideRegisterDeviceProvider = DoubleCheck.provider(NotificationsModule_ProvideRegisterDeviceFactory.create(bindNotificationsRepositoryProvider, DaggerAppComponent.this.provideAppTypeProvider));
      this.bindMapperProvider = DoubleCheck.provider(ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider = DoubleCheck.provider(ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider, bindMapperProvider, bindBalanceMapperProvider, DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider(defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider = DoubleCheck.provider(UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // The presenter factory is wrapped on the next line. Without that wrapper, each injection
      // would build a new presenter with new use-case references.
      this.dashboardPresenterProvider = DashboardPresenter_Factory.create(provideGetCurrentPassengerRideProvider, DaggerAppComponent.this.provideSchedulerProvider, provideRegisterDeviceProvider, provideGetCurrentUserProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideStringsProvider, DaggerAppComponent.this.provideLoginActionProvider);
      this.providePresenterProvider = DoubleCheck.provider(dashboardPresenterProvider);
      // Injects the memoized presenter, so injecting DashboardActivity twice through this
      // component gives both the same presenter.
      this.dashboardActivityMembersInjector = DashboardActivity_MembersInjector.create(providePresenterProvider);
      // Not memoized. Every get() returns a fresh, unconfigured builder, so each child component
      // starts from its own state. The three builders below follow the same rule.
      this.newBeginRideComponentBuilderProvider = new Factory<BeginRideComponent.Builder>() {
        @Override
        public BeginRideComponent.Builder get() {
          return new BeginRideComponentBuilder();
        }
      };
      this.newStartRideComponentBuilderProvider = new Factory<StartRideComponent.Builder>() {
        @Override
        public StartRideComponent.Builder get() {
          return new StartRideComponentBuilder();
        }
      };
      this.newCurrentRideComponentBuilderProvider = new Factory<CurrentRideComponent.Builder>() {
        @Override
        public CurrentRideComponent.Builder get() {
          return new CurrentRideComponentBuilder();
        }
      };
      this.newScheduleRideComponentBuilderProvider = new Factory<ScheduleRideComponent.Builder>() {
        @Override
        public ScheduleRideComponent.Builder get() {
          return new ScheduleRideComponentBuilder();
        }
      };
      systemPermissionsProvider = InstanceFactory.create(builder.systemPermissions);
      // Wraps the object handed to the dashboard builder. Every get() returns that same instance,
      // so it is shared by the last-known-location and location-updates use cases.
      this.locationRepositoryProvider = InstanceFactory.create(builder.locationRepository);
      // Module-based providers take builder.locationModule or builder.routeModule directly. The
      // builder must have those modules set before initialize runs.
      this.provideGetLastKnownLocationProvider = DoubleCheck.provider(LocationModule_ProvideGetLastKnownLocationFactory.create(builder.locationModule, locationRepositoryProvider));
      // The point mapper must exist before the path and route mappers. It is passed to both, so
      // they share one instance.
      this.provideApiRoutePointMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRoutePointMapperFactory.create(builder.routeModule));
      this.provideApiRoutePathMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRoutePathMapperFactory.create(builder.routeModule, provideApiRoutePointMapperProvider));
      this.provideApiRouteMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRouteMapperFactory.create(builder.routeModule, provideApiRoutePathMapperProvider, provideApiRoutePointMapperProvider));
      // Database-to-domain mappers follow the same point, then path, then route order as the API
      // mappers above.
      this.provideDbRoutePointMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRoutePointMapperFactory.create(builder.routeModule));
      this.provideDbRoutePathMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRoutePathMapperFactory.create(builder.routeModule, provideDbRoutePointMapperProvider));
      this.provideDbRouteMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRouteMapperFactory.create(builder.routeModule, provideDbRoutePathMapperProvider, provideDbRoutePointMapperProvider));
      // The routes-status use case reads the shared Cache, which is also passed to the route
      // repository below; both see the same cached state.
      this.provideGetRoutesStatusProvider = DoubleCheck.provider(RouteModule_ProvideGetRoutesStatusFactory.create(builder.routeModule, DaggerAppComponent.this.provideCacheProvider));
      provideRoutePointDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRoutePointDbMapperFactory.create(builder.routeModule));
      provideRoutePathDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRoutePathDbMapperFactory.create(builder.routeModule, provideRoutePointDbMapperProvider));
      // Domain-to-database mapping is the reverse direction of the Db mappers above, and the route
      // storage needs it to write routes.
      this.provideRouteDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRouteDbMapperFactory.create(builder.routeModule, provideRoutePathDbMapperProvider, provideRoutePointDbMapperProvider));
      provideRouteRoomStorageProvider = DoubleCheck.provider(RouteModule_ProvideRouteRoomStorageFactory.create(builder.routeModule, DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider, provideRouteDbMapperProvider));
      // The route repository combines network, cache and database sources. Every mapper and
      // storage provider it takes must already be assigned above this line.
      provideRouteRepositoryProvider = DoubleCheck.provider(RouteModule_ProvideRouteRepositoryFactory.create(builder.routeModule, DaggerAppComponent.this.provideApiClientProvider, provideApiRouteMapperProvider, provideDbRouteMapperProvider, provideGetRoutesStatusProvider, DaggerAppComponent.this.provideCacheProvider, provideRouteRoomStorageProvider));
      // GetRoutes also receives the app-type string, so one repository can serve it with that
      // value applied.
      this.provideGetRoutesProvider = DoubleCheck.provider(RouteModule_ProvideGetRoutesFactory.create(builder.routeModule, provideRouteRepositoryProvider, DaggerAppComponent.this.provideAppTypeProvider));
      this.bindSettingsMapperProvider = DoubleCheck.provider(ApiSettingsToSettingsMapper_Factory.create());
      // Argument order here is cache, then API client, which differs from the ride and user
      // repositories. It follows the factory's own parameter order.
      this.defaultSettingsRepositoryProvider = DefaultSettingsRepository_Factory.create(DaggerAppComponent.this.provideCacheProvider, DaggerAppComponent.this.provideApiClientProvider, bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider(defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      // ErrorHandler is memoized per dashboard component. It uses the same Strings, Logger, Gson
      // and login action as the presenter.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(DaggerAppComponent.this.provideStringsProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideLoginActionProvider));
      this.provideCancelPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideCancelPassengerRideFactory.create(bindRideRepositoryProvider));
      this.provideGetLocationUpdatesProvider = DoubleCheck.provider(LocationModule_ProvideGetLocationUpdatesFactory.create(builder.locationModule, locationRepositoryProvider));
      this.provideRemoveCurrentPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideRemoveCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      // Only Context is needed. The repository is built on the first get() of the wrapped provider
      // on the next line.
      this.defaultDirectionsRepositoryProvider = DefaultDirectionsRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.bindDirectionsRepositoryProvider = DoubleCheck.provider(defaultDirectionsRepositoryProvider);
      this.provideGetDirectionsProvider = DoubleCheck.provider(DirectionsModule_ProvideGetDirectionsFactory.create(bindDirectionsRepositoryProvider));
    }
  }
}
