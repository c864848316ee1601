package com.telsazo.passenger.graph;

import android.content.Context;
import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.map.RideMapDrawer;
import com.telsazo.common.util.map.RideMapDrawer_Factory;
import com.telsazo.common.util.map.RouteMapDrawer;
import com.telsazo.common.util.map.RouteMapDrawer_Factory;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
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
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.Balance;
import com.telsazo.entity.Path;
import com.telsazo.entity.PlaceData;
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
import com.telsazo.passenger.dashboard.DashboardComponent;
import com.telsazo.passenger.dashboard.DashboardContract;
import com.telsazo.passenger.dashboard.DashboardPresenter;
import com.telsazo.passenger.data.DefaultDirectionsRepository;
import com.telsazo.passenger.ride.LocationModule;
import com.telsazo.passenger.ride.PlaceModule;
import com.telsazo.passenger.ride.current.CurrentRideComponent;
import com.telsazo.passenger.ride.request.PlaceSuggestionsPresenter;
import com.telsazo.passenger.ride.request.RequestRideActivity;
import com.telsazo.passenger.ride.request.RequestRideComponent;
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract;
import com.telsazo.passenger.ride.request.summary.RequestSummaryComponent;
import com.telsazo.passenger.ride.request.summary.RequestSummaryContract;
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment;
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment_MembersInjector;
import com.telsazo.passenger.ride.request.summary.RequestSummaryPresenter;
import com.telsazo.passenger.ride.request.summary.RequestSummaryPresenter_Factory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideFinishingPlaceFactory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideScheduleDateFactory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideStartingPlaceFactory;
import com.telsazo.passenger.ride.start.StartRideComponent;
import com.telsazo.passenger.ride.start.begin.BeginRideComponent;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideComponent;
import com.telsazo.passenger.route.RouteModule;
import com.telsazo.place.PlaceRepository;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.CreateRideSketch;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.telsazo.util.paginator.Page;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Date;

import javax.inject.Provider;

/**
 * Root component. Its app-wide providers (context, analytics, logger, schedulers, strings) are
 * reached from the nested components through DaggerAppComponent.this. Every nested component
 * instance is therefore tied to the one app component that created it.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsEvents> provideAnalyticsEventsProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Strings> provideStringsProvider;

  /**
   * Component for RequestRideActivity. It holds the ride-request use-case providers that each
   * RequestSummaryComponentImpl created from it passes to its presenter.
   */
  private final class RequestRideComponentImpl implements RequestRideComponent {
    private Provider<SystemPermissions> systemPermissionsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetRoutes> provideGetRoutesProvider;

    private Provider<CreateRideSketch> provideCreateRideSketchProvider;

    private Provider<CreateRide> provideCreateRideProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<CallDrivers> provideCallDriversProvider;

    private Provider<ScheduleRide> provideScheduleRideProvider;

    private Provider<GetDirections> provideGetDirectionsProvider;

    private Provider<GetLastKnownLocation> provideGetLastKnownLocationProvider;

    private Provider<RequestSummaryComponent.Builder>
        newRequestSummaryComponentBuilderProvider;

    private Provider<PlaceSuggestionsPresenter> placeSuggestionsPresenterProvider;

    private Provider<PlaceSuggestionsContract.Presenter>
        providePlaceSuggestionsPresenterProvider;

    private MembersInjector<RequestRideActivity> requestRideActivityMembersInjector;

    private RequestRideComponentImpl(RequestRideComponentBuilder builder) {
      // This null check runs only when assertions are enabled.
      assert builder != null;
    }

    @Override
    public void inject(RequestRideActivity activity) {
      // Fills the activity's injected members. The activity must call this before using any of
      // them.
      requestRideActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public Provider<PlaceSuggestionsContract.Presenter>
        placeSuggestionsPresenterProvider() {
      // Hands out the provider itself, so callers decide when and how often to obtain a presenter.
      return providePlaceSuggestionsPresenterProvider;
    }

    @Override
    public RequestSummaryComponent.Builder
        newRequestSummaryComponentBuilder() {
      // Every call asks the provider again. A summary component is only created when build() is
      // called on the returned builder, after a RidePlacesModule has been supplied.
      return newRequestSummaryComponentBuilderProvider.get();
    }

    /**
     * Child of the request-ride component. As a non-static inner class it can use the enclosing
     * component's providers directly, and each instance belongs to one RequestRideComponentImpl.
     */
    private final class RequestSummaryComponentImpl
        implements RequestSummaryComponent {
      private Provider<Date> provideScheduleDateProvider;

      private Provider<PlaceData> provideStartingPlaceProvider;

      private Provider<PlaceData> provideFinishingPlaceProvider;

      private Provider<RequestSummaryPresenter> requestSummaryPresenterProvider;

      private Provider<RequestSummaryContract.Presenter> providePresenterProvider;

      private Provider<RouteMapDrawer> routeMapDrawerProvider;

      private Provider<RideMapDrawer> rideMapDrawerProvider;

      private MembersInjector<RequestSummaryFragment>
          requestSummaryFragmentMembersInjector;

      private RequestSummaryComponentImpl(
          RequestSummaryComponentBuilder builder) {
        // assert only runs when assertions are enabled. Otherwise a null builder surfaces as a
        // NullPointerException inside initialize when ridePlacesModule is read.
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final RequestSummaryComponentBuilder builder) {
        // DoubleCheck caches the first value this factory returns. The schedule date and both
        // places stay fixed for the whole life of this summary component, however many times they
        // are injected.
        this.provideScheduleDateProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideScheduleDateFactory.create(builder.ridePlacesModule));
        this.provideStartingPlaceProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideStartingPlaceFactory.create(builder.ridePlacesModule));
        this.provideFinishingPlaceProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideFinishingPlaceFactory.create(builder.ridePlacesModule));
        // This presenter provider is not cached, so every get() builds a new presenter. Arguments
        // must follow the parameter order of RequestSummaryPresenter_Factory.create. They mix the
        // ride-request use cases of the enclosing component, app-wide services, and this
        // component's date and place providers. Outer provider references are read once, here, so
        // assigning those fields again later does not change this component.
        this.requestSummaryPresenterProvider =
            RequestSummaryPresenter_Factory.create(
                RequestRideComponentImpl.this.provideGetRoutesProvider,
                RequestRideComponentImpl.this.provideCreateRideSketchProvider,
                RequestRideComponentImpl.this.provideCreateRideProvider,
                RequestRideComponentImpl.this.provideGetSettingsProvider,
                RequestRideComponentImpl.this.provideCallDriversProvider,
                RequestRideComponentImpl.this.provideScheduleRideProvider,
                RequestRideComponentImpl.this.provideGetDirectionsProvider,
                RequestRideComponentImpl.this.provideGetLastKnownLocationProvider,
                RequestRideComponentImpl.this.systemPermissionsProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                RequestRideComponentImpl.this.errorHandlerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                DaggerAppComponent.this.provideLoggerProvider,
                DaggerAppComponent.this.provideAnalyticsEventsProvider,
                provideScheduleDateProvider,
                provideStartingPlaceProvider,
                provideFinishingPlaceProvider);
        // The cached wrapper is what the fragment receives. Injecting the fragment again within
        // one summary component yields the same presenter instance, not a fresh one.
        this.providePresenterProvider = DoubleCheck.provider(
            requestSummaryPresenterProvider);
        this.routeMapDrawerProvider = RouteMapDrawer_Factory.create(
            DaggerAppComponent.this.provideSchedulerProvider,
            DaggerAppComponent.this.provideContextProvider);
        // Unlike RouteMapDrawer_Factory above, this factory takes the context before the scheduler
        // provider. Keep each argument list in its own factory's order.
        this.rideMapDrawerProvider = RideMapDrawer_Factory.create(
            DaggerAppComponent.this.provideContextProvider,
            DaggerAppComponent.this.provideSchedulerProvider,
            DaggerAppComponent.this.provideLoggerProvider);
        // The fragment gets the shared presenter but a new RouteMapDrawer and RideMapDrawer on
        // every injection, since those two providers are not cached.
        this.requestSummaryFragmentMembersInjector =
            RequestSummaryFragment_MembersInjector.create(
                providePresenterProvider, routeMapDrawerProvider, rideMapDrawerProvider);
      }

      @Override
      public void inject(RequestSummaryFragment fragment) {
        requestSummaryFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Builder for one request summary. One RidePlacesModule supplies the schedule date and the
     * starting and finishing places for the resulting component.
     */
    private final class RequestSummaryComponentBuilder
        implements RequestSummaryComponent.Builder {
      private RidePlacesModule ridePlacesModule;

      @Override
      public RequestSummaryComponent build() {
        // Unlike the request-ride builder, this module has no default. Building without calling
        // module() throws IllegalStateException naming RidePlacesModule.
        if (ridePlacesModule == null) {
          throw new IllegalStateException(
              RidePlacesModule.class.getCanonicalName() + " must be set");
        }
        // The new component reads ridePlacesModule only while it initializes. Calling module() on
        // this builder afterwards affects only components built later.
        return new RequestSummaryComponentImpl(this);
      }

      @Override
      public RequestSummaryComponentBuilder module(
          RidePlacesModule ridePlacesModule) {
        // A null module is rejected at once by checkNotNull, so build() can only fail on a module
        // that was never set.
        this.ridePlacesModule = Preconditions.checkNotNull(ridePlacesModule);
        return this;
      }
    }
  }

  private final class RequestRideComponentBuilder
      implements RequestRideComponent.Builder {
    private PlaceModule placeModule;

    private RouteModule routeModule;

    private LocationModule locationModule;

    private SystemPermissions systemPermissions;

    private PlaceRepository placeRepository;

    private PersistableState persistableState;

    private LocationRepository locationRepository;

    @Override
    public RequestRideComponent build() {
      // PlaceModule, RouteModule and LocationModule have no setters here and fall back to fresh
      // instances. The four bound instances below have no default.
      if (placeModule == null) {
        this.placeModule = new PlaceModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      // Required values are checked in this order, so the first unset one in the order
      // systemPermissions, placeRepository, persistableState, locationRepository is the one
      // reported.
      if (systemPermissions == null) {
        throw new IllegalStateException(
            SystemPermissions.class.getCanonicalName()
                + " must be set");
      }
      if (placeRepository == null) {
        throw new IllegalStateException(
            PlaceRepository.class.getCanonicalName() + " must be set");
      }
      if (persistableState == null) {
        throw new IllegalStateException(
            PersistableState.class.getCanonicalName() + " must be set");
      }
      if (locationRepository == null) {
        throw new IllegalStateException(
            LocationRepository.class.getCanonicalName() + " must be set");
      }
      return new RequestRideComponentImpl(this);
    }

    @Override
    public RequestRideComponentBuilder systemPermissions(
        SystemPermissions systemPermissions) {
      // Null is rejected when set rather than at build(). Each setter returns this so calls can be
      // chained.
      this.systemPermissions = Preconditions.checkNotNull(systemPermissions);
      return this;
    }

    @Override
    public RequestRideComponentBuilder placeRepository(
        PlaceRepository placeRepository) {
      this.placeRepository = Preconditions.checkNotNull(placeRepository);
      return this;
    }

    @Override
    public RequestRideComponentBuilder persistableState(
        PersistableState persistableState) {
      this.persistableState = Preconditions.checkNotNull(persistableState);
      return this;
    }

    @Override
    public RequestRideComponentBuilder locationRepository(
        LocationRepository locationRepository) {
      this.locationRepository = Preconditions.checkNotNull(locationRepository);
      return this;
    }
  }

  /**
   * Component for DashboardActivity. Repositories and mappers appear both under their concrete
   * types (the default* and api* fields) and under the interface types used by consumers (the
   * bind* fields).
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<ApiRideHistoryToRideHistoryPageMapper>
        apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;

    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<ApiRidesSummaryToRidesSummaryPageMapper>
        apiRidesSummaryToRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiRideHistory, Page<RideHistory>>>
        bindApiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<CollectionMapper<ApiRide, Ride>> bindApiRideToRideCollectionProvider;

    private Provider<Mapper<ApiRide, Ride>> bindApiRideToRideMapperProvider;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DirectionsRepository> bindDirectionsRepositoryProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<NotificationsRepository> bindNotificationsRepositoryProvider;

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>>
        bindRidesSummaryPageMapperProvider;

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

    private Provider<BeginRideComponent.Builder>
        newBeginRideComponentBuilderProvider;

    private Provider<CurrentRideComponent.Builder>
        newCurrentRideComponentBuilderProvider;

    private Provider<ScheduleRideComponent.Builder>
        newScheduleRideComponentBuilderProvider;

    private Provider<StartRideComponent.Builder>
        newStartRideComponentBuilderProvider;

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

    private Provider<RemoveCurrentPassengerRide>
        provideRemoveCurrentPassengerRideProvider;

    private Provider<Mapper<Route, DbRoute>> provideRouteDbMapperProvider;

    private Provider<PathToDbPathMapper> provideRoutePathDbMapperProvider;

    private Provider<PointToDbPointMapper> provideRoutePointDbMapperProvider;

    private Provider<RouteRepository> provideRouteRepositoryProvider;

    private Provider<RouteRoomStorage> provideRouteRoomStorageProvider;

    private Provider<SystemPermissions> systemPermissionsProvider;

    private DashboardComponentImpl(DashboardComponentBuilder builder) {
      // This null check runs only when assertions are enabled. Otherwise a null builder reaches
      // initialize unchecked.
      assert builder != null;
      initialize(builder);
    }
  }
}
