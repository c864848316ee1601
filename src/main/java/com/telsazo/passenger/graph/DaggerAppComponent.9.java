package com.telsazo.passenger.graph;

import android.content.Context;

import com.telsazo.availablePilot.AvailablePilotRepository;
import com.telsazo.availablePilot.GetAvailablePilot;
import com.telsazo.common.user.password.RecoverPasswordContract;
import com.telsazo.common.user.password.RecoverPasswordPresenter;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.map.RideMapDrawer;
import com.telsazo.common.util.map.RideMapDrawer_Factory;
import com.telsazo.common.util.map.RouteMapDrawer;
import com.telsazo.common.util.map.RouteMapDrawer_Factory;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotCollection;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotCollection_Factory;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotMapper_Factory;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultAvailablePilotRepository;
import com.telsazo.data.repository.DefaultAvailablePilotRepository_Factory;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.AvailablePilot;
import com.telsazo.entity.Balance;
import com.telsazo.entity.User;
import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.location.GetLocationUpdates;
import com.telsazo.location.LocationRepository;
import com.telsazo.passenger.availablePilot.AvailablePilotModule_ProvideGetAvailablePilotFactory;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.dashboard.DashboardComponent;
import com.telsazo.passenger.dashboard.DashboardContract;
import com.telsazo.passenger.ride.LocationModule;
import com.telsazo.passenger.ride.current.CurrentRideComponent;
import com.telsazo.passenger.ride.current.CurrentRideContract;
import com.telsazo.passenger.ride.current.CurrentRideFragment;
import com.telsazo.passenger.ride.current.CurrentRideFragment_MembersInjector;
import com.telsazo.passenger.ride.current.CurrentRideHelper;
import com.telsazo.passenger.ride.current.CurrentRideHelper_Factory;
import com.telsazo.passenger.ride.current.CurrentRidePresenter;
import com.telsazo.passenger.ride.current.CurrentRidePresenter_Factory;
import com.telsazo.passenger.ride.start.StartRideComponent;
import com.telsazo.passenger.ride.start.StartRideContract;
import com.telsazo.passenger.ride.start.StartRideFragment;
import com.telsazo.passenger.ride.start.StartRideFragment_MembersInjector;
import com.telsazo.passenger.ride.start.StartRidePresenter;
import com.telsazo.passenger.ride.start.StartRidePresenter_Factory;
import com.telsazo.passenger.ride.start.begin.BeginRideComponent;
import com.telsazo.passenger.ride.start.begin.BeginRideContract;
import com.telsazo.passenger.ride.start.begin.BeginRideFragment;
import com.telsazo.passenger.ride.start.begin.BeginRideFragment_MembersInjector;
import com.telsazo.passenger.ride.start.begin.BeginRidePresenter;
import com.telsazo.passenger.ride.start.begin.BeginRidePresenter_Factory;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideComponent;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideContract;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideFragment;
import com.telsazo.passenger.ride.start.schedule.ScheduleRideFragment_MembersInjector;
import com.telsazo.passenger.ride.start.schedule.ScheduleRidePresenter;
import com.telsazo.passenger.ride.start.schedule.ScheduleRidePresenter_Factory;
import com.telsazo.passenger.route.RouteModule;
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity;
import com.telsazo.passenger.user.password.PasswordRecoveryComponent;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.GetLatestDriverLocation;
import com.telsazo.ride.GetLatestDriverLocation_Factory;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.settings.GetSettings;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Root component. Its providers are app-wide and are reached from the nested components through
 * DaggerAppComponent.this, so every screen shares the same provider objects for context, logger,
 * API client, strings and schedulers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<AnalyticsEvents> provideAnalyticsEventsProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Component for the passenger password recovery screen. It holds the repository, mapper, use
   * case and presenter providers that the activity injector draws on.
   */
  private final class PasswordRecoveryComponentImpl implements PasswordRecoveryComponent {
    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<SendPasswordRecovery> provideSendPasswordRecoveryProvider;

    private Provider<RecoverPasswordPresenter> recoverPasswordPresenterProvider;

    private Provider<RecoverPasswordContract.View> viewProvider;

    private Provider<RecoverPasswordContract.Presenter> providePresenterProvider;

    private MembersInjector<PassengerRecoverPasswordActivity>
        passengerRecoverPasswordActivityMembersInjector;

    private PasswordRecoveryComponentImpl(PasswordRecoveryComponentBuilder builder) {
      // assert only checks when assertions are enabled. Otherwise a null builder is first noticed
      // wherever initialize reads it.
      assert builder != null;
      initialize(builder);
    }
  }

  /**
   * Dashboard-level component. The four ride child components read its providers through
   * DashboardComponentImpl.this, so error handling, settings, routes and permissions come from the
   * same provider objects in all of them.
   */
  private final class DashboardComponentImpl implements DashboardComponent {
    private Provider<SystemPermissions> systemPermissionsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<GetCurrentPassengerRide> provideGetCurrentPassengerRideProvider;

    private Provider<CancelPassengerRide> provideCancelPassengerRideProvider;

    private Provider<GetRoutes> provideGetRoutesProvider;

    private Provider<GetLocationUpdates> provideGetLocationUpdatesProvider;

    private Provider<RemoveCurrentPassengerRide> provideRemoveCurrentPassengerRideProvider;

    private Provider<GetDirections> provideGetDirectionsProvider;

    private Provider<GetLastKnownLocation> provideGetLastKnownLocationProvider;

    private Provider<GetRoutesStatus> provideGetRoutesStatusProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<DashboardContract.Presenter> providePresenterProvider;

    private MembersInjector<DashboardActivity> dashboardActivityMembersInjector;

    private Provider<StartRideComponent.Builder> newStartRideComponentBuilderProvider;

    private Provider<BeginRideComponent.Builder> newBeginRideComponentBuilderProvider;

    private Provider<CurrentRideComponent.Builder> newCurrentRideComponentBuilderProvider;

    private Provider<ScheduleRideComponent.Builder> newScheduleRideComponentBuilderProvider;

    /**
     * Fills the activity's injected fields. It must run before the activity reads any of them.
     */
    @Override
    public void inject(DashboardActivity activity) {
      dashboardActivityMembersInjector.injectMembers(activity);
    }

    @Override
    public StartRideComponent.Builder newStartRideComponentBuilder() {
      return newStartRideComponentBuilderProvider.get();
    }

    @Override
    public BeginRideComponent.Builder newBeginRideComponentBuilder() {
      return newBeginRideComponentBuilderProvider.get();
    }

    @Override
    public CurrentRideComponent.Builder newCurrentRideComponentBuilder() {
      return newCurrentRideComponentBuilderProvider.get();
    }

    @Override
    public ScheduleRideComponent.Builder newScheduleRideComponentBuilder() {
      return newScheduleRideComponentBuilderProvider.get();
    }

    /**
     * Takes no inputs, so build() cannot fail.
     */
    private final class StartRideComponentBuilder implements StartRideComponent.Builder {
      @Override
      public StartRideComponent build() {
        return new StartRideComponentImpl(this);
      }
    }

    private final class BeginRideComponentBuilder implements BeginRideComponent.Builder {
      private PersistableState persistableState;

      @Override
      public BeginRideComponent build() {
        // The PersistableState is required and has no default, so build() fails with
        // IllegalStateException instead of making a component with an unset state.
        if (persistableState == null) {
          throw new IllegalStateException(
              PersistableState.class.getCanonicalName() + " must be set");
        }
        return new BeginRideComponentImpl(this);
      }

      @Override
      public BeginRideComponentBuilder persistableState(PersistableState persistableState) {
        // checkNotNull rejects null when it is passed in, not later at build(), so a null argument
        // throws at the call site.
        this.persistableState = Preconditions.checkNotNull(persistableState);
        return this;
      }
    }

    /**
     * Takes no inputs, so build() cannot fail.
     */
    private final class CurrentRideComponentBuilder implements CurrentRideComponent.Builder {
      @Override
      public CurrentRideComponent build() {
        return new CurrentRideComponentImpl(this);
      }
    }

    /**
     * Takes no inputs, so build() cannot fail.
     */
    private final class ScheduleRideComponentBuilder implements ScheduleRideComponent.Builder {
      @Override
      public ScheduleRideComponent build() {
        return new ScheduleRideComponentImpl(this);
      }
    }

    /**
     * Child of the dashboard for starting a ride. The presenter depends on dashboard settings and
     * error handling plus app-wide schedulers and logger.
     */
    private final class StartRideComponentImpl implements StartRideComponent {
      private Provider<StartRidePresenter> startRidePresenterProvider;

      private Provider<StartRideContract.Presenter> providePresenterProvider;

      private MembersInjector<StartRideFragment> startRideFragmentMembersInjector;

      private StartRideComponentImpl(StartRideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The presenter provider must exist before it is wrapped, and the wrapped one before the
       * injector is created.
       */
      private void initialize(final StartRideComponentBuilder builder) {
        this.startRidePresenterProvider =
            StartRidePresenter_Factory.create(
                DashboardComponentImpl.this.provideGetSettingsProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideLoggerProvider,
                DashboardComponentImpl.this.errorHandlerProvider);

        // DoubleCheck caches the first presenter it builds, so every injection through this
        // component gets that same instance. startRidePresenterProvider on its own would build a
        // new presenter on each get().
        this.providePresenterProvider = DoubleCheck.provider(startRidePresenterProvider);

        this.startRideFragmentMembersInjector =
            StartRideFragment_MembersInjector.create(providePresenterProvider);
      }

      /**
       * Fills the fragment's injected fields with the cached presenter.
       */
      @Override
      public void inject(StartRideFragment fragment) {
        startRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Child of the dashboard for beginning a ride. It is the only child that builds its own
     * available-pilot repository chain, and it needs a PersistableState from its builder.
     */
    private final class BeginRideComponentImpl implements BeginRideComponent {
      private Provider<DefaultAvailablePilotRepository> defaultAvailablePilotRepositoryProvider;

      private Provider<Mapper<ApiAvailablePilot, AvailablePilot>>
          bindApiAvailablePilotToAvailablePilotMapperProvider;

      private Provider<ApiAvailablePilotToAvailablePilotCollection>
          apiAvailablePilotToAvailablePilotCollectionProvider;

      private Provider<CollectionMapper<ApiAvailablePilot, AvailablePilot>>
          bindApiAvailablePilotToAvailablePilotCollectionProvider;

      private Provider<AvailablePilotRepository> bindAvailablePilotRepositoryProvider;

      private Provider<GetAvailablePilot> provideGetAvailablePilotProvider;

      private Provider<PersistableState> persistableStateProvider;

      private Provider<BeginRidePresenter> beginRidePresenterProvider;

      private Provider<BeginRideContract.Presenter> providePresenterProvider;

      private Provider<RouteMapDrawer> routeMapDrawerProvider;

      private Provider<RideMapDrawer> rideMapDrawerProvider;

      private MembersInjector<BeginRideFragment> beginRideFragmentMembersInjector;

      private BeginRideComponentImpl(BeginRideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      /**
       * The builder is only read for persistableState.
       */
      private void initialize(final BeginRideComponentBuilder builder) {
        // Order matters here. Each factory keeps the provider it is handed at creation time. If a
        // field were assigned after the factory that reads it, that factory would hold null. The
        // chain therefore runs mapper, collection mapper, repository, use case.
        this.bindApiAvailablePilotToAvailablePilotMapperProvider =
            DoubleCheck.provider(ApiAvailablePilotToAvailablePilotMapper_Factory.create());

        this.apiAvailablePilotToAvailablePilotCollectionProvider =
            ApiAvailablePilotToAvailablePilotCollection_Factory.create(
                bindApiAvailablePilotToAvailablePilotMapperProvider);

        this.bindApiAvailablePilotToAvailablePilotCollectionProvider =
            DoubleCheck.provider(apiAvailablePilotToAvailablePilotCollectionProvider);

        this.defaultAvailablePilotRepositoryProvider =
            DefaultAvailablePilotRepository_Factory.create(
                DaggerAppComponent.this.provideApiClientProvider,
                bindApiAvailablePilotToAvailablePilotCollectionProvider);

        this.bindAvailablePilotRepositoryProvider =
            DoubleCheck.provider(defaultAvailablePilotRepositoryProvider);

        this.provideGetAvailablePilotProvider =
            DoubleCheck.provider(
                AvailablePilotModule_ProvideGetAvailablePilotFactory.create(
                    bindAvailablePilotRepositoryProvider));

        // build() has already rejected a missing persistableState. The instance given to the
        // builder is returned unchanged on every get().
        this.persistableStateProvider = InstanceFactory.create(builder.persistableState);

        this.beginRidePresenterProvider =
            BeginRidePresenter_Factory.create(
                DaggerAppComponent.this.provideSchedulerProvider,
                DashboardComponentImpl.this.systemPermissionsProvider,
                DashboardComponentImpl.this.provideGetLastKnownLocationProvider,
                DashboardComponentImpl.this.provideGetRoutesProvider,
                provideGetAvailablePilotProvider,
                DashboardComponentImpl.this.provideGetRoutesStatusProvider,
                DashboardComponentImpl.this.provideGetSettingsProvider,
                DaggerAppComponent.this.provideStringsProvider,
                DashboardComponentImpl.this.errorHandlerProvider,
                DaggerAppComponent.this.provideAnalyticsEventsProvider,
                DaggerAppComponent.this.provideLoggerProvider,
                persistableStateProvider);

        // The presenter is cached per BeginRideComponentImpl. A new component built from a new
        // builder gets a new presenter and a new GetAvailablePilot chain.
        this.providePresenterProvider = DoubleCheck.provider(beginRidePresenterProvider);

        // The map drawers are not cached. Each fragment injection gets new RouteMapDrawer and
        // RideMapDrawer instances, and none are shared with CurrentRideComponentImpl.
        this.routeMapDrawerProvider =
            RouteMapDrawer_Factory.create(
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideContextProvider);

        this.rideMapDrawerProvider =
            RideMapDrawer_Factory.create(
                DaggerAppComponent.this.provideContextProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideLoggerProvider);

        this.beginRideFragmentMembersInjector =
            BeginRideFragment_MembersInjector.create(
                providePresenterProvider,
                routeMapDrawerProvider,
                rideMapDrawerProvider,
                DaggerAppComponent.this.provideLoggerProvider);
      }

      /**
       * Fills the fragment's presenter, drawers and logger. The presenter is shared, the drawers
       * are new each time.
       */
      @Override
      public void inject(BeginRideFragment fragment) {
        beginRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Child of the dashboard for the ride in progress. Driver location reads from the dashboard's
     * ride repository, so it sees the same repository binding as the current-ride and cancel use
     * cases.
     */
    private final class CurrentRideComponentImpl implements CurrentRideComponent {
      private Provider<GetLatestDriverLocation> getLatestDriverLocationProvider;

      private Provider<CurrentRideHelper> currentRideHelperProvider;

      private Provider<CurrentRidePresenter> currentRidePresenterProvider;

      private Provider<CurrentRideContract.Presenter> providePresenterProvider;

      private Provider<RouteMapDrawer> routeMapDrawerProvider;

      private Provider<RideMapDrawer> rideMapDrawerProvider;

      private MembersInjector<CurrentRideFragment> currentRideFragmentMembersInjector;

      private CurrentRideComponentImpl(CurrentRideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final CurrentRideComponentBuilder builder) {
        // GetLatestDriverLocation is uncached, but the presenter that uses it is cached, so in
        // practice one instance lives per component.
        this.getLatestDriverLocationProvider =
            GetLatestDriverLocation_Factory.create(
                DashboardComponentImpl.this.bindRideRepositoryProvider);

        this.currentRideHelperProvider =
            CurrentRideHelper_Factory.create(DaggerAppComponent.this.provideStringsProvider);

        this.currentRidePresenterProvider =
            CurrentRidePresenter_Factory.create(
                DashboardComponentImpl.this.provideGetCurrentPassengerRideProvider,
                DashboardComponentImpl.this.provideCancelPassengerRideProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DashboardComponentImpl.this.errorHandlerProvider,
                DashboardComponentImpl.this.provideGetRoutesProvider,
                DashboardComponentImpl.this.systemPermissionsProvider,
                DashboardComponentImpl.this.provideGetLocationUpdatesProvider,
                DashboardComponentImpl.this.provideRemoveCurrentPassengerRideProvider,
                DashboardComponentImpl.this.provideGetDirectionsProvider,
                getLatestDriverLocationProvider,
                DaggerAppComponent.this.provideLoggerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                currentRideHelperProvider);

        // The presenter is cached per CurrentRideComponentImpl. The drawers below are rebuilt on
        // each injection.
        this.providePresenterProvider = DoubleCheck.provider(currentRidePresenterProvider);

        this.routeMapDrawerProvider =
            RouteMapDrawer_Factory.create(
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideContextProvider);

        this.rideMapDrawerProvider =
            RideMapDrawer_Factory.create(
                DaggerAppComponent.this.provideContextProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideLoggerProvider);

        this.currentRideFragmentMembersInjector =
            CurrentRideFragment_MembersInjector.create(
                providePresenterProvider,
                routeMapDrawerProvider,
                rideMapDrawerProvider,
                DaggerAppComponent.this.provideLoggerProvider);
      }

      /**
       * Fills the fragment's presenter, drawers and logger. The presenter is shared, the drawers
       * are new each time.
       */
      @Override
      public void inject(CurrentRideFragment fragment) {
        currentRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Child of the dashboard for scheduling. The presenter depends only on app-wide strings and
     * analytics.
     */
    private final class ScheduleRideComponentImpl implements ScheduleRideComponent {
      private Provider<ScheduleRidePresenter> scheduleRidePresenterProvider;

      private Provider<ScheduleRideContract.Presenter> providePresenterProvider;

      private MembersInjector<ScheduleRideFragment> scheduleRideFragmentMembersInjector;

      private ScheduleRideComponentImpl(ScheduleRideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final ScheduleRideComponentBuilder builder) {
        this.scheduleRidePresenterProvider =
            ScheduleRidePresenter_Factory.create(
                DaggerAppComponent.this.provideStringsProvider,
                DaggerAppComponent.this.provideAnalyticsEventsProvider);

        this.providePresenterProvider = DoubleCheck.provider(scheduleRidePresenterProvider);

        // The fragment receives the cached presenter, so repeated injections share one instance
        // per component.
        this.scheduleRideFragmentMembersInjector =
            ScheduleRideFragment_MembersInjector.create(
                providePresenterProvider,
                DaggerAppComponent.this.provideLoggerProvider);
      }

      @Override
      public void inject(ScheduleRideFragment fragment) {
        scheduleRideFragmentMembersInjector.injectMembers(fragment);
      }
    }
  }

  /**
   * Builder for the dashboard component. The two instances set through its setters are required,
   * and the two modules fall back to defaults.
   */
  private final class DashboardComponentBuilder implements DashboardComponent.Builder {
    private SystemPermissions systemPermissions;

    private LocationModule locationModule;

    private LocationRepository locationRepository;

    private RouteModule routeModule;

    @Override
    public DashboardComponent build() {
      // Missing modules are filled with default instances. Only SystemPermissions and
      // LocationRepository must come from the caller.
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      // These checks run after the modules have been defaulted. A failing build() still leaves
      // those defaults on the builder.
      if (systemPermissions == null) {
        throw new IllegalStateException(
            SystemPermissions.class.getCanonicalName() + " must be set");
      }
      if (locationRepository == null) {
        throw new IllegalStateException(
            LocationRepository.class.getCanonicalName() + " must be set");
      }
      return new DashboardComponentImpl(this);
    }

    @Override
    public DashboardComponentBuilder systemPermissions(SystemPermissions permissions) {
      // Null is rejected here, so the later null check in build() only catches a setter that was
      // never called.
      this.systemPermissions = Preconditions.checkNotNull(permissions);
      return this;
    }

    @Override
    public DashboardComponentBuilder locationRepository(LocationRepository repository) {
      this.locationRepository = Preconditions.checkNotNull(repository);
      return this;
    }
  }
}
