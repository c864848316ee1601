package com.telsazo.passenger.graph;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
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
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.data.repository.DefaultNotificationsRepository_Factory;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.Settings;
import com.telsazo.entity.UserInfo;
import com.telsazo.notifications.NotificationsRepository;
import com.telsazo.notifications.RegisterDevice;
import com.telsazo.passenger.notifications.NotificationsModule_ProvideRegisterDeviceFactory;
import com.telsazo.passenger.notifications.PassengerInstanceIDService;
import com.telsazo.passenger.notifications.PassengerInstanceIDService_MembersInjector;
import com.telsazo.passenger.notifications.PassengerInstanceIdComponent;
import com.telsazo.passenger.notifications.PassengerMessagingComponent;
import com.telsazo.passenger.notifications.PassengerMessagingService;
import com.telsazo.passenger.notifications.PassengerMessagingService_MembersInjector;
import com.telsazo.passenger.ride.RideModule_ProvideRateRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideRemoveCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideUpdateCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.finished.RideFinishedActivity;
import com.telsazo.passenger.ride.finished.RideFinishedActivity_MembersInjector;
import com.telsazo.passenger.ride.finished.RideFinishedComponent;
import com.telsazo.passenger.ride.finished.RideFinishedContract;
import com.telsazo.passenger.ride.finished.RideFinishedPresenter;
import com.telsazo.passenger.ride.finished.RideFinishedPresenter_Factory;
import com.telsazo.passenger.ride.rate.RateRideActivity;
import com.telsazo.passenger.ride.rate.RateRideActivity_MembersInjector;
import com.telsazo.passenger.ride.rate.RateRideComponent;
import com.telsazo.passenger.ride.rate.RateRideContract;
import com.telsazo.passenger.ride.rate.RateRidePresenter;
import com.telsazo.passenger.ride.rate.RateRidePresenter_Factory;
import com.telsazo.passenger.ride.request.RequestRideComponent;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.ride.RateRide;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.ride.UpdateCurrentPassengerRide;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.telsazo.util.paginator.Page;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Holds the app-wide providers. The nested component classes are inner classes and read these
 * fields directly, so every ride, settings and notifications object they build shares the same
 * Cache, ApiClient, Gson, Logger and scheduler providers.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Strings> provideStringsProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Per-ride graph for the rating screen. It takes only the ride id and wires rating, settings
   * lookup and error handling into the presenter.
   */
  private final class RateRideComponentImpl implements RateRideComponent {
    private Provider<Long> rideIdProvider;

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

    private Provider<RateRide> provideRateRideProvider;

    private Provider<Mapper<ApiSettings, Settings>> bindSettingsMapperProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<RateRidePresenter> rateRidePresenterProvider;

    private Provider<RateRideContract.Presenter> providePresenterProvider;

    private MembersInjector<RateRideActivity> rateRideActivityMembersInjector;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private RateRideComponentImpl(RateRideComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RateRideComponentBuilder builder) {
      // Every get() returns the rideId given to the builder, so one component instance serves
      // exactly one ride. build() has already ensured it is non-null.
      this.rideIdProvider = InstanceFactory.create(builder.rideId);
      // Fields are assigned in dependency order because each factory keeps the provider reference
      // it is handed. Moving a line above the one that assigns its input would pass a null
      // provider. The same holds for the outer fields read here: they must be set before any of
      // these components is built.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider(ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      // DoubleCheck turns the unscoped factory into one lazily created ApiRideToRideMapper per
      // component. The page mappers, the collection mapper and the repository all share it.
      // Another component instance builds its own.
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
      // This factory is unscoped; the DoubleCheck below makes the repository one per component.
      // RateRide and RideFinished components each build their own DefaultRideRepository, so the
      // two screens never share that instance.
      this.defaultRideRepositoryProvider =
          DefaultRideRepository_Factory.create(
              provideApiClientProvider,
              provideCacheProvider,
              bindApiRideToRideMapperProvider,
              bindRidesSummaryPageMapperProvider,
              bindApiRideHistoryToRideHistoryPageMapperProvider,
              bindApiRideToRideCollectionProvider,
              provideLoggerProvider,
              provideGsonProvider);
      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      this.provideRateRideProvider =
          DoubleCheck.provider(RideModule_ProvideRateRideFactory.create(bindRideRepositoryProvider));
      // The settings mapper has no dependencies and is scoped here, so each RateRide component
      // holds one instance.
      this.bindSettingsMapperProvider = DoubleCheck.provider(ApiSettingsToSettingsMapper_Factory.create());
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              provideCacheProvider, provideApiClientProvider, bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider(defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      // ErrorHandler is scoped to this component and gets the login action from the outer
      // component as a Function0<?>.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  provideStringsProvider, provideLoggerProvider, provideGsonProvider, provideLoginActionProvider));
      this.rateRidePresenterProvider =
          RateRidePresenter_Factory.create(
              rideIdProvider,
              provideRateRideProvider,
              provideGetSettingsProvider,
              provideSchedulerProvider,
              provideStringsProvider,
              errorHandlerProvider);
      // Scoping the presenter means injecting a second activity with the same component hands it
      // the same presenter instance that the first one got.
      this.providePresenterProvider = DoubleCheck.provider(rateRidePresenterProvider);
      this.rateRideActivityMembersInjector =
          RateRideActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RateRideActivity activity) {
      rateRideActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the ride id before the component is built. build() fails if rideId was never called.
   */
  private final class RateRideComponentBuilder implements RateRideComponent.Builder {
    private Long rideId;

    @Override
    public RateRideComponent build() {
      // The setter takes a primitive long, so null here only means the setter was never called.
      // The message names the type, e.g. "java.lang.Long must be set".
      if (rideId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      return new RateRideComponentImpl(this);
    }

    @Override
    public RateRideComponentBuilder rideId(long rideId) {
      // The long is boxed before the check, so checkNotNull never fails here. It only stores the
      // value.
      this.rideId = Preconditions.checkNotNull(rideId);
      return this;
    }
  }

  /**
   * Graph for the instance-id service. It builds a notifications repository and a
   * device-registration use case that is scoped to this component.
   */
  private final class PassengerInstanceIdComponentImpl implements PassengerInstanceIdComponent {
    private Provider<DefaultNotificationsRepository> defaultNotificationsRepositoryProvider;

    private Provider<NotificationsRepository> bindNotificationsRepositoryProvider;

    private Provider<RegisterDevice> provideRegisterDeviceProvider;

    private MembersInjector<PassengerInstanceIDService> passengerInstanceIDServiceMembersInjector;

    private PassengerInstanceIdComponentImpl(PassengerInstanceIdComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(PassengerInstanceIdComponentBuilder builder) {
      this.defaultNotificationsRepositoryProvider =
          DefaultNotificationsRepository_Factory.create(
              provideApiClientProvider, provideCacheProvider);
      this.bindNotificationsRepositoryProvider =
          DoubleCheck.provider(defaultNotificationsRepositoryProvider);
      // Device registration also receives the app type string from the outer component.
      this.provideRegisterDeviceProvider =
          DoubleCheck.provider(
              NotificationsModule_ProvideRegisterDeviceFactory.create(
                  bindNotificationsRepositoryProvider, provideAppTypeProvider));
      this.passengerInstanceIDServiceMembersInjector =
          PassengerInstanceIDService_MembersInjector.create(
              provideRegisterDeviceProvider, provideSchedulerProvider, provideLoggerProvider);
    }

    /**
     * Returns the same service it was given, after its fields are filled.
     */
    @Override
    public PassengerInstanceIDService inject(PassengerInstanceIDService instanceIDService) {
      passengerInstanceIDServiceMembersInjector.injectMembers(instanceIDService);
      return instanceIDService;
    }
  }

  /**
   * Takes no inputs, so build() cannot fail.
   */
  private final class PassengerInstanceIdComponentBuilder
      implements PassengerInstanceIdComponent.Builder {
    @Override
    public PassengerInstanceIdComponent build() {
      return new PassengerInstanceIdComponentImpl(this);
    }
  }

  /**
   * Graph for the messaging service. Only the logger is injected.
   */
  private final class PassengerMessagingComponentImpl implements PassengerMessagingComponent {
    private MembersInjector<PassengerMessagingService> passengerMessagingServiceMembersInjector;

    private PassengerMessagingComponentImpl(PassengerMessagingComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * The builder carries no values and is not read here.
     */
    @SuppressWarnings("unchecked")
    private void initialize(PassengerMessagingComponentBuilder builder) {
      this.passengerMessagingServiceMembersInjector =
          PassengerMessagingService_MembersInjector.create(provideLoggerProvider);
    }

    @Override
    public PassengerMessagingService inject(PassengerMessagingService messagingService) {
      passengerMessagingServiceMembersInjector.injectMembers(messagingService);
      return messagingService;
    }
  }

  private final class PassengerMessagingComponentBuilder
      implements PassengerMessagingComponent.Builder {
    @Override
    public PassengerMessagingComponent build() {
      return new PassengerMessagingComponentImpl(this);
    }
  }

  /**
   * Per-ride graph for the finished-ride screen. It wires update and removal of the current
   * passenger ride into the presenter, together with the values passed to the builder.
   */
  private final class RideFinishedComponentImpl implements RideFinishedComponent {
    private Provider<Long> rideIdProvider;

    private Provider<float[]> priceProvider;

    private Provider<Boolean> isPlanRideProvider;

    private Provider<String> dropOffPlaceProvider;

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

    private Provider<UpdateCurrentPassengerRide> provideUpdateCurrentPassengerRideProvider;

    private Provider<RemoveCurrentPassengerRide> provideRemoveCurrentPassengerRideProvider;

    private Provider<RideFinishedPresenter> rideFinishedPresenterProvider;

    private Provider<RideFinishedContract.Presenter> providePresenterProvider;

    private MembersInjector<RideFinishedActivity> rideFinishedActivityMembersInjector;

    private Provider<Mapper<ApiUserInfo, UserInfo>> bindApiUserInfoToUserInfoMapperProvider;

    private RideFinishedComponentImpl(RideFinishedComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RideFinishedComponentBuilder builder) {
      this.rideIdProvider = InstanceFactory.create(builder.rideId);
      this.priceProvider = InstanceFactory.create(builder.price);
      this.isPlanRideProvider = InstanceFactory.create(builder.isPlanRide);
      // dropOffPlace is the only optional input. createNullable lets the presenter receive null
      // when the setter was never called or was given null. The other three inputs use create,
      // which rejects null, and build() has already checked them.
      this.dropOffPlaceProvider = InstanceFactory.createNullable(builder.dropOffPlace);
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
      this.defaultRideRepositoryProvider =
          DefaultRideRepository_Factory.create(
              provideApiClientProvider,
              provideCacheProvider,
              bindApiRideToRideMapperProvider,
              bindRidesSummaryPageMapperProvider,
              bindApiRideHistoryToRideHistoryPageMapperProvider,
              bindApiRideToRideCollectionProvider,
              provideLoggerProvider,
              provideGsonProvider);
      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      this.provideUpdateCurrentPassengerRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideUpdateCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      this.provideRemoveCurrentPassengerRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideRemoveCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      // The presenter may receive a null dropOffPlace. rideId, price and isPlanRide are always
      // non-null here.
      this.rideFinishedPresenterProvider =
          RideFinishedPresenter_Factory.create(
              rideIdProvider,
              priceProvider,
              isPlanRideProvider,
              dropOffPlaceProvider,
              provideLoggerProvider,
              provideSchedulerProvider,
              provideUpdateCurrentPassengerRideProvider,
              provideRemoveCurrentPassengerRideProvider);
      this.providePresenterProvider = DoubleCheck.provider(rideFinishedPresenterProvider);
      this.rideFinishedActivityMembersInjector =
          RideFinishedActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RideFinishedActivity activity) {
      rideFinishedActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Collects the ride values for one finished ride. rideId, price and isPlanRide are required;
   * dropOffPlace may be left unset.
   */
  private final class RideFinishedComponentBuilder implements RideFinishedComponent.Builder {
    private Long rideId;

    private float[] price;

    private Boolean isPlanRide;

    private String dropOffPlace;

    @Override
    public RideFinishedComponent build() {
      if (rideId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      // getCanonicalName() of float[].class is "float[]", so the message reads "float[] must be
      // set".
      if (price == null) {
        throw new IllegalStateException(float[].class.getCanonicalName() + " must be set");
      }
      if (isPlanRide == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new RideFinishedComponentImpl(this);
    }

    /**
     * The value is boxed before the check, so the check never fails. A missing call is caught in
     * build().
     */
    @Override
    public RideFinishedComponentBuilder rideId(long rideId) {
      this.rideId = Preconditions.checkNotNull(rideId);
      return this;
    }

    @Override
    public RideFinishedComponentBuilder price(float[] price) {
      // checkNotNull returns its argument, so the builder keeps the caller's array rather than a
      // copy. A null array fails here instead of in build().
      this.price = Preconditions.checkNotNull(price);
      return this;
    }

    @Override
    public RideFinishedComponentBuilder isPlanRide(boolean isPlanRide) {
      // The boolean is boxed before the check, so it never fails. Only a missing call leaves
      // isPlanRide null.
      this.isPlanRide = Preconditions.checkNotNull(isPlanRide);
      return this;
    }

    /**
     * No null check, unlike the other setters. Null is accepted and is also the value when this
     * setter is never called.
     */
    @Override
    public RideFinishedComponentBuilder dropOffPlace(String dropOffPlace) {
      this.dropOffPlace = dropOffPlace;
      return this;
    }
  }

  private final class RequestRideComponentImpl implements RequestRideComponent {
    private Provider<ApiRideToRideMapper> apiRideToRideMapperProvider;

    private Provider<Mapper<ApiRide, Ride>> bindApiRideToRideMapperProvider;

    private Provider<ApiRidesSummaryToRidesSummaryPageMapper>
        apiRidesSummaryToRidesSummaryPageMapperProvider;

    private Provider<ApiRideHistoryToRideHistoryPageMapper>
        apiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<Mapper<ApiRideHistory, Page<RideHistory>>>
        bindApiRideHistoryToRideHistoryPageMapperProvider;

    private Provider<ApiRideToRideCollection> apiRideToRideCollectionProvider;

    private Provider<CollectionMapper<ApiRide, Ride>> bindApiRideToRideCollectionProvider;
  }
}
