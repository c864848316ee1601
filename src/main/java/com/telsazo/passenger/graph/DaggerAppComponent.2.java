package com.telsazo.passenger.graph;

import com.telsazo.common.about.AboutContract;
import com.telsazo.common.about.AboutPresenter;
import com.telsazo.common.about.AboutPresenter_Factory;
import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.user.profile.edit.EditProfileContract;
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPlan;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper_Factory;
import com.telsazo.data.mapper.ApiCouponToCouponMapper_Factory;
import com.telsazo.data.mapper.ApiPlanToPlanMapper_Factory;
import com.telsazo.data.mapper.ApiSettingsToSettingsMapper_Factory;
import com.telsazo.data.mapper.ApiUserToUserMapper_Factory;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.data.repository.DefaultPlansRepository_Factory;
import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.data.repository.DefaultPromosRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.data.repository.DefaultUserRepository_Factory;
import com.telsazo.entity.Balance;
import com.telsazo.entity.Coupon;
import com.telsazo.entity.Path;
import com.telsazo.entity.Plan;
import com.telsazo.entity.Point;
import com.telsazo.entity.Route;
import com.telsazo.entity.Settings;
import com.telsazo.entity.User;
import com.telsazo.passenger.about.AboutComponent;
import com.telsazo.passenger.about.PassengerAboutActivity;
import com.telsazo.passenger.about.PassengerAboutActivity_MembersInjector;
import com.telsazo.passenger.promo.PromoActivity;
import com.telsazo.passenger.promo.PromoActivity_MembersInjector;
import com.telsazo.passenger.promo.PromoComponent;
import com.telsazo.passenger.promo.PromoContract;
import com.telsazo.passenger.promo.PromoModule_ProvideAddCouponFactory;
import com.telsazo.passenger.promo.PromoModule_ProvideBuyPlanFactory;
import com.telsazo.passenger.promo.PromoModule_ProvideCancelPlanFactory;
import com.telsazo.passenger.promo.PromoModule_ProvideGetActiveCouponsFactory;
import com.telsazo.passenger.promo.PromoModule_ProvideGetActivePlansFactory;
import com.telsazo.passenger.promo.PromoPresenter;
import com.telsazo.passenger.promo.PromoPresenter_Factory;
import com.telsazo.passenger.route.RouteModule;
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
import com.telsazo.passenger.route.show.ShowRoutesActivity;
import com.telsazo.passenger.route.show.ShowRoutesActivity_MembersInjector;
import com.telsazo.passenger.route.show.ShowRoutesComponent;
import com.telsazo.passenger.route.show.ShowRoutesContract;
import com.telsazo.passenger.route.show.ShowRoutesPresenter;
import com.telsazo.passenger.route.show.ShowRoutesPresenter_Factory;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.passenger.user.UserModule_ProvideGetCurrentUserFactory;
import com.telsazo.passenger.user.profile.edit.EditProfileRewardsComponent;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity;
import com.telsazo.promos.AddCoupon;
import com.telsazo.promos.BuyPlan;
import com.telsazo.promos.CancelPlan;
import com.telsazo.promos.GetActiveCoupons;
import com.telsazo.promos.GetActivePlans;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Root component. Each subcomponent reads these fields through DaggerAppComponent.this while it
 * initializes, so all of them must be set before any subcomponent is built. A field still null at
 * that point is passed on as null.
 */
public final class DaggerAppComponent implements AppComponent {

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<Strings> provideStringsProvider;

  private Provider<Logger> provideLoggerProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<String> providePrivacyPoliciesUrlProvider;

  private Provider<String> provideTermsOfUseUrlProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<String> provideAppTypeProvider;

  private Provider<Function0<?>> provideLoginActionProvider;

  private Provider<RoutesDao> provideRoutesDao$app_passenger_releaseProvider;

  private Provider<ApiClient> provideApiClientProvider;


  /**
   * Builds a ShowRoutesComponent. Each build call makes a new component with its own scoped
   * instances.
   */
  private final class ShowRoutesComponentBuilder implements ShowRoutesComponent.Builder {
    private RouteModule routeModule;

    @Override
    public ShowRoutesComponent build() {
      // With no module supplied, a default RouteModule is created so every factory in initialize
      // receives a non-null module.
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      return new ShowRoutesComponentImpl(this);
    }
  }

  /**
   * Wires the route screen: API, database and storage mappers, the route repository, GetRoutes and
   * the presenter. Every DoubleCheck provider here holds one instance per component instance.
   */
  private final class ShowRoutesComponentImpl implements ShowRoutesComponent {
    private MembersInjector<ShowRoutesActivity> showRoutesActivityMembersInjector;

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

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<ShowRoutesPresenter> showRoutesPresenterProvider;

    private Provider<ShowRoutesContract.Presenter> providesPrensenterProvider;

    private ShowRoutesComponentImpl(ShowRoutesComponentBuilder builder) {

      // This check runs only when assertions are enabled. Otherwise a null builder fails in
      // initialize, where builder.routeModule is read.
      assert builder != null;
      initialize(builder);
    }

    /**
     * Order matters: a factory receives each provider field's value at the moment create is
     * called, and a later assignment never reaches it. Every provider must be assigned before any
     * factory that takes it, e.g. point mappers before path mappers before route mappers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ShowRoutesComponentBuilder builder) {

      // API-to-domain mappers. The point mapper is shared by the path and route mappers built from
      // it.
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

      // Database-to-domain mappers, wired in the same point, path, route order as the API ones.
      this.provideDbRoutePointMapperProvider =
          DoubleCheck.provider(RouteModule_ProvideDbRoutePointMapperFactory.create(builder.routeModule));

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

      // Route status reads the app-wide cache, so it sees the same cache as the repository below.
      this.provideGetRoutesStatusProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesStatusFactory.create(
                  builder.routeModule, DaggerAppComponent.this.provideCacheProvider));

      // Domain-to-database mappers, used only by the room storage below.
      this.provideRoutePointDbMapperProvider =
          DoubleCheck.provider(RouteModule_ProvideRoutePointDbMapperFactory.create(builder.routeModule));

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

      // Storage writes through the app-wide RoutesDao and the domain-to-database route mapper.
      this.provideRouteRoomStorageProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteRoomStorageFactory.create(
                  builder.routeModule,
                  DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider,
                  provideRouteDbMapperProvider));

      // The repository needs the API client, both to-domain route mappers, route status, the
      // app-wide cache and room storage. All of them must already be assigned at this point.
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

      // GetRoutes also takes the app type string from the root component.
      this.provideGetRoutesProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesFactory.create(
                  builder.routeModule,
                  provideRouteRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));

      // ErrorHandler is scoped to this subcomponent instance, so each ShowRoutesComponentImpl
      // holds its own handler. It is not shared with the Promo component.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));

      this.showRoutesPresenterProvider =
          ShowRoutesPresenter_Factory.create(
              provideGetRoutesProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);

      // Wrapping the unscoped presenter factory in DoubleCheck makes every get() here return one
      // ShowRoutesPresenter for the life of this component. The raw factory above builds a new
      // presenter on each call, so the activity must be given this provider, not that one.
      this.providesPrensenterProvider =
          DoubleCheck.provider((Provider) showRoutesPresenterProvider);

      this.showRoutesActivityMembersInjector =
          ShowRoutesActivity_MembersInjector.create(providesPrensenterProvider);
    }

    /**
     * Fills the activity's injected fields and returns the same instance it was given.
     */
    @Override
    public ShowRoutesActivity inject(ShowRoutesActivity showRoutesActivity) {
      showRoutesActivityMembersInjector.injectMembers(showRoutesActivity);
      return showRoutesActivity;
    }
  }

  /**
   * Takes no modules, so each build call just makes a new PromoComponentImpl.
   */
  private final class PromoComponentBuilder implements PromoComponent.Builder {
    @Override
    public PromoComponent build() {
      return new PromoComponentImpl(this);
    }
  }

  /**
   * Wires the promo screen: current user, coupons, plans, settings and the presenter. Repositories
   * and mappers are built from root-level providers.
   */
  private final class PromoComponentImpl implements PromoComponent {
    private MembersInjector<PromoActivity> promoActivityMembersInjector;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<Mapper<ApiCoupon, Coupon>> bindApiCouponToCouponMapperProvider;

    private Provider<DefaultPromosRepository> defaultPromosRepositoryProvider;

    private Provider<GetActiveCoupons> provideGetActiveCouponsProvider;

    private Provider<Mapper<ApiPlan, Plan>> bindApiPlanToPlanMapperProvider;

    private Provider<DefaultPlansRepository> defaultPlansRepositoryProvider;

    private Provider<GetActivePlans> provideGetActivePlansProvider;

    private Provider<AddCoupon> provideAddCouponProvider;

    private Provider<BuyPlan> provideBuyPlanProvider;

    private Provider<CancelPlan> provideCancelPlanProvider;

    private Provider<Mapper<ApiSettings, Settings>> bindSettingsMapperProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<GetSettings> provideGetSettingsProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<PromoPresenter> promoPresenterProvider;

    private Provider<PromoContract.Presenter> providePresenterProvider;

    @SuppressWarnings("unchecked")
    private PromoComponentImpl(PromoComponentBuilder builder) {

      // This initialize never reads the builder, so with assertions disabled a null builder passes
      // without error.
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoComponentBuilder builder) {

      // The raw Provider cast lets an implementation-typed factory stand in for the Mapper
      // interface type. Each DoubleCheck keeps one mapper per PromoComponentImpl.
      this.bindMapperProvider =
          DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());

      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());

      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);

      // DoubleCheck over the unscoped DefaultUserRepository factory gives one UserRepository per
      // component instance. The raw cast widens the implementation type to the interface, which is
      // why the unchecked warning is suppressed.
      this.bindUserRepositoryProvider =
          DoubleCheck.provider((Provider) defaultUserRepositoryProvider);

      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              (Provider)
                  UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));

      this.bindApiCouponToCouponMapperProvider =
          DoubleCheck.provider((Provider) ApiCouponToCouponMapper_Factory.create());

      // This repository factory is not wrapped in DoubleCheck, so it caches nothing itself.
      // Nothing here arranges for the coupon use cases below to share one repository instance; the
      // same holds for the plans repository.
      this.defaultPromosRepositoryProvider =
          DefaultPromosRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindApiCouponToCouponMapperProvider);

      // Add-coupon below uses the same unscoped repository provider.
      this.provideGetActiveCouponsProvider =
          DoubleCheck.provider(
              PromoModule_ProvideGetActiveCouponsFactory.create(defaultPromosRepositoryProvider));

      this.bindApiPlanToPlanMapperProvider =
          DoubleCheck.provider((Provider) ApiPlanToPlanMapper_Factory.create());

      this.defaultPlansRepositoryProvider =
          DefaultPlansRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindApiPlanToPlanMapperProvider);

      // Buy-plan and cancel-plan below use the same unscoped plans repository provider.
      this.provideGetActivePlansProvider =
          DoubleCheck.provider(
              PromoModule_ProvideGetActivePlansFactory.create(defaultPlansRepositoryProvider));

      this.provideAddCouponProvider =
          DoubleCheck.provider(
              PromoModule_ProvideAddCouponFactory.create(defaultPromosRepositoryProvider));

      this.provideBuyPlanProvider =
          DoubleCheck.provider(PromoModule_ProvideBuyPlanFactory.create(defaultPlansRepositoryProvider));

      this.provideCancelPlanProvider =
          DoubleCheck.provider(
              PromoModule_ProvideCancelPlanFactory.create(defaultPlansRepositoryProvider));

      this.bindSettingsMapperProvider =
          DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());

      // The settings repository takes the cache first and then the API client. This order differs
      // from the user repository's.
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              DaggerAppComponent.this.provideCacheProvider,
              DaggerAppComponent.this.provideApiClientProvider,
              bindSettingsMapperProvider);

      this.bindSettingsRepositoryProvider =
          DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);

      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              (Provider)
                  SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));

      // A separate ErrorHandler for this component, built from the same root providers as the
      // route one.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              (Provider)
                  ErrorHandler_Factory.create(
                      DaggerAppComponent.this.provideStringsProvider,
                      DaggerAppComponent.this.provideLoggerProvider,
                      DaggerAppComponent.this.provideGsonProvider,
                      DaggerAppComponent.this.provideLoginActionProvider));

      this.promoPresenterProvider =
          PromoPresenter_Factory.create(
              DaggerAppComponent.this.provideStringsProvider,
              provideGetCurrentUserProvider,
              provideGetActiveCouponsProvider,
              provideGetActivePlansProvider,
              provideAddCouponProvider,
              provideBuyPlanProvider,
              provideCancelPlanProvider,
              provideGetSettingsProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideSchedulerProvider);

      // The presenter is memoized so the activity always receives the one PromoPresenter held by
      // this component.
      this.providePresenterProvider =
          DoubleCheck.provider((Provider) promoPresenterProvider);

      this.promoActivityMembersInjector = PromoActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PromoActivity activity) {
      promoActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Takes no modules; each build call yields a new AboutComponentImpl.
   */
  private final class AboutComponentBuilder implements AboutComponent.Builder {
    @Override
    public AboutComponent build() {
      return new AboutComponentImpl(this);
    }
  }

  /**
   * The about screen depends only on the two policy URL strings from the root component.
   */
  private final class AboutComponentImpl implements AboutComponent {
    private MembersInjector<PassengerAboutActivity> passengerAboutActivityMembersInjector;

    private Provider<AboutPresenter> aboutPresenterProvider;

    private Provider<AboutContract.Presenter> bindPresenterProvider;

    private AboutComponentImpl(AboutComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }

    private void initialize(final AboutComponentBuilder builder) {

      this.aboutPresenterProvider =
          AboutPresenter_Factory.create(
              DaggerAppComponent.this.providePrivacyPoliciesUrlProvider,
              DaggerAppComponent.this.provideTermsOfUseUrlProvider);

      // DoubleCheck keeps one AboutPresenter per component. The raw cast widens it to
      // AboutContract.Presenter.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) aboutPresenterProvider);

      this.passengerAboutActivityMembersInjector =
          PassengerAboutActivity_MembersInjector.create(bindPresenterProvider);
    }

    @Override
    public void inject(PassengerAboutActivity activity) {
      passengerAboutActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Holds providers for the user repository, GetCurrentUser, UpdateUser, an ErrorHandler and the
   * edit-profile presenter. They follow the same pattern as the promo component.
   */
  private final class EditProfileRewardsComponentImpl implements EditProfileRewardsComponent {
    private MembersInjector<PassengerEditProfileRewardsActivity>
        passengerEditProfileRewardsActivityMembersInjector;

    private Provider<Mapper<ApiUser, User>> bindMapperProvider;

    private Provider<Mapper<ApiBalance, Balance>> bindBalanceMapperProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<GetCurrentUser> provideGetCurrentUserProvider;

    private Provider<UpdateUser> provideUpdateUserProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<EditProfileRewardsPresenter> editProfileRewardsPresenterProvider;

    private Provider<EditProfileContract.Presenter> providePresenterProvider;

    @SuppressWarnings("unchecked")
    private EditProfileRewardsComponentImpl(EditProfileRewardsComponentBuilder builder) {

      assert builder != null;
      initialize(builder);
    }
  }
}
