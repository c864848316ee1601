package com.telsazo.passenger.graph;
import com.telsazo.common.user.profile.edit.EditProfileContract;
import com.telsazo.common.user.profile.edit.EditProfilePresenter;
import com.telsazo.common.user.profile.edit.EditProfilePresenter_Factory;
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter;
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter_Factory;
import com.telsazo.common.user.profile.show.ProfileContract;
import com.telsazo.common.user.profile.show.ProfilePresenter;
import com.telsazo.common.user.profile.show.ProfilePresenter_Factory;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiPointOfInterest;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper_Factory;
import com.telsazo.data.mapper.ApiPointOfInterestToPointOfInterestMapper_Factory;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper;
import com.telsazo.data.mapper.ApiRideHistoryToRideHistoryPageMapper_Factory;
import com.telsazo.data.mapper.ApiRideToRideCollection;
import com.telsazo.data.mapper.ApiRideToRideCollection_Factory;
import com.telsazo.data.mapper.ApiRideToRideMapper;
import com.telsazo.data.mapper.ApiRideToRideMapper_Factory;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper;
import com.telsazo.data.mapper.ApiRidesSummaryToRidesSummaryPageMapper_Factory;
import com.telsazo.data.mapper.ApiUserInfoToUserInfoMapper_Factory;
import com.telsazo.data.mapper.ApiUserToUserMapper_Factory;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultPointOfInterestRepository;
import com.telsazo.data.repository.DefaultPointOfInterestRepository_Factory;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.data.repository.DefaultUserRepository_Factory;
import com.telsazo.entity.Balance;
import com.telsazo.entity.PointOfInterest;
import com.telsazo.entity.Ride;
import com.telsazo.entity.RideHistory;
import com.telsazo.entity.RidesSummary;
import com.telsazo.entity.User;
import com.telsazo.entity.UserInfo;
import com.telsazo.passenger.ride.points.PointOfInterestModule_ProvideGetPointsOfInterestFactory;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity_MembersInjector;
import com.telsazo.passenger.ride.points.PointsOfInterestComponent;
import com.telsazo.passenger.ride.points.PointsOfInterestContract;
import com.telsazo.passenger.ride.points.PointsOfInterestPresenter;
import com.telsazo.passenger.ride.points.PointsOfInterestPresenter_Factory;
import com.telsazo.passenger.user.UserModule_ProvideGetCurrentUserFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignOutFactory;
import com.telsazo.passenger.user.UserModule_ProvideUpdateUserFactory;
import com.telsazo.passenger.user.profile.edit.EditProfileComponent;
import com.telsazo.passenger.user.profile.edit.EditProfileRewardsComponent;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity_MembersInjector;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity_MembersInjector;
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity;
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity_MembersInjector;
import com.telsazo.passenger.user.profile.show.ProfileComponent;
import com.telsazo.points.GetPointsOfInterest;
import com.telsazo.points.PointOfInterestRepository;
import com.telsazo.ride.RideRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SignOut;
import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.telsazo.util.paginator.Page;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Holds the app-wide providers. Each nested Builder and Impl pair builds the graph for one screen
 * and reads those providers through DaggerAppComponent.this, so the nested classes cannot be
 * static.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Cache> provideCacheProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Carries no inputs, so build always succeeds, and each call yields a new component with its own
   * scoped instances.
   */
  private final class ProfileComponentBuilder implements ProfileComponent.Builder {
    @Override
    public ProfileComponent build() {
      return new ProfileComponentImpl(this);
    }
  }

  private final class ProfileComponentImpl implements ProfileComponent {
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

    private Provider<RideRepository> bindRideRepositoryProvider;

    private Provider<Mapper<ApiRidesSummary, Page<RidesSummary>>> bindRidesSummaryPageMapperProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<DefaultRideRepository> defaultRideRepositoryProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ProfilePresenter> profilePresenterProvider;

    private Provider<SignOut> provideSignOutProvider;

    private MembersInjector<PassengerProfileActivity> passengerProfileActivityMembersInjector;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<ProfileContract.Presenter> providePresenterProvider;

    private ProfileComponentImpl(ProfileComponentBuilder builder) {
      // This check runs only when JVM assertions are enabled. Otherwise a null builder reaches
      // initialize unchecked.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileComponentBuilder builder) {
      // Order matters in this method. Each factory captures the provider object it is given at
      // creation, so a field must be assigned before a later line passes it on, or that factory
      // captures null.
      this.bindMapperProvider = DoubleCheck.provider(ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider(ApiBalanceToBalanceMapper_Factory.create());
      // DoubleCheck memoizes per instance of this component. The repository and mappers are shared
      // within one ProfileComponentImpl, but each other component, or a second
      // ProfileComponentImpl, builds its own DefaultUserRepository.
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider(defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider(ApiUserInfoToUserInfoMapper_Factory.create());
      // The unwrapped factory makes a new mapper on every get. Only the DoubleCheck wrapper below
      // is handed on, so every consumer in this component shares one ride mapper.
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider(apiRideToRideMapperProvider);
      // The summary page mapper, the history page mapper, the collection mapper and the ride
      // repository all take the same memoized ride mapper, and with it the same user-info mapper.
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
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindApiRideToRideMapperProvider,
              bindRidesSummaryPageMapperProvider,
              bindApiRideHistoryToRideHistoryPageMapperProvider,
              bindApiRideToRideCollectionProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideGsonProvider);
      this.bindRideRepositoryProvider = DoubleCheck.provider(defaultRideRepositoryProvider);
      // SignOut depends on both the user repository and the ride repository, so the whole ride
      // graph above must be initialized before this line.
      this.provideSignOutProvider =
          DoubleCheck.provider(
              UserModule_ProvideSignOutFactory.create(
                  bindUserRepositoryProvider,
                  bindRideRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));
      // Each component creates its own memoized ErrorHandler, so no handler instance is shared
      // between screens.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // The login action reaches the presenter both directly and inside the error handler. Both
      // come from the same app-level provider.
      this.profilePresenterProvider =
          ProfilePresenter_Factory.create(
              provideGetCurrentUserProvider,
              provideSignOutProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider,
              DaggerAppComponent.this.provideLoginActionProvider);
      // The presenter factory itself is unscoped. Wrapping it gives every activity injected by
      // this component instance the same presenter.
      this.providePresenterProvider = DoubleCheck.provider(profilePresenterProvider);
      this.passengerProfileActivityMembersInjector =
          PassengerProfileActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerProfileActivity inject(PassengerProfileActivity passengerProfileActivity) {
      passengerProfileActivityMembersInjector.injectMembers(passengerProfileActivity);
      return passengerProfileActivity;
    }
  }

  private final class PointsOfInterestComponentBuilder implements PointsOfInterestComponent.Builder {
    /**
     * Boxed so that null can mean "not set". Both true and false count as set.
     */
    private Boolean startedAsPicker;

    @Override
    public PointsOfInterestComponent build() {
      // Fails here with IllegalStateException before the null can reach InstanceFactory.create,
      // which rejects null.
      if (startedAsPicker == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new PointsOfInterestComponentImpl(this);
    }
  }

  private final class PointsOfInterestComponentImpl implements PointsOfInterestComponent {
    private Provider<Mapper<ApiPointOfInterest, PointOfInterest>>
        bindPointOfInterestMapperProvider;

    private Provider<PointOfInterestRepository> bindPointOfInterestRepositoryProvider;

    private Provider<DefaultPointOfInterestRepository> defaultPointOfInterestRepositoryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<PointsOfInterestPresenter> pointsOfInterestPresenterProvider;

    private Provider<Boolean> startedAsPickerProvider;

    private Provider<GetPointsOfInterest> provideGetPointsOfInterestProvider;

    private MembersInjector<PointsOfInterestActivity> pointsOfInterestActivityMembersInjector;

    private Provider<PointsOfInterestContract.Presenter> providePresenterProvider;

    private PointsOfInterestComponentImpl(PointsOfInterestComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PointsOfInterestComponentBuilder builder) {
      // InstanceFactory hands back this exact Boolean on every get, so the picker flag is fixed
      // for the life of this component.
      this.startedAsPickerProvider = InstanceFactory.create(builder.startedAsPicker);
      this.bindPointOfInterestMapperProvider =
          DoubleCheck.provider(ApiPointOfInterestToPointOfInterestMapper_Factory.create());
      // The point-of-interest repository takes only the API client and its mapper, not the cache
      // used by the user and ride repositories.
      this.defaultPointOfInterestRepositoryProvider =
          DefaultPointOfInterestRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindPointOfInterestMapperProvider);
      this.bindPointOfInterestRepositoryProvider =
          DoubleCheck.provider(defaultPointOfInterestRepositoryProvider);
      // The use case wraps the memoized repository, so one GetPointsOfInterest instance exists per
      // component.
      this.provideGetPointsOfInterestProvider =
          DoubleCheck.provider(
              PointOfInterestModule_ProvideGetPointsOfInterestFactory.create(
                  bindPointOfInterestRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // The picker flag is the only per-screen input. Building a second component is the only way
      // to give a presenter a different value.
      this.pointsOfInterestPresenterProvider =
          PointsOfInterestPresenter_Factory.create(
              startedAsPickerProvider,
              provideGetPointsOfInterestProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);
      this.providePresenterProvider = DoubleCheck.provider(pointsOfInterestPresenterProvider);
      this.pointsOfInterestActivityMembersInjector =
          PointsOfInterestActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PointsOfInterestActivity activity) {
      pointsOfInterestActivityMembersInjector.injectMembers(activity);
    }
  }

  private final class EditProfileComponentBuilder implements EditProfileComponent.Builder {
    @Override
    public EditProfileComponent build() {
      return new EditProfileComponentImpl(this);
    }
  }

  private final class EditProfileComponentImpl implements EditProfileComponent {
    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<EditProfilePresenter> editProfilePresenterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<UpdateUser> provideUpdateUserProvider;

    private MembersInjector<PassengerEditProfileActivity> passengerEditProfileActivityMembersInjector;

    private Provider<EditProfileContract.Presenter> providePresenterProvider;

    private EditProfileComponentImpl(EditProfileComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileComponentBuilder builder) {
      // This repeats the user graph built in ProfileComponentImpl, but every object here is a
      // separate instance owned by this component.
      this.bindMapperProvider = DoubleCheck.provider(ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider(ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider(defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // GetCurrentUser and UpdateUser wrap the same memoized repository within this component, so
      // both act through one repository object.
      this.provideUpdateUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideUpdateUserFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      this.editProfilePresenterProvider =
          EditProfilePresenter_Factory.create(
              provideGetCurrentUserProvider,
              provideUpdateUserProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // One presenter per component instance. A new EditProfileComponent yields a fresh presenter.
      this.providePresenterProvider = DoubleCheck.provider(editProfilePresenterProvider);
      this.passengerEditProfileActivityMembersInjector =
          PassengerEditProfileActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerEditProfileActivity inject(PassengerEditProfileActivity activity) {
      passengerEditProfileActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  private final class EditProfileRewardsComponentBuilder implements EditProfileRewardsComponent.Builder {
    @Override
    public EditProfileRewardsComponent build() {
      return new EditProfileRewardsComponentImpl(this);
    }
  }

  private final class EditProfileRewardsComponentImpl implements EditProfileRewardsComponent {
    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<EditProfileRewardsPresenter> editProfileRewardsPresenterProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<UpdateUser> provideUpdateUserProvider;

    private MembersInjector<PassengerEditProfileRewardsActivity>
        passengerEditProfileRewardsActivityMembersInjector;

    private Provider<EditProfileContract.Presenter> providePresenterProvider;

    private EditProfileRewardsComponentImpl(EditProfileRewardsComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final EditProfileRewardsComponentBuilder builder) {
      // Same user graph as EditProfileComponentImpl, built again, so the rewards screen never
      // shares repository or use-case instances with the edit screen.
      this.bindMapperProvider = DoubleCheck.provider(ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider(ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider(defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      this.provideUpdateUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideUpdateUserFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // The no-op members injector means the factory sets no fields on the presenter after
      // construction. Everything it needs comes through the constructor arguments that follow.
      this.editProfileRewardsPresenterProvider =
          EditProfileRewardsPresenter_Factory.create(
              MembersInjectors.<EditProfileRewardsPresenter>noOp(),
              provideGetCurrentUserProvider,
              provideUpdateUserProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // The rewards presenter is exposed under the edit-profile contract's presenter type, so the
      // rewards activity receives an EditProfileContract.Presenter.
      this.providePresenterProvider = DoubleCheck.provider(editProfileRewardsPresenterProvider);
      this.passengerEditProfileRewardsActivityMembersInjector =
          PassengerEditProfileRewardsActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerEditProfileRewardsActivity inject(PassengerEditProfileRewardsActivity activity) {
      // Same contract as the edit-profile inject. It returns the instance passed in after its
      // presenter is set.
      passengerEditProfileRewardsActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }
}
