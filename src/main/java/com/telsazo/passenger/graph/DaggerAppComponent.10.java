package com.telsazo.passenger.graph;

import com.telsazo.common.landing.SplashContract;
import com.telsazo.common.user.password.RecoverPasswordContract;
import com.telsazo.common.user.password.RecoverPasswordPresenter;
import com.telsazo.common.user.password.RecoverPasswordPresenter_Factory;
import com.telsazo.common.user.signin.LoginContract;
import com.telsazo.common.user.signin.LoginPresenter;
import com.telsazo.common.user.signin.LoginPresenter_Factory;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper_Factory;
import com.telsazo.data.mapper.ApiUserToUserMapper_Factory;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.data.repository.DefaultUserRepository_Factory;
import com.telsazo.entity.Balance;
import com.telsazo.entity.User;
import com.telsazo.passenger.landing.LandingComponent;
import com.telsazo.passenger.landing.LandingComponent_LandingModule_ProvidePresenterFactory;
import com.telsazo.passenger.landing.PassengerSplashActivity;
import com.telsazo.passenger.landing.PassengerSplashActivity_MembersInjector;
import com.telsazo.passenger.user.UserModule_ProvideGetCurrentUserFactory;
import com.telsazo.passenger.user.UserModule_ProvideSendPasswordRecoveryFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignInFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignInWithFacebookFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignUpFactory;
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity;
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity_MembersInjector;
import com.telsazo.passenger.user.password.PasswordRecoveryComponent;
import com.telsazo.passenger.user.signin.PassengerLoginActivity;
import com.telsazo.passenger.user.signin.PassengerLoginActivity_MembersInjector;
import com.telsazo.passenger.user.signin.SignInComponent;
import com.telsazo.passenger.user.signin.SignInComponent_ParamsModule_ProvideProceedToMainFactory;
import com.telsazo.passenger.user.signup.RegisterActivity;
import com.telsazo.passenger.user.signup.RegisterActivity_MembersInjector;
import com.telsazo.passenger.user.signup.RegisterContract;
import com.telsazo.passenger.user.signup.RegisterPresenter;
import com.telsazo.passenger.user.signup.RegisterPresenter_Factory;
import com.telsazo.passenger.user.signup.SignUpComponent;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignInWithFacebook;
import com.telsazo.user.SignUp;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Root of the object graph. The provider fields below are shared by every subcomponent, which
 * reads them through DaggerAppComponent.this while building its own graph. So each field must hold
 * a provider before any subcomponent builder's build() runs, or that subcomponent captures null.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<String> provideTermsOfUseUrlProvider;

  private Provider<String> providePrivacyPoliciesUrlProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<ApiClient> provideApiClientProvider;

  /**
   * Collects the modules for the root graph. ApplicationModule has no default and must be given.
   * DataBaseModule falls back to a fresh instance when none is set.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataBaseModule dataBaseModule;

    private Builder() {}

    /**
     * The applicationModule check runs before the default is applied, so a missing
     * ApplicationModule fails here with IllegalStateException naming the module. It never reaches
     * the graph.
     */
    public AppComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName()
            + " must be set");
      }
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * checkNotNull makes a null argument fail at this call rather than later in build(). That
     * keeps "must be set" meaning the method was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }
  }

  /**
   * Graph for the sign-in screen. Every DoubleCheck provider here caches its value for the life of
   * this component instance only. Two SignInComponent instances each build their own mappers,
   * repository, use cases, ErrorHandler and presenter. State that must survive across screens has
   * to come through the root providers such as Cache.
   */
  private final class SignInComponentImpl implements SignInComponent {
    private Provider<LoginContract.View> viewProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<SignIn> provideSignInProvider;

    private Provider<SignInWithFacebook> provideSignInWithFacebookProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<Boolean> provideProceedToMainProvider;

    private Provider<LoginPresenter> loginPresenterProvider;

    private Provider<LoginContract.Presenter> bindPresenterProvider;

    private MembersInjector<PassengerLoginActivity> passengerLoginActivityMembersInjector;

    /**
     * build() always passes its own builder. The assert only fires with assertions enabled, so it
     * is no guard in release builds.
     */
    private SignInComponentImpl(SignInComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Each factory captures the provider it is handed at create() time. Every field must therefore
     * be assigned before it is passed to a later factory. Moving a line down would hand a null
     * provider to its consumers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SignInComponentBuilder builder) {
      // The view is wrapped as a constant, so every get() returns the exact instance given to the
      // builder. The builder guarantees it is non-null.
      this.viewProvider = InstanceFactory.create(builder.view);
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
      // The repository factory itself is unscoped. This wrapper is the only path to it, so the
      // component creates at most one DefaultUserRepository, and SignIn and SignInWithFacebook
      // share it.
      this.bindUserRepositoryProvider = DoubleCheck.provider(defaultUserRepositoryProvider);
      this.provideSignInProvider =
          DoubleCheck.provider(UserModule_ProvideSignInFactory.create(bindUserRepositoryProvider));
      this.provideSignInWithFacebookProvider =
          DoubleCheck.provider(
              UserModule_ProvideSignInWithFacebookFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // Left unscoped, so the module method runs on each get(). It is only reached through the
      // cached presenter below, so in practice it is read once per component.
      this.provideProceedToMainProvider =
          SignInComponent_ParamsModule_ProvideProceedToMainFactory.create(builder.paramsModule);
      this.loginPresenterProvider =
          LoginPresenter_Factory.create(
              viewProvider,
              provideSignInProvider,
              provideSignInWithFacebookProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider,
              provideProceedToMainProvider,
              DaggerAppComponent.this.providePrivacyPoliciesUrlProvider,
              DaggerAppComponent.this.provideTermsOfUseUrlProvider);
      // Caching here means repeated inject() calls on the same component hand out one presenter
      // bound to one view. For a new activity instance with a new view, build a new component.
      this.bindPresenterProvider = DoubleCheck.provider(loginPresenterProvider);
      // The login activity receives both the presenter and the shared Logger.
      this.passengerLoginActivityMembersInjector =
          PassengerLoginActivity_MembersInjector.create(
              bindPresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
    }

    /**
     * Returns the argument itself so callers can inject and use it in one expression.
     */
    @Override
    public PassengerLoginActivity inject(PassengerLoginActivity passengerLoginActivity) {
      passengerLoginActivityMembersInjector.injectMembers(passengerLoginActivity);
      return passengerLoginActivity;
    }
  }

  /**
   * Both ParamsModule and view are required and have no defaults. build() checks ParamsModule
   * first, so when both are missing the error names ParamsModule.
   */
  private final class SignInComponentBuilder implements SignInComponent.Builder {
    private SignInComponent.ParamsModule paramsModule;

    private LoginContract.View view;

    @Override
    public SignInComponent build() {
      if (paramsModule == null) {
        throw new IllegalStateException(
            SignInComponent.ParamsModule.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            LoginContract.View.class.getCanonicalName() + " must be set");
      }
      return new SignInComponentImpl(this);
    }

    @Override
    public SignInComponentBuilder module(SignInComponent.ParamsModule module) {
      this.paramsModule = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public SignInComponentBuilder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Graph for the registration screen. Scoping is per component instance as in the sign-in graph,
   * so its repository and ErrorHandler are separate from those of any other screen.
   */
  private final class SignUpComponentImpl implements SignUpComponent {
    private Provider<RegisterContract.View> viewProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<SignUp> provideSignUpProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<RegisterPresenter> registerPresenterProvider;

    private Provider<RegisterContract.Presenter> bindPresenterProvider;

    private MembersInjector<RegisterActivity> registerActivityMembersInjector;

    private SignUpComponentImpl(SignUpComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignUpComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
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
      this.provideSignUpProvider =
          DoubleCheck.provider(UserModule_ProvideSignUpFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(
              viewProvider,
              provideSignUpProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // One RegisterPresenter per component. The activity receives only this presenter, not the
      // Logger; the Logger goes to the presenter instead.
      this.bindPresenterProvider = DoubleCheck.provider(registerPresenterProvider);
      this.registerActivityMembersInjector =
          RegisterActivity_MembersInjector.create(bindPresenterProvider);
    }

    @Override
    public RegisterActivity inject(RegisterActivity registerActivity) {
      registerActivityMembersInjector.injectMembers(registerActivity);
      return registerActivity;
    }
  }

  /**
   * Only the view is required. This component has no parameter module.
   */
  private final class SignUpComponentBuilder implements SignUpComponent.Builder {
    private RegisterContract.View view;

    @Override
    public SignUpComponent build() {
      if (view == null) {
        throw new IllegalStateException(
            RegisterContract.View.class.getCanonicalName() + " must be set");
      }
      return new SignUpComponentImpl(this);
    }

    @Override
    public SignUpComponentBuilder view(RegisterContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Graph for password recovery, scoped per component instance like the other screens.
   */
  private final class PasswordRecoveryComponentImpl implements PasswordRecoveryComponent {
    private Provider<RecoverPasswordContract.View> viewProvider;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<SendPasswordRecovery> provideSendPasswordRecoveryProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<RecoverPasswordPresenter> recoverPasswordPresenterProvider;

    private Provider<RecoverPasswordContract.Presenter> providePresenterProvider;

    private MembersInjector<PassengerRecoverPasswordActivity>
        passengerRecoverPasswordActivityMembersInjector;

    private PasswordRecoveryComponentImpl(PasswordRecoveryComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PasswordRecoveryComponentBuilder builder) {
      this.viewProvider = InstanceFactory.create(builder.view);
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
      this.provideSendPasswordRecoveryProvider =
          DoubleCheck.provider(
              UserModule_ProvideSendPasswordRecoveryFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // The presenter gets the use case, schedulers, error handling and app type, but not Strings
      // or Logger directly. Those reach it only through ErrorHandler.
      this.recoverPasswordPresenterProvider =
          RecoverPasswordPresenter_Factory.create(
              viewProvider,
              provideSendPasswordRecoveryProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // Memoised so the activity and any later inject() on this component share one presenter.
      this.providePresenterProvider = DoubleCheck.provider(recoverPasswordPresenterProvider);
      this.passengerRecoverPasswordActivityMembersInjector =
          PassengerRecoverPasswordActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerRecoverPasswordActivity inject(
        PassengerRecoverPasswordActivity passengerRecoverPasswordActivity) {
      passengerRecoverPasswordActivityMembersInjector.injectMembers(
          passengerRecoverPasswordActivity);
      return passengerRecoverPasswordActivity;
    }
  }

  private final class PasswordRecoveryComponentBuilder implements PasswordRecoveryComponent.Builder {
    private RecoverPasswordContract.View view;

    @Override
    public PasswordRecoveryComponent build() {
      if (view == null) {
        throw new IllegalStateException(
            RecoverPasswordContract.View.class.getCanonicalName() + " must be set");
      }
      return new PasswordRecoveryComponentImpl(this);
    }

    @Override
    public PasswordRecoveryComponentBuilder view(RecoverPasswordContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Graph for the splash screen. Unlike the other screens it takes no view. The presenter is built
   * by LandingModule from the builder and the GetCurrentUser use case.
   */
  private final class LandingComponentImpl implements LandingComponent {
    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<SplashContract.Presenter> providePresenterProvider;

    private MembersInjector<PassengerSplashActivity> passengerSplashActivityMembersInjector;

    private LandingComponentImpl(LandingComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final LandingComponentBuilder builder) {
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
      // The module's provider method is wrapped here, so it is called at most once per component
      // even if inject() is repeated.
      this.providePresenterProvider =
          DoubleCheck.provider(
              LandingComponent_LandingModule_ProvidePresenterFactory.create(
                  builder.landingModule,
                  provideGetCurrentUserProvider,
                  DaggerAppComponent.this.provideSchedulerProvider));
      this.passengerSplashActivityMembersInjector =
          PassengerSplashActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerSplashActivity inject(PassengerSplashActivity passengerSplashActivity) {
      passengerSplashActivityMembersInjector.injectMembers(passengerSplashActivity);
      return passengerSplashActivity;
    }
  }

  /**
   * The LandingModule instance is required because the presenter comes from one of its methods. No
   * default is created.
   */
  private final class LandingComponentBuilder implements LandingComponent.Builder {
    private LandingComponent.LandingModule landingModule;

    @Override
    public LandingComponent build() {
      if (landingModule == null) {
        throw new IllegalStateException(
            LandingComponent.LandingModule.class.getCanonicalName() + " must be set");
      }
      return new LandingComponentImpl(this);
    }

    @Override
    public LandingComponentBuilder module(LandingComponent.LandingModule module) {
      this.landingModule = Preconditions.checkNotNull(module);
      return this;
    }
  }
}
