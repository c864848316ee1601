package com.telsazo.passenger.graph;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiCreditCard;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.mapper.ApiCreditCardToCreditCardMapper_Factory;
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
import com.telsazo.data.repository.DefaultPaymentRepository;
import com.telsazo.data.repository.DefaultPaymentRepository_Factory;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.entity.CreditCard;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.Settings;
import com.telsazo.entity.UserInfo;
import com.telsazo.passenger.payment.CreditCardsActivity;
import com.telsazo.passenger.payment.CreditCardsActivity_MembersInjector;
import com.telsazo.passenger.payment.CreditCardsComponent;
import com.telsazo.passenger.payment.CreditCardsContract;
import com.telsazo.passenger.payment.CreditCardsPresenter;
import com.telsazo.passenger.payment.CreditCardsPresenter_Factory;
import com.telsazo.passenger.payment.PaymentModule_ProvideGetCreditCardsFactory;
import com.telsazo.passenger.payment.PaymentModule_ProvideRegisterCreditCardFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCancelPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetPassengerScheduledRidesFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetRideHistoryFactory;
import com.telsazo.passenger.ride.all.RidesActivity;
import com.telsazo.passenger.ride.all.RidesActivity_MembersInjector;
import com.telsazo.passenger.ride.all.RidesComponent;
import com.telsazo.passenger.ride.all.RidesContract;
import com.telsazo.passenger.ride.all.RidesPresenter_Factory;
import com.telsazo.passenger.ride.all.previous.PreviousRidesComponent;
import com.telsazo.passenger.ride.all.previous.PreviousRidesContract;
import com.telsazo.passenger.ride.all.previous.PreviousRidesFragment;
import com.telsazo.passenger.ride.all.previous.PreviousRidesFragment_MembersInjector;
import com.telsazo.passenger.ride.all.previous.PreviousRidesPresenter;
import com.telsazo.passenger.ride.all.previous.PreviousRidesPresenter_Factory;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesComponent;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesContract;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment_MembersInjector;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesPresenter;
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesPresenter_Factory;
import com.telsazo.passenger.ride.points.PointsOfInterestComponent;
import com.telsazo.passenger.ride.rate.RateRideComponent;
import com.telsazo.passenger.ride.scheduled.RideScheduledActivity;
import com.telsazo.passenger.ride.scheduled.RideScheduledActivity_MembersInjector;
import com.telsazo.passenger.ride.scheduled.RideScheduledComponent;
import com.telsazo.passenger.ride.scheduled.RideScheduledContract;
import com.telsazo.passenger.ride.scheduled.RideScheduledPresenter;
import com.telsazo.passenger.ride.scheduled.RideScheduledPresenter_Factory;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.PaymentRepository;
import com.telsazo.payment.RegisterCreditCard;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.ride.GetRideHistory;
import com.telsazo.ride.RideRepository;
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Root component. The outer provider fields are shared by every inner component through
 * DaggerAppComponent.this. Inner components read them while initializing, so they must already be
 * assigned before any child component is built.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Cache> provideCacheProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private final class PointsOfInterestComponentBuilder
      implements PointsOfInterestComponent.Builder {
    /**
     * Boxed so that null can mean "not set". A value passed through the boolean setter is
     * autoboxed, so the null check below never fails.
     */
    private Boolean startedAsPicker;

    @Override
    public PointsOfInterestComponentBuilder startedAsPicker(boolean startedAsPicker) {
      this.startedAsPicker = Preconditions.checkNotNull(startedAsPicker);
      return this;
    }
  }

  /**
   * One instance per RidesComponent.Builder.build() call. Every DoubleCheck-wrapped provider below
   * yields a single object for the lifetime of this instance, not for the whole app.
   */
  private final class RidesComponentImpl implements RidesComponent {
    private Provider<RidesContract.Presenter> providePresenterProvider;

    private MembersInjector<RidesActivity> ridesActivityMembersInjector;

    private Provider<PreviousRidesComponent.Builder> newPreviousRidesComponentBuilderProvider;

    private Provider<ScheduledRidesComponent.Builder> newScheduledRidesComponentBuilderProvider;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<Mapper<ApiRide, Ride>> bindApiRideToRideMapperProvider;

    private Provider<ApiRidesSummaryToRidesSummaryPageMapper>
        apiRidesSummaryToRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>>
        bindRidesSummaryPageMapperProvider;

    private Provider<ApiRideHistoryToRideHistoryPageMapper>
        apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<Mapper<ApiRideHistory, Page<RideHistory>>>
        bindApiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;

    private Provider<CollectionMapper<ApiRide, Ride>> bindApiRideToRideCollectionProvider;

    private Provider<DefaultRideRepository> defaultRideRepositoryProvider;

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<GetRideHistory> provideGetRideHistoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetPassengerScheduledRides> provideGetPassengerScheduledRidesProvider;

    private Provider<CancelPassengerRide> provideCancelPassengerRideProvider;

    private RidesComponentImpl(RidesComponentBuilder builder) {
      // Only evaluated when JVM assertions are enabled. The builder's build() always passes
      // itself, so it is not null here.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RidesComponentBuilder builder) {
      // DoubleCheck memoizes, so every RidesActivity injected from this component receives the
      // same presenter.
      this.providePresenterProvider = DoubleCheck.provider(RidesPresenter_Factory.create());
      this.ridesActivityMembersInjector =
          RidesActivity_MembersInjector.create(providePresenterProvider);
      // Each get() returns a new builder, so each child component it builds has its own scoped
      // presenter.
      this.newPreviousRidesComponentBuilderProvider =
          new Factory<PreviousRidesComponent.Builder> () {
            public PreviousRidesComponent.Builder get() {
              return new PreviousRidesComponentBuilder();
            }
          };
      this.newScheduledRidesComponentBuilderProvider =
          new Factory<ScheduledRidesComponent.Builder> () {
            public ScheduledRidesComponent.Builder get() {
              return new ScheduledRidesComponentBuilder();
            }
          };
      // Assigned first because the ride mapper below is built on it.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider(ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      // Memoized so that the summary, history and collection mappers below all share one
      // ApiRideToRideMapper instead of each creating its own.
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
      // Factory arguments are positional and follow the factory's create signature, not the field
      // order. The unscoped factory is wrapped on the next line, so consumers must use
      // bindRideRepositoryProvider to share one repository.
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

      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      // Use cases are memoized here, so the Previous and Scheduled child components reach the same
      // instances through RidesComponentImpl.this.
      this.provideGetRideHistoryProvider =
          DoubleCheck.provider(
              RideModule_ProvideGetRideHistoryFactory.create(
                  bindRideRepositoryProvider,
                  DaggerAppComponent.this.provideSchedulerProvider));
      // This handler is scoped to this component only. CreditCardsComponentImpl builds its own,
      // separate ErrorHandler with the same inputs.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      this.provideGetPassengerScheduledRidesProvider =
          DoubleCheck.provider(
              RideModule_ProvideGetPassengerScheduledRidesFactory.create(
                  bindRideRepositoryProvider));
      this.provideCancelPassengerRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideCancelPassengerRideFactory.create(bindRideRepositoryProvider));
    }

    @Override
    public void inject(RidesActivity ridesActivity) {
      ridesActivityMembersInjector.injectMembers(ridesActivity);
    }

    @Override
    public PreviousRidesComponent.Builder newPreviousRidesComponentBuilder() {
      // Returns a new builder on every call; see the provider set in initialize.
      return newPreviousRidesComponentBuilderProvider.get();
    }

    @Override
    public ScheduledRidesComponent.Builder newScheduledRidesComponentBuilder() {
      return newScheduledRidesComponentBuilderProvider.get();
    }

    private final class PreviousRidesComponentBuilder implements PreviousRidesComponent.Builder {
      @Override
      public PreviousRidesComponent build() {
        return new PreviousRidesComponentImpl(this);
      }
    }

    /**
     * Child of one RidesComponentImpl. It reuses that parent's GetRideHistory and ErrorHandler
     * instead of creating new ones.
     */
    private final class PreviousRidesComponentImpl implements PreviousRidesComponent {
      private Provider<PreviousRidesContract.Presenter> providePresenterProvider;

      private MembersInjector<PreviousRidesFragment> previousRidesFragmentMembersInjector;

      private Provider<PreviousRidesPresenter> previousRidesPresenterProvider;

      private PreviousRidesComponentImpl(PreviousRidesComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final PreviousRidesComponentBuilder builder) {
        // Unscoped factory: it would build a new presenter on every get(). The memoized wrapper
        // below is what the fragment injector receives.
        this.previousRidesPresenterProvider =
            PreviousRidesPresenter_Factory.create(
                RidesComponentImpl.this.provideGetRideHistoryProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                RidesComponentImpl.this.errorHandlerProvider);

        // One presenter per child component, so fragments injected from the same child share it.
        this.providePresenterProvider =
            DoubleCheck.provider(previousRidesPresenterProvider);
        this.previousRidesFragmentMembersInjector =
            PreviousRidesFragment_MembersInjector.create(providePresenterProvider);
      }

      @Override
      public void inject(PreviousRidesFragment previousRidesFragment) {
        previousRidesFragmentMembersInjector.injectMembers(previousRidesFragment);
      }
    }

    private final class ScheduledRidesComponentBuilder implements ScheduledRidesComponent.Builder {
      @Override
      public ScheduledRidesComponent build() {
        return new ScheduledRidesComponentImpl(this);
      }
    }

    /**
     * Child of one RidesComponentImpl. Its presenter shares the parent's scheduled-rides and
     * cancel use cases, and so the same ride repository.
     */
    private final class ScheduledRidesComponentImpl implements ScheduledRidesComponent {
      private Provider<ScheduledRidesPresenter> scheduledRidesPresenterProvider;

      private Provider<ScheduledRidesContract.Presenter> providePresenterProvider;

      private MembersInjector<ScheduledRidesFragment> scheduledRidesFragmentMembersInjector;

      private ScheduledRidesComponentImpl(ScheduledRidesComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      @SuppressWarnings("unchecked")
      private void initialize(final ScheduledRidesComponentBuilder builder) {
        // Wrapped on the next line; inject only through providePresenterProvider to keep one
        // presenter per child component.
        this.scheduledRidesPresenterProvider =
            ScheduledRidesPresenter_Factory.create(
                RidesComponentImpl.this.provideGetPassengerScheduledRidesProvider,
                RidesComponentImpl.this.provideCancelPassengerRideProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                RidesComponentImpl.this.errorHandlerProvider);

        this.providePresenterProvider = DoubleCheck.provider(scheduledRidesPresenterProvider);
        this.scheduledRidesFragmentMembersInjector =
            ScheduledRidesFragment_MembersInjector.create(providePresenterProvider);
      }

      @Override
      public void inject(ScheduledRidesFragment scheduledRidesFragment) {
        scheduledRidesFragmentMembersInjector.injectMembers(scheduledRidesFragment);
      }
    }
  }

  private final class RidesComponentBuilder implements RidesComponent.Builder {
    @Override
    public RidesComponent build() {
      return new RidesComponentImpl(this);
    }
  }

  private final class CreditCardsComponentBuilder implements CreditCardsComponent.Builder {
    @Override
    public CreditCardsComponent build() {
      return new CreditCardsComponentImpl(this);
    }
  }

  /**
   * Payment and settings bindings exist only here. Each build() creates a new payment repository,
   * settings repository and ErrorHandler.
   */
  private final class CreditCardsComponentImpl implements CreditCardsComponent {
    private Provider<DefaultPaymentRepository> defaultPaymentRepositoryProvider;

    private Provider<Mapper<ApiCreditCard, CreditCard>> bindCreditCardMapperProvider;

    private Provider<PaymentRepository> bindPaymentRepositoryProvider;

    private Provider<GetCreditCards> provideGetCreditCardsProvider;

    private Provider<RegisterCreditCard> provideRegisterCreditCardProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<Mapper<ApiSettings, Settings>> bindSettingsMapperProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<CreditCardsPresenter> creditCardsPresenterProvider;

    private Provider<CreditCardsContract.Presenter> providePresenterProvider;

    private MembersInjector<CreditCardsActivity> creditCardsActivityMembersInjector;

    private CreditCardsComponentImpl(CreditCardsComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final CreditCardsComponentBuilder builder) {
      // Assigned before the repository factory that captures it.
      this.bindCreditCardMapperProvider =
          DoubleCheck.provider(ApiCreditCardToCreditCardMapper_Factory.create());

      this.defaultPaymentRepositoryProvider =
          DefaultPaymentRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              bindCreditCardMapperProvider);

      // Memoized, so GetCreditCards and RegisterCreditCard are both backed by the same payment
      // repository.
      this.bindPaymentRepositoryProvider = DoubleCheck.provider(defaultPaymentRepositoryProvider);
      this.provideGetCreditCardsProvider =
          DoubleCheck.provider(
              PaymentModule_ProvideGetCreditCardsFactory.create(bindPaymentRepositoryProvider));

      this.provideRegisterCreditCardProvider =
          DoubleCheck.provider(
              PaymentModule_ProvideRegisterCreditCardFactory.create(bindPaymentRepositoryProvider));

      this.bindSettingsMapperProvider =
          DoubleCheck.provider(ApiSettingsToSettingsMapper_Factory.create());

      // Argument order follows this factory's create signature. Cache comes before the API client
      // here, unlike the ride repository.
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              DaggerAppComponent.this.provideCacheProvider,
              DaggerAppComponent.this.provideApiClientProvider,
              bindSettingsMapperProvider);

      this.bindSettingsRepositoryProvider = DoubleCheck.provider(defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));

      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));

      // Unscoped factory; the memoized wrapper below keeps one presenter per component.
      this.creditCardsPresenterProvider =
          CreditCardsPresenter_Factory.create(
              provideGetCreditCardsProvider,
              provideRegisterCreditCardProvider,
              provideGetSettingsProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);

      this.providePresenterProvider = DoubleCheck.provider(creditCardsPresenterProvider);

      // Besides the presenter, the activity also receives the root logger.
      this.creditCardsActivityMembersInjector =
          CreditCardsActivity_MembersInjector.create(
              providePresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
    }

    @Override
    public void inject(CreditCardsActivity creditCardsActivity) {
      creditCardsActivityMembersInjector.injectMembers(creditCardsActivity);
    }
  }

  private final class RideScheduledComponentBuilder implements RideScheduledComponent.Builder {
    /**
     * Null means not set yet. The setter rejects null, so null here only happens when the setter
     * was never called.
     */
    private RideScheduledContract.ScheduleData scheduleData;

    @Override
    public RideScheduledComponentBuilder scheduleData(RideScheduledContract.ScheduleData scheduleData) {
      // checkNotNull throws NullPointerException on null, so a null argument fails at the call
      // rather than at build().
      this.scheduleData = Preconditions.checkNotNull(scheduleData);
      return this;
    }

    @Override
    public RideScheduledComponent build() {
      // Required input: building without it fails here, before any component exists.
      if (scheduleData == null) {
        throw new IllegalStateException(RideScheduledContract.ScheduleData.class.getCanonicalName()
            + " must be set");
      }
      return new RideScheduledComponentImpl(this);
    }
  }

  /**
   * The schedule data is fixed per component instance; to get a presenter for different data,
   * build a new component.
   */
  private final class RideScheduledComponentImpl implements RideScheduledComponent {
    private Provider<RideScheduledContract.ScheduleData> scheduleDataProvider;

    private Provider<RideScheduledPresenter> rideScheduledPresenterProvider;

    private Provider<RideScheduledContract.Presenter> providePresenterProvider;

    private MembersInjector<RideScheduledActivity> rideScheduledActivityMembersInjector;

    private RideScheduledComponentImpl(RideScheduledComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RideScheduledComponentBuilder builder) {
      // The builder's value is read once, at this point. Calling scheduleData() on the builder
      // after build() does not change this component.
      this.scheduleDataProvider = InstanceFactory.create(builder.scheduleData);
      this.rideScheduledPresenterProvider =
          RideScheduledPresenter_Factory.create(scheduleDataProvider);

      // Memoized: every RideScheduledActivity injected from this component gets the same
      // presenter, bound to the same schedule data.
      this.providePresenterProvider = DoubleCheck.provider(rideScheduledPresenterProvider);
      this.rideScheduledActivityMembersInjector =
          RideScheduledActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RideScheduledActivity rideScheduledActivity) {
      rideScheduledActivityMembersInjector.injectMembers(rideScheduledActivity);
    }
  }

  private final class RateRideComponentImpl implements RateRideComponent {
    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<ApiRideHistoryToRideHistoryPageMapper>
        apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;
  }
}
