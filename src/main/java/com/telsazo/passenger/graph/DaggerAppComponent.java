package com.telsazo.passenger.graph;

import android.content.Context;
import android.content.SharedPreferences;
import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.adapter.LocalTimeDeserializer_Factory;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Coupon;
import com.telsazo.passenger.TelsazoApplication;
import com.telsazo.passenger.TelsazoApplication_MembersInjector;
import com.telsazo.passenger.about.AboutComponent;
import com.telsazo.passenger.dashboard.DashboardComponent;
import com.telsazo.passenger.landing.LandingComponent;
import com.telsazo.passenger.notifications.PassengerInstanceIdComponent;
import com.telsazo.passenger.notifications.PassengerMessagingComponent;
import com.telsazo.passenger.payment.CreditCardsComponent;
import com.telsazo.passenger.promo.PromoComponent;
import com.telsazo.passenger.ride.all.RidesComponent;
import com.telsazo.passenger.ride.finished.RideFinishedComponent;
import com.telsazo.passenger.ride.points.PointsOfInterestComponent;
import com.telsazo.passenger.ride.rate.RateRideComponent;
import com.telsazo.passenger.ride.request.RequestRideComponent;
import com.telsazo.passenger.ride.scheduled.RideScheduledComponent;
import com.telsazo.passenger.route.show.ShowRoutesComponent;
import com.telsazo.passenger.user.password.PasswordRecoveryComponent;
import com.telsazo.passenger.user.profile.edit.EditProfileComponent;
import com.telsazo.passenger.user.profile.edit.EditProfileRewardsComponent;
import com.telsazo.passenger.user.profile.show.ProfileComponent;
import com.telsazo.passenger.user.signin.SignInComponent;
import com.telsazo.passenger.user.signup.SignUpComponent;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root graph for the passenger app. Every DoubleCheck-wrapped binding yields one shared instance
 * for the life of this component, while each component-builder binding hands out a fresh builder
 * on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<LandingComponent.Builder> landingComponentBuilderProvider;

  private MembersInjector<TelsazoApplication> telsazoApplicationMembersInjector;

  private Provider<String> provideApiEndpointProvider;

  private Provider<HttpLoggingInterceptor.Level> provideLogLevelProvider;

  private Provider<Context> provideContextProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  private Provider<JsonDeserializer> bindLocalTimeDeserializerProvider;

  private Provider<Map<Class<?>, Provider<JsonDeserializer>>>
      mapOfClassOfAndProviderOfJsonDeserializerProvider;

  private Provider<Map<Class<?>, JsonDeserializer>> mapOfClassOfAndJsonDeserializerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<ApiService> provideApiServiceProvider;

  private Provider<ApiClient> provideApiClientProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<String> providePrivacyPoliciesUrlProvider;

  private Provider<String> provideTermsOfUseUrlProvider;

  private Provider<TelsazoDatabase> provideTelsazoDatabase$app_passenger_releaseProvider;

  private Provider<RoutesDao> provideRoutesDao$app_passenger_releaseProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AnalyticsEvents> provideAnalyticsEventsProvider;

  private Provider<SignInComponent.Builder> signInComponentBuilderProvider;

  private Provider<SignUpComponent.Builder> signUpComponentBuilderProvider;

  private Provider<PasswordRecoveryComponent.Builder> passwordRecoveryComponentBuilderProvider;

  private Provider<DashboardComponent.Builder> dashboardComponentBuilderProvider;

  private Provider<RequestRideComponent.Builder> requestRideComponentBuilderProvider;

  private Provider<RideFinishedComponent.Builder> rideFinishedComponentBuilderProvider;

  private Provider<PassengerMessagingComponent.Builder> passengerMessagingComponentBuilderProvider;

  private Provider<PassengerInstanceIdComponent.Builder> passengerInstanceIdComponentBuilderProvider;

  private Provider<RateRideComponent.Builder> rateRideComponentBuilderProvider;

  private Provider<RideScheduledComponent.Builder> rideScheduledComponentBuilderProvider;

  private Provider<CreditCardsComponent.Builder> creditCardsComponentBuilderProvider;

  private Provider<RidesComponent.Builder> ridesComponentBuilderProvider;

  private Provider<PointsOfInterestComponent.Builder> pointsOfInterestComponentBuilderProvider;

  private Provider<ProfileComponent.Builder> profileComponentBuilderProvider;

  private Provider<EditProfileComponent.Builder> editProfileComponentBuilderProvider;

  private Provider<EditProfileRewardsComponent.Builder> editProfileRewardsComponentBuilderProvider;

  private Provider<AboutComponent.Builder> aboutComponentBuilderProvider;

  private Provider<ShowRoutesComponent.Builder> showRoutesComponentBuilderProvider;

  private Provider<PromoComponent.Builder> promoComponentBuilderProvider;

  /**
   * Each of these "2" fields holds the same provider object as its typed counterpart, seen through
   * the map's value type; nothing new is created for them.
   */
  private Provider<SimpleComponentBuilder> landingComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> signInComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> signUpComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> passwordRecoveryComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> dashboardComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> requestRideComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> rideFinishedComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> passengerMessagingComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> passengerInstanceIdComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> rateRideComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> rideScheduledComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> creditCardsComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> ridesComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> pointsOfInterestComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> profileComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> editProfileComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> editProfileRewardsComponentBuilderProvider2;

  private Provider<SimpleComponentBuilder> aboutComponentBuilderProvider2;

  /**
   * The routes entry lacks the "2" suffix but fills the same role as the fields around it; it is
   * keyed by ShowRoutesComponent.Builder in the map.
   */
  private Provider<SimpleComponentBuilder> routesComponentBuilderProvider;

  private Provider<SimpleComponentBuilder> promoComponentBuilderProvider2;

  /**
   * Keyed by builder interface class, so a caller that looks up a key not registered in initialize
   * gets no builder back.
   */
  @SuppressWarnings("unchecked")
  private Provider<Map<Class, Provider<SimpleComponentBuilder>>>
      mapOfClassAndProviderOfSimpleComponentBuilderProvider;

  /**
   * The assert only runs when JVM assertions are enabled; otherwise a null builder fails on the
   * first module field read in initialize.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider must already be assigned before it is passed to a later
   * create() call, or that call receives a null field. For example, the context provider must
   * exist before the logger, preferences, strings, database and analytics providers that take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Left unscoped on purpose: each get() returns a new builder, so two screens never share
    // builder state.
    this.landingComponentBuilderProvider =
        new Factory<LandingComponent.Builder>() {
          @Override
          public LandingComponent.Builder get() {
            return new LandingComponentBuilder();
          }
        };
    // The raw double cast widens the provider to the map's value type without a check. A mismatch
    // only surfaces when a caller uses the result of get() as a SimpleComponentBuilder.
    this.landingComponentBuilderProvider2 =
        (Provider) (Provider<LandingComponent.Builder>) landingComponentBuilderProvider;
    this.signInComponentBuilderProvider =
        new Factory<SignInComponent.Builder>() {
          @Override
          public SignInComponent.Builder get() {
            return new SignInComponentBuilder();
          }
        };
    this.signInComponentBuilderProvider2 =
        (Provider) (Provider<SignInComponent.Builder>) signInComponentBuilderProvider;
    this.signUpComponentBuilderProvider =
        new Factory<SignUpComponent.Builder>() {
          @Override
          public SignUpComponent.Builder get() {
            return new SignUpComponentBuilder();
          }
        };
    this.signUpComponentBuilderProvider2 =
        (Provider) (Provider<SignUpComponent.Builder>) signUpComponentBuilderProvider;
    this.passwordRecoveryComponentBuilderProvider =
        new Factory<PasswordRecoveryComponent.Builder>() {
          @Override
          public PasswordRecoveryComponent.Builder get() {
            return new PasswordRecoveryComponentBuilder();
          }
        };
    this.passwordRecoveryComponentBuilderProvider2 =
        (Provider) (Provider<PasswordRecoveryComponent.Builder>)
            passwordRecoveryComponentBuilderProvider;
    this.dashboardComponentBuilderProvider =
        new Factory<DashboardComponent.Builder>() {
          @Override
          public DashboardComponent.Builder get() {
            return new DashboardComponentBuilder();
          }
        };
    this.dashboardComponentBuilderProvider2 =
        (Provider) (Provider<DashboardComponent.Builder>) dashboardComponentBuilderProvider;
    this.requestRideComponentBuilderProvider =
        new Factory<RequestRideComponent.Builder>() {
          @Override
          public RequestRideComponent.Builder get() {
            return new RequestRideComponentBuilder();
          }
        };
    this.requestRideComponentBuilderProvider2 =
        (Provider) (Provider<RequestRideComponent.Builder>) requestRideComponentBuilderProvider;
    this.rideFinishedComponentBuilderProvider =
        new Factory<RideFinishedComponent.Builder>() {
          @Override
          public RideFinishedComponent.Builder get() {
            return new RideFinishedComponentBuilder();
          }
        };
    this.rideFinishedComponentBuilderProvider2 =
        (Provider) (Provider<RideFinishedComponent.Builder>) rideFinishedComponentBuilderProvider;
    this.passengerMessagingComponentBuilderProvider =
        new Factory<PassengerMessagingComponent.Builder>() {
          @Override
          public PassengerMessagingComponent.Builder get() {
            return new PassengerMessagingComponentBuilder();
          }
        };
    this.passengerMessagingComponentBuilderProvider2 =
        (Provider) (Provider<PassengerMessagingComponent.Builder>)
            passengerMessagingComponentBuilderProvider;
    this.passengerInstanceIdComponentBuilderProvider =
        new Factory<PassengerInstanceIdComponent.Builder>() {
          @Override
          public PassengerInstanceIdComponent.Builder get() {
            return new PassengerInstanceIdComponentBuilder();
          }
        };
    this.passengerInstanceIdComponentBuilderProvider2 =
        (Provider) (Provider<PassengerInstanceIdComponent.Builder>)
            passengerInstanceIdComponentBuilderProvider;
    this.rateRideComponentBuilderProvider =
        new Factory<RateRideComponent.Builder>() {
          @Override
          public RateRideComponent.Builder get() {
            return new RateRideComponentBuilder();
          }
        };
    this.rateRideComponentBuilderProvider2 =
        (Provider) (Provider<RateRideComponent.Builder>) rateRideComponentBuilderProvider;
    this.rideScheduledComponentBuilderProvider =
        new Factory<RideScheduledComponent.Builder>() {
          @Override
          public RideScheduledComponent.Builder get() {
            return new RideScheduledComponentBuilder();
          }
        };
    this.rideScheduledComponentBuilderProvider2 =
        (Provider) (Provider<RideScheduledComponent.Builder>) rideScheduledComponentBuilderProvider;
    this.creditCardsComponentBuilderProvider =
        new Factory<CreditCardsComponent.Builder>() {
          @Override
          public CreditCardsComponent.Builder get() {
            return new CreditCardsComponentBuilder();
          }
        };
    this.creditCardsComponentBuilderProvider2 =
        (Provider) (Provider<CreditCardsComponent.Builder>) creditCardsComponentBuilderProvider;
    this.ridesComponentBuilderProvider =
        new Factory<RidesComponent.Builder>() {
          @Override
          public RidesComponent.Builder get() {
            return new RidesComponentBuilder();
          }
        };
    this.ridesComponentBuilderProvider2 =
        (Provider) (Provider<RidesComponent.Builder>) ridesComponentBuilderProvider;
    this.pointsOfInterestComponentBuilderProvider =
        new Factory<PointsOfInterestComponent.Builder>() {
          @Override
          public PointsOfInterestComponent.Builder get() {
            return new PointsOfInterestComponentBuilder();
          }
        };
    this.pointsOfInterestComponentBuilderProvider2 =
        (Provider) (Provider<PointsOfInterestComponent.Builder>)
            pointsOfInterestComponentBuilderProvider;
    this.profileComponentBuilderProvider =
        new Factory<ProfileComponent.Builder>() {
          @Override
          public ProfileComponent.Builder get() {
            return new ProfileComponentBuilder();
          }
        };
    this.profileComponentBuilderProvider2 =
        (Provider) (Provider<ProfileComponent.Builder>) profileComponentBuilderProvider;
    this.editProfileComponentBuilderProvider =
        new Factory<EditProfileComponent.Builder>() {
          @Override
          public EditProfileComponent.Builder get() {
            return new EditProfileComponentBuilder();
          }
        };
    this.editProfileComponentBuilderProvider2 =
        (Provider) (Provider<EditProfileComponent.Builder>) editProfileComponentBuilderProvider;
    this.editProfileRewardsComponentBuilderProvider =
        new Factory<EditProfileRewardsComponent.Builder>() {
          @Override
          public EditProfileRewardsComponent.Builder get() {
            return new EditProfileRewardsComponentBuilder();
          }
        };
    this.editProfileRewardsComponentBuilderProvider2 =
        (Provider) (Provider<EditProfileRewardsComponent.Builder>)
            editProfileRewardsComponentBuilderProvider;
    this.aboutComponentBuilderProvider =
        new Factory<AboutComponent.Builder>() {
          @Override
          public AboutComponent.Builder get() {
            return new AboutComponentBuilder();
          }
        };
    this.aboutComponentBuilderProvider2 =
        (Provider) (Provider<AboutComponent.Builder>) aboutComponentBuilderProvider;
    this.showRoutesComponentBuilderProvider =
        new Factory<ShowRoutesComponent.Builder>() {
          @Override
          public ShowRoutesComponent.Builder get() {
            return new ShowRoutesComponentBuilder();
          }
        };
    // Unlike its neighbours, this one is stored under routesComponentBuilderProvider, so keep the
    // name in step with the map entry below.
    this.routesComponentBuilderProvider =
        (Provider) (Provider<ShowRoutesComponent.Builder>) showRoutesComponentBuilderProvider;
    this.promoComponentBuilderProvider =
        new Factory<PromoComponent.Builder>() {
          @Override
          public PromoComponent.Builder get() {
            return new PromoComponentBuilder();
          }
        };
    this.promoComponentBuilderProvider2 =
        (Provider) (Provider<PromoComponent.Builder>) promoComponentBuilderProvider;
    // The capacity of 20 matches the 20 put calls below. When adding or removing a subcomponent
    // builder, update the count together with its field, its factory and its entry.
    this.mapOfClassAndProviderOfSimpleComponentBuilderProvider =
        MapProviderFactory.<Class, SimpleComponentBuilder>builder(20)
            .put(LandingComponent.Builder.class, landingComponentBuilderProvider2)
            .put(SignInComponent.Builder.class, signInComponentBuilderProvider2)
            .put(SignUpComponent.Builder.class, signUpComponentBuilderProvider2)
            .put(PasswordRecoveryComponent.Builder.class, passwordRecoveryComponentBuilderProvider2)
            .put(DashboardComponent.Builder.class, dashboardComponentBuilderProvider2)
            .put(RequestRideComponent.Builder.class, requestRideComponentBuilderProvider2)
            .put(RideFinishedComponent.Builder.class, rideFinishedComponentBuilderProvider2)
            .put(
                PassengerMessagingComponent.Builder.class,
                passengerMessagingComponentBuilderProvider2)
            .put(
                PassengerInstanceIdComponent.Builder.class,
                passengerInstanceIdComponentBuilderProvider2)
            .put(RateRideComponent.Builder.class, rateRideComponentBuilderProvider2)
            .put(RideScheduledComponent.Builder.class, rideScheduledComponentBuilderProvider2)
            .put(CreditCardsComponent.Builder.class, creditCardsComponentBuilderProvider2)
            .put(RidesComponent.Builder.class, ridesComponentBuilderProvider2)
            .put(
                PointsOfInterestComponent.Builder.class, pointsOfInterestComponentBuilderProvider2)
            .put(ProfileComponent.Builder.class, profileComponentBuilderProvider2)
            .put(EditProfileComponent.Builder.class, editProfileComponentBuilderProvider2)
            .put(
                EditProfileRewardsComponent.Builder.class,
                editProfileRewardsComponentBuilderProvider2)
            .put(AboutComponent.Builder.class, aboutComponentBuilderProvider2)
            .put(ShowRoutesComponent.Builder.class, routesComponentBuilderProvider)
            .put(PromoComponent.Builder.class, promoComponentBuilderProvider2)
            .build();

    // Context is the root of most app-level bindings. DoubleCheck memoizes it, so every dependent
    // sees the same instance.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.provideLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoggerFactory.create(
                builder.applicationModule, provideContextProvider));

    // Needs the builder map and the logger, which is why both are assigned above this line.
    this.telsazoApplicationMembersInjector =
        TelsazoApplication_MembersInjector.create(
            mapOfClassAndProviderOfSimpleComponentBuilderProvider, provideLoggerProvider);

    this.provideApiEndpointProvider =
        DoubleCheck.provider(ApiModule_ProvideApiEndpointFactory.create());

    this.provideLogLevelProvider = DoubleCheck.provider(ApiModule_ProvideLogLevelFactory.create());

    this.providePreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesFactory.create(
                builder.applicationModule, provideContextProvider));

    // Unscoped, so each resolution of the deserializer map builds a new LocalTimeDeserializer.
    this.bindLocalTimeDeserializerProvider =
        (Provider<JsonDeserializer>) (Provider) LocalTimeDeserializer_Factory.create();

    // One entry, hence capacity 1. Every extra type adapter needs its own put call and a larger
    // count.
    this.mapOfClassOfAndProviderOfJsonDeserializerProvider =
        MapProviderFactory.<Class<?>, JsonDeserializer>builder(1)
            .put(LocalTime.class, bindLocalTimeDeserializerProvider)
            .build();

    // Turns the map of providers into a map of instances by calling get() on each entry whenever
    // this provider is asked.
    this.mapOfClassOfAndJsonDeserializerProvider =
        MapFactory.create(mapOfClassOfAndProviderOfJsonDeserializerProvider);

    // Gson is memoized, so the map above is resolved once, the first time Gson is needed. The
    // cache and Retrofit below then share one Gson and one set of adapters.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGsonFactory.create(mapOfClassOfAndJsonDeserializerProvider));

    // The cache reads preferences and Gson, so both must be assigned first. Being a single
    // instance, the HTTP client and the API client below see the same cached state.
    this.provideCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCacheFactory.create(
                builder.applicationModule, providePreferencesProvider, provideGsonProvider));

    // Built from the log level and the cache. It has to come after both, and before Retrofit,
    // which wraps it.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(provideLogLevelProvider, provideCacheProvider));

    // Ties the endpoint, the single HTTP client and the shared Gson into one Retrofit instance.
    // The service and the API client below both hang off it.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                provideApiEndpointProvider, provideOkHttpClientProvider, provideGsonProvider));

    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(provideRetrofitProvider));

    // Takes the same Retrofit instance as the service it wraps, so both use one HTTP stack.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiClientFactory.create(
                provideRetrofitProvider, provideApiServiceProvider, provideCacheProvider));

    this.provideAppTypeProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppTypeFactory.create(builder.applicationModule));

    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));

    this.provideStringsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideStringsFactory.create(
                builder.applicationModule, provideContextProvider));

    // Depends on context and cache. Being memoized, the first call fixes which cache instance the
    // action holds.
    this.provideLoginActionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoginActionFactory.create(
                builder.applicationModule, provideContextProvider, provideCacheProvider));

    this.providePrivacyPoliciesUrlProvider =
        DoubleCheck.provider(ApiModule_ProvidePrivacyPoliciesUrlFactory.create());

    this.provideTermsOfUseUrlProvider = DoubleCheck.provider(ApiModule_ProvideTermsOfUseUrlFactory.create());

    // One database instance per component. The routes DAO below is derived from it, so both must
    // stay on the same scope.
    this.provideTelsazoDatabase$app_passenger_releaseProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvideTelsazoDatabase$app_passenger_releaseFactory.create(
                builder.dataBaseModule, provideContextProvider));

    // Reads the memoized database provider. A new DAO request therefore reuses the single database
    // rather than opening another.
    this.provideRoutesDao$app_passenger_releaseProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvideRoutesDao$app_passenger_releaseFactory.create(
                builder.dataBaseModule, provideTelsazoDatabase$app_passenger_releaseProvider));

    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseAnalyticsFactory.create(
                builder.applicationModule, provideContextProvider));

    // Wraps the single FirebaseAnalytics instance, which is why that provider is assigned just
    // before it.
    this.provideAnalyticsEventsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsEventsFactory.create(
                builder.applicationModule, provideFirebaseAnalyticsProvider));
  }

  /**
   * Fills the application's injected members in place and returns the same instance it was given,
   * not a copy.
   */
  @Override
  public TelsazoApplication inject(TelsazoApplication templateApplication) {
    telsazoApplicationMembersInjector.injectMembers(templateApplication);
    return templateApplication;
  }

  private final class PromoComponentImpl implements PromoComponent {
    private Provider<Mapper<ApiCoupon, Coupon>> bindApiCouponToCouponMapperProvider;
  }
}
