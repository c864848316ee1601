/*
 * Builds the passenger app's object graph with Dagger. One root object holds the app-wide
 * providers: context, logger, preferences, Gson, cache, the HTTP and Retrofit stack, API client,
 * Room routes DAO and analytics. It also holds a map from each screen's builder interface to a
 * provider of fresh builders, and injects that map into TelsazoApplication. Each screen pairs a
 * builder that checks its required inputs with a component whose initialize chains mappers into
 * repositories, use cases and a presenter, then hands them to a members injector that fills the
 * Android object in inject. DoubleCheck caching holds per component instance, so root objects are
 * shared by all screens while repositories and presenters exist once per built component; the
 * dashboard, request-ride and rides components also own child components that read their parent's
 * providers. Inside every initialize, a provider field must be assigned before it is passed to a
 * later create call.
 */
package com.telsazo.passenger.graph;

import android.content.Context;
import android.content.SharedPreferences;
import com.telsazo.availablePilot.AvailablePilotRepository;
import com.telsazo.availablePilot.GetAvailablePilot;
import com.telsazo.common.about.AboutContract;
import com.telsazo.common.about.AboutPresenter;
import com.telsazo.common.about.AboutPresenter_Factory;
import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.common.landing.SplashContract;
import com.telsazo.common.user.password.RecoverPasswordContract;
import com.telsazo.common.user.password.RecoverPasswordPresenter;
import com.telsazo.common.user.password.RecoverPasswordPresenter_Factory;
import com.telsazo.common.user.profile.edit.EditProfileContract;
import com.telsazo.common.user.profile.edit.EditProfilePresenter;
import com.telsazo.common.user.profile.edit.EditProfilePresenter_Factory;
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter;
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter_Factory;
import com.telsazo.common.user.profile.show.ProfileContract;
import com.telsazo.common.user.profile.show.ProfilePresenter;
import com.telsazo.common.user.profile.show.ProfilePresenter_Factory;
import com.telsazo.common.user.signin.LoginContract;
import com.telsazo.common.user.signin.LoginPresenter;
import com.telsazo.common.user.signin.LoginPresenter_Factory;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.ErrorHandler_Factory;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.map.RideMapDrawer;
import com.telsazo.common.util.map.RideMapDrawer_Factory;
import com.telsazo.common.util.map.RouteMapDrawer;
import com.telsazo.common.util.map.RouteMapDrawer_Factory;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;
import com.telsazo.data.client.adapter.LocalTimeDeserializer_Factory;
import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.entity.ApiCreditCard;
import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPlan;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.entity.ApiPointOfInterest;
import com.telsazo.data.entity.ApiRide;
import com.telsazo.data.entity.ApiRideHistory;
import com.telsazo.data.entity.ApiRidesSummary;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.data.entity.LocalTime;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotCollection;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotCollection_Factory;
import com.telsazo.data.mapper.ApiAvailablePilotToAvailablePilotMapper_Factory;
import com.telsazo.data.mapper.ApiBalanceToBalanceMapper_Factory;
import com.telsazo.data.mapper.ApiCouponToCouponMapper_Factory;
import com.telsazo.data.mapper.ApiCreditCardToCreditCardMapper_Factory;
import com.telsazo.data.mapper.ApiPlanToPlanMapper_Factory;
import com.telsazo.data.mapper.ApiPointOfInterestToPointOfInterestMapper_Factory;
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
import com.telsazo.data.repository.DefaultAvailablePilotRepository;
import com.telsazo.data.repository.DefaultAvailablePilotRepository_Factory;
import com.telsazo.data.repository.DefaultNotificationsRepository;
import com.telsazo.data.repository.DefaultNotificationsRepository_Factory;
import com.telsazo.data.repository.DefaultPaymentRepository;
import com.telsazo.data.repository.DefaultPaymentRepository_Factory;
import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.data.repository.DefaultPlansRepository_Factory;
import com.telsazo.data.repository.DefaultPointOfInterestRepository;
import com.telsazo.data.repository.DefaultPointOfInterestRepository_Factory;
import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.data.repository.DefaultPromosRepository_Factory;
import com.telsazo.data.repository.DefaultRideRepository;
import com.telsazo.data.repository.DefaultRideRepository_Factory;
import com.telsazo.data.repository.DefaultSettingsRepository;
import com.telsazo.data.repository.DefaultSettingsRepository_Factory;
import com.telsazo.data.repository.DefaultUserRepository;
import com.telsazo.data.repository.DefaultUserRepository_Factory;
import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.AvailablePilot;
import com.telsazo.entity.Balance;
import com.telsazo.entity.Coupon;
import com.telsazo.entity.CreditCard;
import com.telsazo.entity.Path;
import com.telsazo.entity.PlaceData;
import com.telsazo.entity.Plan;
import com.telsazo.entity.Point;
import com.telsazo.entity.PointOfInterest;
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
import com.telsazo.passenger.TelsazoApplication;
import com.telsazo.passenger.TelsazoApplication_MembersInjector;
import com.telsazo.passenger.about.AboutComponent;
import com.telsazo.passenger.about.PassengerAboutActivity;
import com.telsazo.passenger.about.PassengerAboutActivity_MembersInjector;
import com.telsazo.passenger.availablePilot.AvailablePilotModule_ProvideGetAvailablePilotFactory;
import com.telsazo.passenger.dashboard.DashboardActivity;
import com.telsazo.passenger.dashboard.DashboardActivity_MembersInjector;
import com.telsazo.passenger.dashboard.DashboardComponent;
import com.telsazo.passenger.dashboard.DashboardContract;
import com.telsazo.passenger.dashboard.DashboardPresenter;
import com.telsazo.passenger.dashboard.DashboardPresenter_Factory;
import com.telsazo.passenger.data.DefaultDirectionsRepository;
import com.telsazo.passenger.data.DefaultDirectionsRepository_Factory;
import com.telsazo.passenger.landing.LandingComponent;
import com.telsazo.passenger.landing.LandingComponent_LandingModule_ProvidePresenterFactory;
import com.telsazo.passenger.landing.PassengerSplashActivity;
import com.telsazo.passenger.landing.PassengerSplashActivity_MembersInjector;
import com.telsazo.passenger.notifications.NotificationsModule_ProvideRegisterDeviceFactory;
import com.telsazo.passenger.notifications.PassengerInstanceIDService;
import com.telsazo.passenger.notifications.PassengerInstanceIDService_MembersInjector;
import com.telsazo.passenger.notifications.PassengerInstanceIdComponent;
import com.telsazo.passenger.notifications.PassengerMessagingComponent;
import com.telsazo.passenger.notifications.PassengerMessagingService;
import com.telsazo.passenger.notifications.PassengerMessagingService_MembersInjector;
import com.telsazo.passenger.payment.CreditCardsActivity;
import com.telsazo.passenger.payment.CreditCardsActivity_MembersInjector;
import com.telsazo.passenger.payment.CreditCardsComponent;
import com.telsazo.passenger.payment.CreditCardsContract;
import com.telsazo.passenger.payment.CreditCardsPresenter;
import com.telsazo.passenger.payment.CreditCardsPresenter_Factory;
import com.telsazo.passenger.payment.PaymentModule_ProvideGetCreditCardsFactory;
import com.telsazo.passenger.payment.PaymentModule_ProvideRegisterCreditCardFactory;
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
import com.telsazo.passenger.ride.DirectionsModule_ProvideGetDirectionsFactory;
import com.telsazo.passenger.ride.LocationModule;
import com.telsazo.passenger.ride.LocationModule_ProvideGetLastKnownLocationFactory;
import com.telsazo.passenger.ride.LocationModule_ProvideGetLocationUpdatesFactory;
import com.telsazo.passenger.ride.PlaceModule;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetCurrentPlaceFactory;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetPlaceFactory;
import com.telsazo.passenger.ride.PlaceModule_ProvideGetPlaceSuggestionsFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCallDriversFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCancelPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCreateRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideCreateRideSketchFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetPassengerScheduledRidesFactory;
import com.telsazo.passenger.ride.RideModule_ProvideGetRideHistoryFactory;
import com.telsazo.passenger.ride.RideModule_ProvideRateRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideRemoveCurrentPassengerRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideScheduleRideFactory;
import com.telsazo.passenger.ride.RideModule_ProvideUpdateCurrentPassengerRideFactory;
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
import com.telsazo.passenger.ride.current.CurrentRideComponent;
import com.telsazo.passenger.ride.current.CurrentRideContract;
import com.telsazo.passenger.ride.current.CurrentRideFragment;
import com.telsazo.passenger.ride.current.CurrentRideFragment_MembersInjector;
import com.telsazo.passenger.ride.current.CurrentRideHelper;
import com.telsazo.passenger.ride.current.CurrentRideHelper_Factory;
import com.telsazo.passenger.ride.current.CurrentRidePresenter;
import com.telsazo.passenger.ride.current.CurrentRidePresenter_Factory;
import com.telsazo.passenger.ride.finished.RideFinishedActivity;
import com.telsazo.passenger.ride.finished.RideFinishedActivity_MembersInjector;
import com.telsazo.passenger.ride.finished.RideFinishedComponent;
import com.telsazo.passenger.ride.finished.RideFinishedContract;
import com.telsazo.passenger.ride.finished.RideFinishedPresenter;
import com.telsazo.passenger.ride.finished.RideFinishedPresenter_Factory;
import com.telsazo.passenger.ride.points.PointOfInterestModule_ProvideGetPointsOfInterestFactory;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity;
import com.telsazo.passenger.ride.points.PointsOfInterestActivity_MembersInjector;
import com.telsazo.passenger.ride.points.PointsOfInterestComponent;
import com.telsazo.passenger.ride.points.PointsOfInterestContract;
import com.telsazo.passenger.ride.points.PointsOfInterestPresenter;
import com.telsazo.passenger.ride.points.PointsOfInterestPresenter_Factory;
import com.telsazo.passenger.ride.rate.RateRideActivity;
import com.telsazo.passenger.ride.rate.RateRideActivity_MembersInjector;
import com.telsazo.passenger.ride.rate.RateRideComponent;
import com.telsazo.passenger.ride.rate.RateRideContract;
import com.telsazo.passenger.ride.rate.RateRidePresenter;
import com.telsazo.passenger.ride.rate.RateRidePresenter_Factory;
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
import com.telsazo.passenger.ride.request.summary.RequestSummaryContract;
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment;
import com.telsazo.passenger.ride.request.summary.RequestSummaryFragment_MembersInjector;
import com.telsazo.passenger.ride.request.summary.RequestSummaryPresenter;
import com.telsazo.passenger.ride.request.summary.RequestSummaryPresenter_Factory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideFinishingPlaceFactory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideScheduleDateFactory;
import com.telsazo.passenger.ride.request.summary.RidePlacesModule_ProvideStartingPlaceFactory;
import com.telsazo.passenger.ride.scheduled.RideScheduledActivity;
import com.telsazo.passenger.ride.scheduled.RideScheduledActivity_MembersInjector;
import com.telsazo.passenger.ride.scheduled.RideScheduledComponent;
import com.telsazo.passenger.ride.scheduled.RideScheduledContract;
import com.telsazo.passenger.ride.scheduled.RideScheduledPresenter;
import com.telsazo.passenger.ride.scheduled.RideScheduledPresenter_Factory;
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
import com.telsazo.passenger.route.show.ShowRoutesActivity;
import com.telsazo.passenger.route.show.ShowRoutesActivity_MembersInjector;
import com.telsazo.passenger.route.show.ShowRoutesComponent;
import com.telsazo.passenger.route.show.ShowRoutesContract;
import com.telsazo.passenger.route.show.ShowRoutesPresenter;
import com.telsazo.passenger.route.show.ShowRoutesPresenter_Factory;
import com.telsazo.passenger.settings.SettingsModule_ProvideGetSettingsFactory;
import com.telsazo.passenger.user.UserModule_ProvideGetCurrentUserFactory;
import com.telsazo.passenger.user.UserModule_ProvideSendPasswordRecoveryFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignInFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignInWithFacebookFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignOutFactory;
import com.telsazo.passenger.user.UserModule_ProvideSignUpFactory;
import com.telsazo.passenger.user.UserModule_ProvideUpdateUserFactory;
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity;
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity_MembersInjector;
import com.telsazo.passenger.user.password.PasswordRecoveryComponent;
import com.telsazo.passenger.user.profile.edit.EditProfileComponent;
import com.telsazo.passenger.user.profile.edit.EditProfileRewardsComponent;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity_MembersInjector;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity;
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity_MembersInjector;
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity;
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity_MembersInjector;
import com.telsazo.passenger.user.profile.show.ProfileComponent;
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
import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.PaymentRepository;
import com.telsazo.payment.RegisterCreditCard;
import com.telsazo.place.GetCurrentPlace;
import com.telsazo.place.GetPlace;
import com.telsazo.place.GetPlaceSuggestions;
import com.telsazo.place.PlaceRepository;
import com.telsazo.points.GetPointsOfInterest;
import com.telsazo.points.PointOfInterestRepository;
import com.telsazo.promos.AddCoupon;
import com.telsazo.promos.BuyPlan;
import com.telsazo.promos.CancelPlan;
import com.telsazo.promos.GetActiveCoupons;
import com.telsazo.promos.GetActivePlans;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.CreateRideSketch;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.GetLatestDriverLocation;
import com.telsazo.ride.GetLatestDriverLocation_Factory;
import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.ride.GetRideHistory;
import com.telsazo.ride.RateRide;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.ride.UpdateCurrentPassengerRide;
import com.telsazo.routes.GetNearestPoint;
import com.telsazo.routes.GetNearestRoutes;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;
import com.telsazo.settings.GetSettings;
import com.telsazo.settings.SettingsRepository;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SendPasswordRecovery;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignInWithFacebook;
import com.telsazo.user.SignOut;
import com.telsazo.user.SignUp;
import com.telsazo.user.UpdateUser;
import com.telsazo.user.UserRepository;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;
import com.telsazo.util.paginator.Page;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Date;
import java.util.Map;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Root implementation of AppComponent. The private constructor runs initialize once, so every
 * provider field is set before any caller gets the instance from Builder.build. The inner
 * component classes are non-static, so each one reaches these fields through
 * DaggerAppComponent.this. That is how every screen component shares the root's cached singletons
 * instead of building its own network stack or database.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Plain unscoped Factory whose get creates a new LandingComponentBuilder on every call, so state
   * set on one builder never carries into the next landing screen. The same object is stored a
   * second time, retyped, in landingComponentBuilderProvider2 for the builder map.
   */
  private Provider<LandingComponent.Builder> landingComponentBuilderProvider;

  private MembersInjector<TelsazoApplication> telsazoApplicationMembersInjector;

  /**
   * Wrapped in DoubleCheck, so the endpoint string is produced once per root component and reused
   * by Retrofit for every request.
   */
  private Provider<String> provideApiEndpointProvider;

  /**
   * Logging level handed to the OkHttp client; computed once and cached like the other root
   * providers.
   */
  private Provider<HttpLoggingInterceptor.Level> provideLogLevelProvider;

  /**
   * Context from ApplicationModule. The logger, preferences, strings, login action, database,
   * analytics and directions repositories are all built from it, so it must be assigned before any
   * of them.
   */
  private Provider<Context> provideContextProvider;

  /**
   * One logger for the whole app: the root injects it into the application, and nearly every
   * screen component passes this same cached instance to its presenters, fragments or services.
   */
  private Provider<Logger> provideLoggerProvider;

  /**
   * SharedPreferences backing the Cache; the cache, in turn, is shared by the HTTP client, the API
   * client and most repositories.
   */
  private Provider<SharedPreferences> providePreferencesProvider;

  /**
   * The only JSON deserializer registered here, for LocalTime. It is stored as a provider of the
   * plain JsonDeserializer type so it fits the map's value type.
   */
  private Provider<JsonDeserializer> bindLocalTimeDeserializerProvider;

  /**
   * Map from a target class to a provider of its deserializer; it holds exactly one entry, keyed
   * LocalTime.class.
   */
  private Provider<Map<Class<?>, Provider<JsonDeserializer>>>
      mapOfClassOfAndProviderOfJsonDeserializerProvider;

  /**
   * The same map with its providers resolved to deserializer instances. It is unscoped, but Gson
   * is its only reader and Gson is cached, so it is resolved once in practice.
   */
  private Provider<Map<Class<?>, JsonDeserializer>> mapOfClassOfAndJsonDeserializerProvider;

  /**
   * Gson configured from the deserializer map; shared by the Cache, Retrofit, every ErrorHandler
   * and the ride repositories.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Cache built from preferences and Gson. The OkHttp client, the API client, the route status use
   * case, the login action and most repositories depend on this one instance.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * OkHttp client built from the log level and the cache; one per root component.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Retrofit instance combining the endpoint, the client and Gson; both ApiService and ApiClient
   * are built from it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Service interface created from the cached Retrofit instance.
   */
  private Provider<ApiService> provideApiServiceProvider;

  /**
   * API client combining Retrofit, ApiService and Cache. The user, ride, settings, payment, promo,
   * plan, point-of-interest, available-pilot, route and notifications repositories all receive
   * this same instance.
   */
  private Provider<ApiClient> provideApiClientProvider;

  /**
   * App type string from ApplicationModule. It is passed to the user repositories, GetRoutes,
   * RegisterDevice, SignOut and several presenters.
   */
  private Provider<String> provideAppTypeProvider;

  /**
   * Scheduler provider shared by the presenters, map drawers, GetRideHistory and the instance ID
   * service.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * String resource accessor built from the context; used by presenters, ErrorHandler and
   * CurrentRideHelper.
   */
  private Provider<Strings> provideStringsProvider;

  /**
   * Function0 built from context and cache. It goes to every ErrorHandler and to the dashboard and
   * profile presenters, so all of them invoke the same action object.
   */
  private Provider<Function0<?>> provideLoginActionProvider;

  /**
   * The policy URL and the terms URL on the next field are read only by the login and about
   * presenters.
   */
  private Provider<String> providePrivacyPoliciesUrlProvider;

  private Provider<String> provideTermsOfUseUrlProvider;

  /**
   * Database from DataBaseModule, cached once; its only consumer shown here is the routes DAO
   * provider.
   */
  private Provider<TelsazoDatabase> provideTelsazoDatabase$app_passenger_releaseProvider;

  /**
   * Routes DAO taken from the cached database. Every RouteRoomStorage built by the dashboard,
   * request-ride and show-routes components receives this one DAO.
   */
  private Provider<RoutesDao> provideRoutesDao$app_passenger_releaseProvider;

  /**
   * FirebaseAnalytics built from the context; it is read only to build AnalyticsEvents.
   */
  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  /**
   * AnalyticsEvents consumed by the begin-ride, schedule-ride and request-summary presenters.
   */
  private Provider<AnalyticsEvents> provideAnalyticsEventsProvider;

  /**
   * The remaining builder providers follow the landing pattern: an unscoped Factory that returns a
   * new inner builder on each get.
   */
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
   * The *Provider2 fields, plus routesComponentBuilderProvider, hold the same Factory objects as
   * the typed fields above. They are viewed as Provider<SimpleComponentBuilder> so that one map
   * value type can hold them all.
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
   * Holds the ShowRoutes builder factory. Its name lacks the 2 suffix, but it plays the same role
   * as the *Provider2 fields.
   */
  private Provider<SimpleComponentBuilder> routesComponentBuilderProvider;

  private Provider<SimpleComponentBuilder> promoComponentBuilderProvider2;

  /**
   * Map keyed by each screen's Builder interface class, with 20 entries. It is handed to
   * TelsazoApplication's members injector together with the logger.
   */
  @SuppressWarnings("unchecked")
  private Provider<Map<Class, Provider<SimpleComponentBuilder>>>
      mapOfClassAndProviderOfSimpleComponentBuilderProvider;

  /**
   * Reached only from Builder.build, which passes itself holding non-null modules. The assert runs
   * only when Java assertions are enabled.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Entry point: set ApplicationModule (required) and optionally DataBaseModule, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns every root provider. The builder factories come first because the map needs them. The
   * remaining providers follow dependency order: each create call keeps the provider reference it
   * gets at that moment, so passing a field that is still null would leave that factory holding
   * null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // get runs only after the constructor has finished, so a builder, and the component it builds,
    // may use root fields assigned later in this method.
    this.landingComponentBuilderProvider =
        new Factory<LandingComponent.Builder>() {
          @Override
          public LandingComponent.Builder get() {
            return new LandingComponentBuilder();
          }
        };
    // The double cast through raw Provider changes only the static type. Because of generic
    // erasure nothing is checked at run time, and both fields refer to the same Factory object.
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
    // The capacity of 20 matches the 20 put calls. Example: looking up
    // DashboardComponent.Builder.class yields dashboardComponentBuilderProvider2, and each get on
    // it returns a new DashboardComponentBuilder.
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

    // Context is the first module-backed provider because the logger, preferences, strings, login
    // action, database and analytics all take it.
    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    // Takes the context provider assigned just above; moving this line earlier would hand the
    // factory a null field.
    this.provideLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoggerFactory.create(
                builder.applicationModule, provideContextProvider));

    // Needs both the builder map and the logger, so it is created after them; inject uses it to
    // fill TelsazoApplication.
    this.telsazoApplicationMembersInjector =
        TelsazoApplication_MembersInjector.create(
            mapOfClassAndProviderOfSimpleComponentBuilderProvider, provideLoggerProvider);

    // The endpoint and the log level have no inputs and come from argument-free ApiModule
    // factories.
    this.provideApiEndpointProvider =
        DoubleCheck.provider(ApiModule_ProvideApiEndpointFactory.create());

    this.provideLogLevelProvider = DoubleCheck.provider(ApiModule_ProvideLogLevelFactory.create());

    // Preferences depend on the context, and the Cache below depends on preferences, so this line
    // must stay ahead of the cache provider.
    this.providePreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesFactory.create(
                builder.applicationModule, provideContextProvider));

    // Not wrapped in DoubleCheck. It is read only through the map, and the map only when Gson is
    // first built, so in practice one deserializer instance reaches Gson.
    this.bindLocalTimeDeserializerProvider =
        (Provider<JsonDeserializer>) (Provider) LocalTimeDeserializer_Factory.create();

    // Builder capacity 1 and a single put: Gson gets exactly one custom deserializer from this
    // map, keyed by LocalTime.class.
    this.mapOfClassOfAndProviderOfJsonDeserializerProvider =
        MapProviderFactory.<Class<?>, JsonDeserializer>builder(1)
            .put(LocalTime.class, bindLocalTimeDeserializerProvider)
            .build();

    // MapFactory produces a plain map by calling each stored provider's get whenever the map
    // itself is requested.
    this.mapOfClassOfAndJsonDeserializerProvider =
        MapFactory.create(mapOfClassOfAndProviderOfJsonDeserializerProvider);

    // Cached. Trace: the first get asks for the map, which calls the LocalTime provider once, and
    // the Gson factory then builds one Gson that every later consumer reuses.
    this.provideGsonProvider =
        DoubleCheck.provider(
            ApiModule_ProvideGsonFactory.create(mapOfClassOfAndJsonDeserializerProvider));

    // Cache needs both preferences and Gson, so it follows both; OkHttp, ApiClient and the login
    // action need it in turn.
    this.provideCacheProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideCacheFactory.create(
                builder.applicationModule, providePreferencesProvider, provideGsonProvider));

    // The client is built from the log level and the cache, both assigned above.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideOkHttpClientFactory.create(provideLogLevelProvider, provideCacheProvider));

    // Retrofit needs the endpoint, the client and Gson.
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            ApiModule_ProvideRetrofitFactory.create(
                provideApiEndpointProvider, provideOkHttpClientProvider, provideGsonProvider));

    // ApiService is created from the cached Retrofit instance.
    this.provideApiServiceProvider =
        DoubleCheck.provider(ApiModule_ProvideApiServiceFactory.create(provideRetrofitProvider));

    // Last step of the network chain: preferences, then Gson, Cache, OkHttp, Retrofit, ApiService
    // and finally ApiClient, which also keeps the Cache.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiClientFactory.create(
                provideRetrofitProvider, provideApiServiceProvider, provideCacheProvider));

    // No root provider depends on app type, scheduler or strings; only screen components read
    // them, and only after construction, so their place here is free.
    this.provideAppTypeProvider =
        DoubleCheck.provider(ApplicationModule_ProvideAppTypeFactory.create(builder.applicationModule));

    this.provideSchedulerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSchedulerProviderFactory.create(builder.applicationModule));

    this.provideStringsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideStringsFactory.create(
                builder.applicationModule, provideContextProvider));

    // Needs context and cache. Every ErrorHandler built in the screen components receives this one
    // cached Function0.
    this.provideLoginActionProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideLoginActionFactory.create(
                builder.applicationModule, provideContextProvider, provideCacheProvider));

    // The URL providers take no module instance; the login and about presenters read them.
    this.providePrivacyPoliciesUrlProvider =
        DoubleCheck.provider(ApiModule_ProvidePrivacyPoliciesUrlFactory.create());

    this.provideTermsOfUseUrlProvider = DoubleCheck.provider(ApiModule_ProvideTermsOfUseUrlFactory.create());

    // builder.dataBaseModule is always non-null here because Builder.build creates a default when
    // none was set.
    this.provideTelsazoDatabase$app_passenger_releaseProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvideTelsazoDatabase$app_passenger_releaseFactory.create(
                builder.dataBaseModule, provideContextProvider));

    // DAO taken from the cached database; shared by the route storage in the dashboard,
    // request-ride and show-routes components.
    this.provideRoutesDao$app_passenger_releaseProvider =
        DoubleCheck.provider(
            DataBaseModule_ProvideRoutesDao$app_passenger_releaseFactory.create(
                builder.dataBaseModule, provideTelsazoDatabase$app_passenger_releaseProvider));

    // Analytics chain: context, then FirebaseAnalytics, then AnalyticsEvents built on it.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideFirebaseAnalyticsFactory.create(
                builder.applicationModule, provideContextProvider));

    this.provideAnalyticsEventsProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAnalyticsEventsFactory.create(
                builder.applicationModule, provideFirebaseAnalyticsProvider));
  }

  /**
   * Fills the application's injected members (builder map and logger) and returns the same object,
   * so the caller can inject and use it in one expression.
   */
  @Override
  public TelsazoApplication inject(TelsazoApplication templateApplication) {
    telsazoApplicationMembersInjector.injectMembers(templateApplication);
    return templateApplication;
  }

  /**
   * Collects the modules for the root component. A module given to a setter replaces the default;
   * only DataBaseModule has one.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataBaseModule dataBaseModule;

    private Builder() {}

    /**
     * ApplicationModule is required because context, logger, preferences, cache, scheduler and
     * more come from it. DataBaseModule falls back to its no-argument constructor.
     */
    public AppComponent build() {
      // Example: builder().build() without applicationModule throws IllegalStateException with the
      // module's canonical name followed by " must be set".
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
     * Preconditions.checkNotNull throws NullPointerException for a null module, so the null check
     * in build catches only a setter that was never called.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * Optional; replaces the DataBaseModule that build would otherwise create.
     */
    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }
  }

  /**
   * Collects the landing module. Each get on the landing builder provider returns a fresh instance
   * of this class, so a module set here affects one component only.
   */
  private final class LandingComponentBuilder implements LandingComponent.Builder {
    private LandingComponent.LandingModule landingModule;

    @Override
    public LandingComponent build() {
      // LandingModule has no default because the presenter factory reads it directly; a missing
      // module fails here instead of later.
      if (landingModule == null) {
        throw new IllegalStateException(
            LandingComponent.LandingModule.class.getCanonicalName() + " must be set");
      }
      return new LandingComponentImpl(this);
    }

    /**
     * Rejects null with NullPointerException and returns this for chaining.
     */
    @Override
    public LandingComponentBuilder module(LandingComponent.LandingModule module) {
      this.landingModule = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Splash screen graph: user mappers feed a user repository, the repository feeds GetCurrentUser,
   * and that, with the landing module and the root scheduler, produces the splash presenter.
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
      // Mapper providers are wrapped in DoubleCheck, so each landing component keeps one mapper of
      // each kind. The raw cast lets the concrete mapper factory stand for Mapper<ApiUser, User>.
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      // The repository factory itself is unscoped; the binding below wraps it, so one repository
      // exists per component instance.
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // The raw cast exposes DefaultUserRepository as UserRepository. DoubleCheck makes
      // GetCurrentUser and every other reader in this component share one repository.
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      // Use case built from the bound repository and cached for the life of this component.
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // The presenter comes from a LandingModule method, not from a presenter class factory, so it
      // needs builder.landingModule, which build guaranteed to be non-null.
      this.providePresenterProvider =
          DoubleCheck.provider(
              LandingComponent_LandingModule_ProvidePresenterFactory.create(
                  builder.landingModule,
                  provideGetCurrentUserProvider,
                  DaggerAppComponent.this.provideSchedulerProvider));
      // The injector gets the cached presenter provider, so every splash activity injected by this
      // component receives the same presenter.
      this.passengerSplashActivityMembersInjector =
          PassengerSplashActivity_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Returns the argument after filling its fields, letting the caller inject and continue in one
     * expression.
     */
    @Override
    public PassengerSplashActivity inject(PassengerSplashActivity passengerSplashActivity) {
      passengerSplashActivityMembersInjector.injectMembers(passengerSplashActivity);
      return passengerSplashActivity;
    }
  }

  /**
   * Needs a ParamsModule and a LoginContract.View; build refuses to create the component without
   * either.
   */
  private final class SignInComponentBuilder implements SignInComponent.Builder {
    private SignInComponent.ParamsModule paramsModule;

    private LoginContract.View view;

    @Override
    public SignInComponent build() {
      // The checks run in this order, so when both inputs are missing the exception names
      // ParamsModule.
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

    /**
     * Both setters reject null and return this for chaining.
     */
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
   * Sign-in graph: one cached user repository backs SignIn and SignInWithFacebook; those, an
   * ErrorHandler and several root providers feed LoginPresenter.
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

    private SignInComponentImpl(SignInComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SignInComponentBuilder builder) {
      // InstanceFactory returns the exact view given to the builder on every get, so the presenter
      // talks to that view.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      // Both sign-in use cases take the same cached repository, so they share its state within one
      // component.
      this.provideSignInProvider =
          DoubleCheck.provider(UserModule_ProvideSignInFactory.create(bindUserRepositoryProvider));
      this.provideSignInWithFacebookProvider =
          DoubleCheck.provider(
              UserModule_ProvideSignInWithFacebookFactory.create(bindUserRepositoryProvider));
      // ErrorHandler built from root strings, logger, Gson and login action; cached per component,
      // as in the other screens.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // Not wrapped in DoubleCheck, so the flag is read from ParamsModule each time a
      // LoginPresenter is built; that happens once here because the presenter is cached.
      this.provideProceedToMainProvider =
          SignInComponent_ParamsModule_ProvideProceedToMainFactory.create(builder.paramsModule);
      // Unscoped, but only bindPresenterProvider reads it, so one LoginPresenter is created per
      // component. Three arguments are Provider<String> (app type and the two URLs), so swapping
      // them would still compile; their order must match the factory's parameters.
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
      // Example: two requests for LoginContract.Presenter in one component return the same object,
      // while a second SignInComponent creates a new one.
      this.bindPresenterProvider = DoubleCheck.provider((Provider) loginPresenterProvider);
      // The activity receives the cached presenter and the root logger.
      this.passengerLoginActivityMembersInjector =
          PassengerLoginActivity_MembersInjector.create(
              bindPresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
    }

    @Override
    public PassengerLoginActivity inject(PassengerLoginActivity passengerLoginActivity) {
      passengerLoginActivityMembersInjector.injectMembers(passengerLoginActivity);
      return passengerLoginActivity;
    }
  }

  /**
   * Only the view is required; there are no modules to default.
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
   * Registration graph: a cached user repository feeds SignUp, which with an ErrorHandler and root
   * providers builds RegisterPresenter.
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
      // The view given to the builder is handed back unchanged on every get.
      this.viewProvider = InstanceFactory.create(builder.view);
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.provideSignUpProvider =
          DoubleCheck.provider(UserModule_ProvideSignUpFactory.create(bindUserRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // Unscoped factory read only through the cached binding, so one RegisterPresenter exists per
      // component.
      this.registerPresenterProvider =
          RegisterPresenter_Factory.create(
              viewProvider,
              provideSignUpProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindPresenterProvider = DoubleCheck.provider((Provider) registerPresenterProvider);
      // The injector receives the cached presenter provider, so every activity injected by this
      // component shares one presenter.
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
   * Password recovery needs only the view; a null view is rejected by the setter and a missing one
   * by build.
   */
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
   * Password recovery graph: a cached user repository feeds SendPasswordRecovery, which with an
   * ErrorHandler and root providers builds RecoverPasswordPresenter.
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
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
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
      // The presenter receives the view, the recovery use case, the scheduler, the error handler
      // and the app type.
      this.recoverPasswordPresenterProvider =
          RecoverPasswordPresenter_Factory.create(
              viewProvider,
              provideSendPasswordRecoveryProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // Cached, so each recovery component hands one presenter to every activity it injects.
      this.providePresenterProvider = DoubleCheck.provider((Provider) recoverPasswordPresenterProvider);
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

  /**
   * SystemPermissions and LocationRepository must be supplied. LocationModule and RouteModule have
   * no setters in this builder, so build always creates them.
   */
  private final class DashboardComponentBuilder implements DashboardComponent.Builder {
    private SystemPermissions systemPermissions;

    private LocationModule locationModule;

    private LocationRepository locationRepository;

    private RouteModule routeModule;

    @Override
    public DashboardComponent build() {
      // The defaults are assigned before the required checks, so the impl can read
      // builder.locationModule and builder.routeModule without null checks.
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      // SystemPermissions is checked before LocationRepository; when both are missing, the
      // exception names SystemPermissions.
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

    /**
     * Both setters reject null with NullPointerException and return this.
     */
    @Override
    public DashboardComponentBuilder systemPermissions(SystemPermissions permissions) {
      this.systemPermissions = Preconditions.checkNotNull(permissions);
      return this;
    }

    @Override
    public DashboardComponentBuilder locationRepository(LocationRepository repository) {
      this.locationRepository = Preconditions.checkNotNull(repository);
      return this;
    }
  }

  /**
   * Dashboard graph and parent of the start, begin, current and schedule ride components. Besides
   * the dashboard presenter it builds the route, location, settings, directions and ride use cases
   * that only those children read, so all children built from one dashboard share them.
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

    /**
     * Child builder providers: each get returns a new inner builder tied to this dashboard
     * instance.
     */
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

    /**
     * The SystemPermissions instance from the builder; read by the begin and current ride
     * children.
     */
    private Provider<SystemPermissions> systemPermissionsProvider;

    private DashboardComponentImpl(DashboardComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    /**
     * Assignment follows dependencies: ride mappers, ride repository, notifications, user
     * repository, dashboard presenter, child builders, then the location, route, settings and
     * directions providers used by the children.
     */
    private void initialize(final DashboardComponentBuilder builder) {
      // Ride mapper chain: the UserInfo mapper, then the ApiRide mapper built on it, then the
      // summary page, history page and collection mappers, each built on the cached ApiRide
      // mapper.
      this.bindApiUserInfoToUserInfoMapperProvider = DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      // Unscoped; the binding on the next line caches it, so the three derived mappers share one
      // ApiRide mapper.
      this.apiRideToRideMapperProvider = ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider = ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider = DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider = ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider = DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider = ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider = DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
      // The ride repository takes API client, cache, the four ride mappers, logger and Gson; the
      // next line caches one per dashboard.
      this.defaultRideRepositoryProvider = DefaultRideRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider, bindApiRideToRideMapperProvider, bindRidesSummaryPageMapperProvider, bindApiRideHistoryToRideHistoryPageMapperProvider, bindApiRideToRideCollectionProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideGsonProvider);
      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      // Current-ride, cancel and remove use cases all take this same cached ride repository.
      this.provideGetCurrentPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideGetCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      // Notifications repository from API client and cache, cached next; RegisterDevice also needs
      // the app type.
      this.defaultNotificationsRepositoryProvider = DefaultNotificationsRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider);
      this.bindNotificationsRepositoryProvider = DoubleCheck.provider((Provider) defaultNotificationsRepositoryProvider);
      this.provideRegisterDeviceProvider = DoubleCheck.provider(NotificationsModule_ProvideRegisterDeviceFactory.create(bindNotificationsRepositoryProvider, DaggerAppComponent.this.provideAppTypeProvider));
      // The user chain repeats the landing component's: mappers, repository and GetCurrentUser,
      // each cached for this dashboard.
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider = DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider = DefaultUserRepository_Factory.create(DaggerAppComponent.this.provideApiClientProvider, DaggerAppComponent.this.provideCacheProvider, bindMapperProvider, bindBalanceMapperProvider, DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider = DoubleCheck.provider(UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // Dashboard presenter inputs: current ride, scheduler, RegisterDevice, current user, logger,
      // strings and login action. Unscoped; the next line caches it.
      this.dashboardPresenterProvider = DashboardPresenter_Factory.create(provideGetCurrentPassengerRideProvider, DaggerAppComponent.this.provideSchedulerProvider, provideRegisterDeviceProvider, provideGetCurrentUserProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideStringsProvider, DaggerAppComponent.this.provideLoginActionProvider);
      this.providePresenterProvider = DoubleCheck.provider((Provider) dashboardPresenterProvider);
      this.dashboardActivityMembersInjector = DashboardActivity_MembersInjector.create(providePresenterProvider);
      // The anonymous factories capture DashboardComponentImpl.this, so children built from them
      // read this dashboard's providers.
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
      // InstanceFactory rejects null, but build has already ensured both instances are set.
      systemPermissionsProvider = InstanceFactory.create(builder.systemPermissions);
      this.locationRepositoryProvider = InstanceFactory.create(builder.locationRepository);
      // Last known location from LocationModule and the supplied repository; read by the begin
      // ride child.
      this.provideGetLastKnownLocationProvider = DoubleCheck.provider(LocationModule_ProvideGetLastKnownLocationFactory.create(builder.locationModule, locationRepositoryProvider));
      // API-to-domain route mappers are layered: point mapper, path mapper built on it, route
      // mapper built on both.
      this.provideApiRoutePointMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRoutePointMapperFactory.create(builder.routeModule));
      this.provideApiRoutePathMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRoutePathMapperFactory.create(builder.routeModule, provideApiRoutePointMapperProvider));
      this.provideApiRouteMapperProvider = DoubleCheck.provider(RouteModule_ProvideApiRouteMapperFactory.create(builder.routeModule, provideApiRoutePathMapperProvider, provideApiRoutePointMapperProvider));
      // DB-to-domain route mappers use the same point, path and route layering.
      this.provideDbRoutePointMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRoutePointMapperFactory.create(builder.routeModule));
      this.provideDbRoutePathMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRoutePathMapperFactory.create(builder.routeModule, provideDbRoutePointMapperProvider));
      this.provideDbRouteMapperProvider = DoubleCheck.provider(RouteModule_ProvideDbRouteMapperFactory.create(builder.routeModule, provideDbRoutePathMapperProvider, provideDbRoutePointMapperProvider));
      // Route status reads the root cache.
      this.provideGetRoutesStatusProvider = DoubleCheck.provider(RouteModule_ProvideGetRoutesStatusFactory.create(builder.routeModule, DaggerAppComponent.this.provideCacheProvider));
      // Domain-to-DB route mappers, layered the same way, feed RouteRoomStorage.
      provideRoutePointDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRoutePointDbMapperFactory.create(builder.routeModule));
      provideRoutePathDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRoutePathDbMapperFactory.create(builder.routeModule, provideRoutePointDbMapperProvider));
      this.provideRouteDbMapperProvider = DoubleCheck.provider(RouteModule_ProvideRouteDbMapperFactory.create(builder.routeModule, provideRoutePathDbMapperProvider, provideRoutePointDbMapperProvider));
      // Storage combines the root routes DAO with the Route-to-DbRoute mapper.
      provideRouteRoomStorageProvider = DoubleCheck.provider(RouteModule_ProvideRouteRoomStorageFactory.create(builder.routeModule, DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider, provideRouteDbMapperProvider));
      // The repository needs all the route pieces above (API client, both route mappers, status,
      // cache and storage), so it must follow them.
      provideRouteRepositoryProvider = DoubleCheck.provider(RouteModule_ProvideRouteRepositoryFactory.create(builder.routeModule, DaggerAppComponent.this.provideApiClientProvider, provideApiRouteMapperProvider, provideDbRouteMapperProvider, provideGetRoutesStatusProvider, DaggerAppComponent.this.provideCacheProvider, provideRouteRoomStorageProvider));
      // GetRoutes, built from the repository and the app type, is read by both the begin and
      // current ride children.
      this.provideGetRoutesProvider = DoubleCheck.provider(RouteModule_ProvideGetRoutesFactory.create(builder.routeModule, provideRouteRepositoryProvider, DaggerAppComponent.this.provideAppTypeProvider));
      // Settings mapper and repository feed GetSettings for the start and begin ride children.
      this.bindSettingsMapperProvider = DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());
      this.defaultSettingsRepositoryProvider = DefaultSettingsRepository_Factory.create(DaggerAppComponent.this.provideCacheProvider, DaggerAppComponent.this.provideApiClientProvider, bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider = DoubleCheck.provider(SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      // One ErrorHandler shared by the start, begin and current ride children of this dashboard.
      this.errorHandlerProvider = DoubleCheck.provider(ErrorHandler_Factory.create(DaggerAppComponent.this.provideStringsProvider, DaggerAppComponent.this.provideLoggerProvider, DaggerAppComponent.this.provideGsonProvider, DaggerAppComponent.this.provideLoginActionProvider));
      this.provideCancelPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideCancelPassengerRideFactory.create(bindRideRepositoryProvider));
      // Location updates for the current ride child, from the same location repository.
      this.provideGetLocationUpdatesProvider = DoubleCheck.provider(LocationModule_ProvideGetLocationUpdatesFactory.create(builder.locationModule, locationRepositoryProvider));
      this.provideRemoveCurrentPassengerRideProvider = DoubleCheck.provider(RideModule_ProvideRemoveCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      // Directions repository from the root context; GetDirections is read by the current ride
      // child.
      this.defaultDirectionsRepositoryProvider = DefaultDirectionsRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.bindDirectionsRepositoryProvider = DoubleCheck.provider((Provider) defaultDirectionsRepositoryProvider);
      this.provideGetDirectionsProvider = DoubleCheck.provider(DirectionsModule_ProvideGetDirectionsFactory.create(bindDirectionsRepositoryProvider));
    }

    /**
     * Fills the dashboard activity with the cached dashboard presenter.
     */
    @Override
    public void inject(DashboardActivity activity) {
      dashboardActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Example: two calls return two distinct builders, and building each yields separate
     * StartRidePresenter instances, yet both read this dashboard's single GetSettings and
     * ErrorHandler.
     */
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
     * No inputs; build always succeeds.
     */
    private final class StartRideComponentBuilder implements StartRideComponent.Builder {
      @Override
      public StartRideComponent build() {
        return new StartRideComponentImpl(this);
      }
    }

    /**
     * Requires PersistableState; build throws IllegalStateException naming it when the setter was
     * never called.
     */
    private final class BeginRideComponentBuilder implements BeginRideComponent.Builder {
      private PersistableState persistableState;

      @Override
      public BeginRideComponent build() {
        if (persistableState == null) {
          throw new IllegalStateException(
              PersistableState.class.getCanonicalName() + " must be set");
        }
        return new BeginRideComponentImpl(this);
      }

      /**
       * Rejects null and returns this.
       */
      @Override
      public BeginRideComponentBuilder persistableState(PersistableState persistableState) {
        this.persistableState = Preconditions.checkNotNull(persistableState);
        return this;
      }
    }

    /**
     * Current ride and schedule ride builders take no inputs, so build always succeeds.
     */
    private final class CurrentRideComponentBuilder implements CurrentRideComponent.Builder {
      @Override
      public CurrentRideComponent build() {
        return new CurrentRideComponentImpl(this);
      }
    }

    private final class ScheduleRideComponentBuilder implements ScheduleRideComponent.Builder {
      @Override
      public ScheduleRideComponent build() {
        return new ScheduleRideComponentImpl(this);
      }
    }

    /**
     * Start ride graph: only a presenter, built from the parent's settings and error handler plus
     * the root scheduler and logger.
     */
    private final class StartRideComponentImpl implements StartRideComponent {
      private Provider<StartRidePresenter> startRidePresenterProvider;

      private Provider<StartRideContract.Presenter> providePresenterProvider;

      private MembersInjector<StartRideFragment> startRideFragmentMembersInjector;

      private StartRideComponentImpl(StartRideComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final StartRideComponentBuilder builder) {
        // Parent fields are reached through DashboardComponentImpl.this, so the presenter shares
        // the dashboard's cached GetSettings and ErrorHandler.
        this.startRidePresenterProvider =
            StartRidePresenter_Factory.create(
                DashboardComponentImpl.this.provideGetSettingsProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideLoggerProvider,
                DashboardComponentImpl.this.errorHandlerProvider);

        // Cached per StartRideComponent instance; a new child means a new presenter.
        this.providePresenterProvider = DoubleCheck.provider((Provider) startRidePresenterProvider);

        this.startRideFragmentMembersInjector =
            StartRideFragment_MembersInjector.create(providePresenterProvider);
      }

      @Override
      public void inject(StartRideFragment fragment) {
        startRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Begin ride graph: builds its own available-pilot chain and combines it with dashboard use
     * cases into BeginRidePresenter, plus route and ride map drawers for the fragment.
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

      private void initialize(final BeginRideComponentBuilder builder) {
        // Available-pilot chain: a single-item mapper, a collection mapper built on it, a
        // repository from the API client and the collection mapper, then GetAvailablePilot.
        this.bindApiAvailablePilotToAvailablePilotMapperProvider =
            DoubleCheck.provider((Provider) ApiAvailablePilotToAvailablePilotMapper_Factory.create());

        this.apiAvailablePilotToAvailablePilotCollectionProvider =
            ApiAvailablePilotToAvailablePilotCollection_Factory.create(
                bindApiAvailablePilotToAvailablePilotMapperProvider);

        this.bindApiAvailablePilotToAvailablePilotCollectionProvider =
            DoubleCheck.provider((Provider) apiAvailablePilotToAvailablePilotCollectionProvider);

        this.defaultAvailablePilotRepositoryProvider =
            DefaultAvailablePilotRepository_Factory.create(
                DaggerAppComponent.this.provideApiClientProvider,
                bindApiAvailablePilotToAvailablePilotCollectionProvider);

        this.bindAvailablePilotRepositoryProvider =
            DoubleCheck.provider((Provider) defaultAvailablePilotRepositoryProvider);

        this.provideGetAvailablePilotProvider =
            DoubleCheck.provider(
                AvailablePilotModule_ProvideGetAvailablePilotFactory.create(
                    bindAvailablePilotRepositoryProvider));

        // The PersistableState given to this child's builder; the dashboard itself holds none.
        this.persistableStateProvider = InstanceFactory.create(builder.persistableState);

        // The twelve arguments all have distinct types, so the compiler rejects any misplaced one.
        // Eight of them are reached from the dashboard or the root, so they are shared beyond this
        // child.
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

        // Cached per child instance.
        this.providePresenterProvider = DoubleCheck.provider((Provider) beginRidePresenterProvider);

        // The drawers are not wrapped in DoubleCheck, so each fragment injection creates new
        // RouteMapDrawer and RideMapDrawer objects.
        this.routeMapDrawerProvider =
            RouteMapDrawer_Factory.create(
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideContextProvider);

        this.rideMapDrawerProvider =
            RideMapDrawer_Factory.create(
                DaggerAppComponent.this.provideContextProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideLoggerProvider);

        // The injector fills the presenter, both drawers and the root logger into the fragment.
        this.beginRideFragmentMembersInjector =
            BeginRideFragment_MembersInjector.create(
                providePresenterProvider,
                routeMapDrawerProvider,
                rideMapDrawerProvider,
                DaggerAppComponent.this.provideLoggerProvider);
      }

      @Override
      public void inject(BeginRideFragment fragment) {
        beginRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Current ride graph: a presenter built from many dashboard use cases, a
     * latest-driver-location use case over the dashboard's ride repository, and a helper built
     * from strings, plus the map drawers.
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
        // Uses the dashboard's bound ride repository, so this use case shares a repository with
        // the dashboard's current-ride, cancel and remove use cases.
        this.getLatestDriverLocationProvider =
            GetLatestDriverLocation_Factory.create(
                DashboardComponentImpl.this.bindRideRepositoryProvider);

        // The helper is unscoped, so every CurrentRidePresenter built gets its own.
        this.currentRideHelperProvider =
            CurrentRideHelper_Factory.create(DaggerAppComponent.this.provideStringsProvider);

        // The thirteen arguments have distinct types, so a misplaced one fails to compile. Cancel,
        // remove, location updates, directions and routes all come from the dashboard.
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

        // Cached per CurrentRideComponent instance.
        this.providePresenterProvider = DoubleCheck.provider((Provider) currentRidePresenterProvider);

        this.routeMapDrawerProvider =
            RouteMapDrawer_Factory.create(
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideContextProvider);

        // Unscoped, like the route drawer above, so each fragment injection gets fresh drawers.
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

      @Override
      public void inject(CurrentRideFragment fragment) {
        currentRideFragmentMembersInjector.injectMembers(fragment);
      }
    }

    /**
     * Schedule ride graph: a presenter built only from root strings and analytics, with no
     * dashboard state.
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

        this.providePresenterProvider = DoubleCheck.provider((Provider) scheduleRidePresenterProvider);

        // The fragment also receives the root logger.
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
   * RequestRide builder: three modules are defaulted and four instances are required.
   */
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
      // The modules are defaulted first, so the impl always reads non-null modules even when the
      // build fails on a later check.
      if (placeModule == null) {
        this.placeModule = new PlaceModule();
      }
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      // Checked in order systemPermissions, placeRepository, persistableState, locationRepository;
      // the first missing one is named in the exception.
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

    /**
     * Every setter here rejects null with NullPointerException and returns this.
     */
    @Override
    public RequestRideComponentBuilder systemPermissions(
        SystemPermissions systemPermissions) {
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
   * Request ride graph and parent of the request summary child. Its own presenters serve the
   * request activity and place suggestions; the route, ride, settings, directions and location
   * providers built here are read by the summary child.
   */
  private final class RequestRideComponentImpl implements RequestRideComponent {
    private Provider<SystemPermissions> systemPermissionsProvider;

    private Provider<PlaceRepository> placeRepositoryProvider;

    private Provider<GetCurrentPlace> provideGetCurrentPlaceProvider;

    private Provider<PersistableState> persistableStateProvider;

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

    private RequestRideComponentImpl(RequestRideComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RequestRideComponentBuilder builder) {
      // The supplied instances are wrapped so they can feed the factories below; InstanceFactory
      // returns them unchanged.
      this.systemPermissionsProvider = InstanceFactory.create(builder.systemPermissions);
      this.placeRepositoryProvider = InstanceFactory.create(builder.placeRepository);
      // Current place use case from PlaceModule and the supplied PlaceRepository.
      this.provideGetCurrentPlaceProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetCurrentPlaceFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      this.persistableStateProvider = InstanceFactory.create(builder.persistableState);
      // RequestRidePresenter from permissions, current place, scheduler and persistable state;
      // cached on the next line.
      this.requestRidePresenterProvider =
          RequestRidePresenter_Factory.create(
              systemPermissionsProvider,
              provideGetCurrentPlaceProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              persistableStateProvider);
      this.provideRequestRidePresenterProvider =
          DoubleCheck.provider((Provider) requestRidePresenterProvider);
      // The activity receives the cached presenter and the root logger.
      this.requestRideActivityMembersInjector =
          RequestRideActivity_MembersInjector.create(
              provideRequestRidePresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
      // Suggestions and place lookup share the supplied PlaceRepository with GetCurrentPlace.
      this.provideGetPlaceSuggestionsProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetPlaceSuggestionsFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      this.provideGetPlaceProvider =
          DoubleCheck.provider(
              PlaceModule_ProvideGetPlaceFactory.create(
                  builder.placeModule, placeRepositoryProvider));
      // Place suggestions presenter; callers reach it only through
      // placeSuggestionsPresenterProvider().
      this.placeSuggestionsPresenterProvider =
          PlaceSuggestionsPresenter_Factory.create(
              provideGetPlaceSuggestionsProvider,
              provideGetPlaceProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideLoggerProvider,
              DaggerAppComponent.this.provideSchedulerProvider);
      this.providePlaceSuggestionsPresenterProvider =
          DoubleCheck.provider((Provider) placeSuggestionsPresenterProvider);
      // Captures RequestRideComponentImpl.this, so each summary child reads this component's
      // providers.
      this.newRequestSummaryComponentBuilderProvider =
          new Factory<RequestSummaryComponent.Builder>() {
            @Override
            public RequestSummaryComponent.Builder get() {
              return new RequestSummaryComponentBuilder();
            }
          };
      // Route mapper chain as in the dashboard, but with separate cached instances for each
      // request-ride component.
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
      // Route status reads the root cache.
      this.provideGetRoutesStatusProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesStatusFactory.create(
                  builder.routeModule, DaggerAppComponent.this.provideCacheProvider));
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
      // Storage combines the root routes DAO with the Route-to-DbRoute mapper built just above.
      this.provideRouteRoomStorageProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteRoomStorageFactory.create(
                  builder.routeModule,
                  DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider,
                  provideRouteDbMapperProvider));
      // Needs every route piece above, so it comes last in the route chain; GetRoutes is built on
      // it.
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
      this.provideGetRoutesProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesFactory.create(
                  builder.routeModule,
                  provideRouteRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));
      // GetNearestRoutes takes only the RouteModule; GetNearestPoint is built on it, and
      // CreateRideSketch on GetNearestPoint.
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
      // Ride mapper chain identical to the dashboard's, but with this component's own cached
      // instances.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
      // Ride repository from API client, cache, the four ride mappers, logger and Gson.
      // CreateRide, CallDrivers and ScheduleRide share its cached binding.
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
      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      this.provideCreateRideProvider =
          DoubleCheck.provider(RideModule_ProvideCreateRideFactory.create(bindRideRepositoryProvider));
      // Settings chain: mapper, repository from cache and API client, then GetSettings.
      this.bindSettingsMapperProvider =
          DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              DaggerAppComponent.this.provideCacheProvider,
              DaggerAppComponent.this.provideApiClientProvider,
              bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      this.provideCallDriversProvider =
          DoubleCheck.provider(
              RideModule_ProvideCallDriversFactory.create(bindRideRepositoryProvider));
      this.provideScheduleRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideScheduleRideFactory.create(bindRideRepositoryProvider));
      // Directions repository from the root context, cached through the binding on the next lines.
      this.defaultDirectionsRepositoryProvider =
          DefaultDirectionsRepository_Factory.create(DaggerAppComponent.this.provideContextProvider);
      this.bindDirectionsRepositoryProvider =
          DoubleCheck.provider((Provider) defaultDirectionsRepositoryProvider);
      this.provideGetDirectionsProvider =
          DoubleCheck.provider(
              DirectionsModule_ProvideGetDirectionsFactory.create(bindDirectionsRepositoryProvider));
      // The supplied location repository feeds last known location for the summary presenter.
      this.locationRepositoryProvider = InstanceFactory.create(builder.locationRepository);
      this.provideGetLastKnownLocationProvider =
          DoubleCheck.provider(
              LocationModule_ProvideGetLastKnownLocationFactory.create(
                  builder.locationModule, locationRepositoryProvider));
      // ErrorHandler read by the summary child.
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
    }

    /**
     * Fills the request ride activity with the cached presenter and the logger.
     */
    @Override
    public void inject(RequestRideActivity activity) {
      requestRideActivityMembersInjector.injectMembers(activity);
    }

    /**
     * Returns the cached provider itself, not a presenter, so the caller chooses when to call get;
     * every get returns the same presenter for this component.
     */
    @Override
    public Provider<PlaceSuggestionsContract.Presenter>
        placeSuggestionsPresenterProvider() {
      return providePlaceSuggestionsPresenterProvider;
    }

    /**
     * New builder per call; each must receive a RidePlacesModule before build.
     */
    @Override
    public RequestSummaryComponent.Builder
        newRequestSummaryComponentBuilder() {
      return newRequestSummaryComponentBuilderProvider.get();
    }

    /**
     * Request summary graph: RidePlacesModule supplies the schedule date and the start and finish
     * places; every use case comes from the parent request-ride component.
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
        assert builder != null;
        initialize(builder);
      }

      private void initialize(final RequestSummaryComponentBuilder builder) {
        // Each module value is cached, so the module method runs at most once per summary
        // component and the presenter always sees that first result.
        this.provideScheduleDateProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideScheduleDateFactory.create(builder.ridePlacesModule));
        this.provideStartingPlaceProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideStartingPlaceFactory.create(builder.ridePlacesModule));
        this.provideFinishingPlaceProvider = DoubleCheck.provider(
            RidePlacesModule_ProvideFinishingPlaceFactory.create(builder.ridePlacesModule));
        // Seventeen arguments. Start and finish places are both Provider<PlaceData>, so swapping
        // them would compile but reverse the trip; their order must match the factory's
        // parameters.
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
        // Cached per summary component.
        this.providePresenterProvider = DoubleCheck.provider(
            (Provider) requestSummaryPresenterProvider);
        // The drawers are unscoped, so each fragment injection gets fresh ones.
        this.routeMapDrawerProvider = RouteMapDrawer_Factory.create(
            DaggerAppComponent.this.provideSchedulerProvider,
            DaggerAppComponent.this.provideContextProvider);
        this.rideMapDrawerProvider = RideMapDrawer_Factory.create(
            DaggerAppComponent.this.provideContextProvider,
            DaggerAppComponent.this.provideSchedulerProvider,
            DaggerAppComponent.this.provideLoggerProvider);
        // The fragment injector receives the presenter and both drawers, without the logger.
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
     * Requires a RidePlacesModule; build throws IllegalStateException naming it when the module is
     * missing.
     */
    private final class RequestSummaryComponentBuilder
        implements RequestSummaryComponent.Builder {
      private RidePlacesModule ridePlacesModule;

      @Override
      public RequestSummaryComponent build() {
        if (ridePlacesModule == null) {
          throw new IllegalStateException(
              RidePlacesModule.class.getCanonicalName() + " must be set");
        }
        return new RequestSummaryComponentImpl(this);
      }

      @Override
      public RequestSummaryComponentBuilder module(
          RidePlacesModule ridePlacesModule) {
        this.ridePlacesModule = Preconditions.checkNotNull(ridePlacesModule);
        return this;
      }
    }
  }

  /**
   * RideFinished builder: rideId, price and isPlanRide are required; dropOffPlace is optional.
   */
  private final class RideFinishedComponentBuilder implements RideFinishedComponent.Builder {
    /**
     * Boxed so that null means not set. rideId(long) autoboxes: rideId(42L) stores Long 42, and
     * build then passes its null check.
     */
    private Long rideId;

    private float[] price;

    private Boolean isPlanRide;

    private String dropOffPlace;

    @Override
    public RideFinishedComponent build() {
      // Checked in order rideId, price, isPlanRide; the exception names the canonical class of the
      // first missing value.
      if (rideId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      if (price == null) {
        throw new IllegalStateException(float[].class.getCanonicalName() + " must be set");
      }
      if (isPlanRide == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new RideFinishedComponentImpl(this);
    }

    @Override
    public RideFinishedComponentBuilder rideId(long rideId) {
      this.rideId = Preconditions.checkNotNull(rideId);
      return this;
    }

    @Override
    public RideFinishedComponentBuilder price(float[] price) {
      // A null array is rejected with NullPointerException.
      this.price = Preconditions.checkNotNull(price);
      return this;
    }

    @Override
    public RideFinishedComponentBuilder isPlanRide(boolean isPlanRide) {
      this.isPlanRide = Preconditions.checkNotNull(isPlanRide);
      return this;
    }

    /**
     * No null check: a null place is allowed here and reaches the presenter as null through
     * createNullable.
     */
    @Override
    public RideFinishedComponentBuilder dropOffPlace(String dropOffPlace) {
      this.dropOffPlace = dropOffPlace;
      return this;
    }
  }

  /**
   * Ride finished graph: the builder values become instance providers, and this component's own
   * ride repository feeds the update and remove current-ride use cases for the presenter.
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
      // The price array is held by reference; InstanceFactory returns that same array on every
      // get, so later writes to it are visible to the presenter.
      this.rideIdProvider = InstanceFactory.create(builder.rideId);
      this.priceProvider = InstanceFactory.create(builder.price);
      this.isPlanRideProvider = InstanceFactory.create(builder.isPlanRide);
      // createNullable accepts null, unlike the create calls above.
      this.dropOffPlaceProvider = InstanceFactory.createNullable(builder.dropOffPlace);
      // Ride mapper chain identical to the dashboard's, with its own cached instances.
      this.bindApiUserInfoToUserInfoMapperProvider =
              DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
              ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
      // Unqualified names such as provideApiClientProvider resolve to the root fields because this
      // inner class declares none of them.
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
      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      this.provideUpdateCurrentPassengerRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideUpdateCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      this.provideRemoveCurrentPassengerRideProvider =
          DoubleCheck.provider(
              RideModule_ProvideRemoveCurrentPassengerRideFactory.create(bindRideRepositoryProvider));
      // The eight arguments have distinct types, so the compiler enforces their order.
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
      // Cached per component, so the activity gets one presenter.
      this.providePresenterProvider = DoubleCheck.provider((Provider) rideFinishedPresenterProvider);
      this.rideFinishedActivityMembersInjector =
          RideFinishedActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RideFinishedActivity activity) {
      rideFinishedActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class PassengerMessagingComponentBuilder
      implements PassengerMessagingComponent.Builder {
    @Override
    public PassengerMessagingComponent build() {
      return new PassengerMessagingComponentImpl(this);
    }
  }

  /**
   * Messaging service graph: it injects only the root logger.
   */
  private final class PassengerMessagingComponentImpl implements PassengerMessagingComponent {
    private MembersInjector<PassengerMessagingService> passengerMessagingServiceMembersInjector;

    private PassengerMessagingComponentImpl(PassengerMessagingComponentBuilder builder) {
      assert builder != null;
      initialize(builder);
    }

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

  /**
   * No inputs; build always succeeds.
   */
  private final class PassengerInstanceIdComponentBuilder
      implements PassengerInstanceIdComponent.Builder {
    @Override
    public PassengerInstanceIdComponent build() {
      return new PassengerInstanceIdComponentImpl(this);
    }
  }

  /**
   * Instance ID service graph: a notifications repository feeds RegisterDevice, which is injected
   * with the root scheduler and logger.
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
      // Unqualified provider names again resolve to the root fields.
      this.defaultNotificationsRepositoryProvider =
          DefaultNotificationsRepository_Factory.create(
              provideApiClientProvider, provideCacheProvider);
      this.bindNotificationsRepositoryProvider =
          DoubleCheck.provider((Provider) defaultNotificationsRepositoryProvider);
      // RegisterDevice needs the bound repository and the app type.
      this.provideRegisterDeviceProvider =
          DoubleCheck.provider(
              NotificationsModule_ProvideRegisterDeviceFactory.create(
                  bindNotificationsRepositoryProvider, provideAppTypeProvider));
      this.passengerInstanceIDServiceMembersInjector =
          PassengerInstanceIDService_MembersInjector.create(
              provideRegisterDeviceProvider, provideSchedulerProvider, provideLoggerProvider);
    }

    @Override
    public PassengerInstanceIDService inject(PassengerInstanceIDService instanceIDService) {
      passengerInstanceIDServiceMembersInjector.injectMembers(instanceIDService);
      return instanceIDService;
    }
  }

  /**
   * Requires a rideId; the boxed field stays null until rideId(long) is called.
   */
  private final class RateRideComponentBuilder implements RateRideComponent.Builder {
    private Long rideId;

    @Override
    public RateRideComponent build() {
      if (rideId == null) {
        throw new IllegalStateException(Long.class.getCanonicalName() + " must be set");
      }
      return new RateRideComponentImpl(this);
    }

    @Override
    public RateRideComponentBuilder rideId(long rideId) {
      this.rideId = Preconditions.checkNotNull(rideId);
      return this;
    }
  }

  /**
   * Rate ride graph: the rideId instance, RateRide over this component's own ride repository,
   * GetSettings and an ErrorHandler feed RateRidePresenter.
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
      // Ride mapper chain and repository follow, as in the other ride screens.
      this.rideIdProvider = InstanceFactory.create(builder.rideId);
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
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
      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      this.provideRateRideProvider =
          DoubleCheck.provider(RideModule_ProvideRateRideFactory.create(bindRideRepositoryProvider));
      this.bindSettingsMapperProvider = DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());
      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              provideCacheProvider, provideApiClientProvider, bindSettingsMapperProvider);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
      this.provideGetSettingsProvider =
          DoubleCheck.provider(
              SettingsModule_ProvideGetSettingsFactory.create(bindSettingsRepositoryProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  provideStringsProvider, provideLoggerProvider, provideGsonProvider, provideLoginActionProvider));
      // Presenter inputs: ride id, rate use case, settings, scheduler, strings and error handler.
      this.rateRidePresenterProvider =
          RateRidePresenter_Factory.create(
              rideIdProvider,
              provideRateRideProvider,
              provideGetSettingsProvider,
              provideSchedulerProvider,
              provideStringsProvider,
              errorHandlerProvider);
      // Cached per component.
      this.providePresenterProvider = DoubleCheck.provider((Provider) rateRidePresenterProvider);
      this.rateRideActivityMembersInjector =
          RateRideActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RateRideActivity activity) {
      rateRideActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * Requires ScheduleData; the setter rejects null, and build names ScheduleData when the setter
   * was never called.
   */
  private final class RideScheduledComponentBuilder implements RideScheduledComponent.Builder {
    private RideScheduledContract.ScheduleData scheduleData;

    @Override
    public RideScheduledComponentBuilder scheduleData(RideScheduledContract.ScheduleData scheduleData) {
      this.scheduleData = Preconditions.checkNotNull(scheduleData);
      return this;
    }

    @Override
    public RideScheduledComponent build() {
      if (scheduleData == null) {
        throw new IllegalStateException(RideScheduledContract.ScheduleData.class.getCanonicalName()
            + " must be set");
      }
      return new RideScheduledComponentImpl(this);
    }
  }

  /**
   * Ride scheduled graph: the presenter is built from the schedule data alone.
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
      this.scheduleDataProvider = InstanceFactory.create(builder.scheduleData);
      // Unscoped factory cached by the next line, so one presenter per component.
      this.rideScheduledPresenterProvider =
          RideScheduledPresenter_Factory.create(scheduleDataProvider);

      this.providePresenterProvider = DoubleCheck.provider((Provider) rideScheduledPresenterProvider);
      this.rideScheduledActivityMembersInjector =
          RideScheduledActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(RideScheduledActivity rideScheduledActivity) {
      rideScheduledActivityMembersInjector.injectMembers(rideScheduledActivity);
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class CreditCardsComponentBuilder implements CreditCardsComponent.Builder {
    @Override
    public CreditCardsComponent build() {
      return new CreditCardsComponentImpl(this);
    }
  }

  /**
   * Credit card graph: a payment repository built from the API client and a card mapper backs
   * GetCreditCards and RegisterCreditCard; settings and an error handler complete the presenter.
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
      this.bindCreditCardMapperProvider =
          DoubleCheck.provider((Provider) ApiCreditCardToCreditCardMapper_Factory.create());

      // Unscoped factory; the binding caches it, so both payment use cases share one repository.
      this.defaultPaymentRepositoryProvider =
          DefaultPaymentRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              bindCreditCardMapperProvider);

      this.bindPaymentRepositoryProvider = DoubleCheck.provider((Provider) defaultPaymentRepositoryProvider);
      this.provideGetCreditCardsProvider =
          DoubleCheck.provider(
              PaymentModule_ProvideGetCreditCardsFactory.create(bindPaymentRepositoryProvider));

      this.provideRegisterCreditCardProvider =
          DoubleCheck.provider(
              PaymentModule_ProvideRegisterCreditCardFactory.create(bindPaymentRepositoryProvider));

      // Settings chain, as in the other screens.
      this.bindSettingsMapperProvider =
          DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());

      this.defaultSettingsRepositoryProvider =
          DefaultSettingsRepository_Factory.create(
              DaggerAppComponent.this.provideCacheProvider,
              DaggerAppComponent.this.provideApiClientProvider,
              bindSettingsMapperProvider);

      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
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

      // Presenter inputs: the two card use cases, settings, scheduler, error handler and strings.
      this.creditCardsPresenterProvider =
          CreditCardsPresenter_Factory.create(
              provideGetCreditCardsProvider,
              provideRegisterCreditCardProvider,
              provideGetSettingsProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);

      this.providePresenterProvider = DoubleCheck.provider((Provider) creditCardsPresenterProvider);

      // The activity receives the cached presenter and the root logger.
      this.creditCardsActivityMembersInjector =
          CreditCardsActivity_MembersInjector.create(
              providePresenterProvider, DaggerAppComponent.this.provideLoggerProvider);
    }

    @Override
    public void inject(CreditCardsActivity creditCardsActivity) {
      creditCardsActivityMembersInjector.injectMembers(creditCardsActivity);
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class RidesComponentBuilder implements RidesComponent.Builder {
    @Override
    public RidesComponent build() {
      return new RidesComponentImpl(this);
    }
  }

  /**
   * Rides graph and parent of the previous and scheduled ride children. Its own presenter takes no
   * inputs; the ride history, scheduled rides, cancel and error handler providers exist for the
   * children.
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
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final RidesComponentBuilder builder) {
      // RidesPresenter takes no inputs; it is cached per component.
      this.providePresenterProvider = DoubleCheck.provider((Provider) RidesPresenter_Factory.create());
      this.ridesActivityMembersInjector =
          RidesActivity_MembersInjector.create(providePresenterProvider);
      // The anonymous factories capture RidesComponentImpl.this, so each child reads this
      // component's use cases.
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
      // Ride mapper chain and repository, cached per rides component.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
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

      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      // Unlike the other ride use cases, GetRideHistory also takes the root scheduler.
      this.provideGetRideHistoryProvider =
          DoubleCheck.provider(
              RideModule_ProvideGetRideHistoryFactory.create(
                  bindRideRepositoryProvider,
                  DaggerAppComponent.this.provideSchedulerProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // Scheduled rides and cancel share the cached ride repository with ride history.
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

    /**
     * A new builder on each call.
     */
    @Override
    public PreviousRidesComponent.Builder newPreviousRidesComponentBuilder() {
      return newPreviousRidesComponentBuilderProvider.get();
    }

    @Override
    public ScheduledRidesComponent.Builder newScheduledRidesComponentBuilder() {
      return newScheduledRidesComponentBuilderProvider.get();
    }

    /**
     * No inputs; build always succeeds.
     */
    private final class PreviousRidesComponentBuilder implements PreviousRidesComponent.Builder {
      @Override
      public PreviousRidesComponent build() {
        return new PreviousRidesComponentImpl(this);
      }
    }

    /**
     * Previous rides graph: a presenter over the parent's GetRideHistory and ErrorHandler.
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
        // Parent providers are reached through RidesComponentImpl.this, so every previous-rides
        // child shares the parent's history use case.
        this.previousRidesPresenterProvider =
            PreviousRidesPresenter_Factory.create(
                RidesComponentImpl.this.provideGetRideHistoryProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                RidesComponentImpl.this.errorHandlerProvider);

        this.providePresenterProvider =
            DoubleCheck.provider((Provider) previousRidesPresenterProvider);
        this.previousRidesFragmentMembersInjector =
            PreviousRidesFragment_MembersInjector.create(providePresenterProvider);
      }

      @Override
      public void inject(PreviousRidesFragment previousRidesFragment) {
        previousRidesFragmentMembersInjector.injectMembers(previousRidesFragment);
      }
    }

    /**
     * No inputs; build always succeeds.
     */
    private final class ScheduledRidesComponentBuilder implements ScheduledRidesComponent.Builder {
      @Override
      public ScheduledRidesComponent build() {
        return new ScheduledRidesComponentImpl(this);
      }
    }

    /**
     * Scheduled rides graph: a presenter over the parent's scheduled-rides and cancel use cases
     * and its ErrorHandler.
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
        // Parent-scoped use cases mean cancelling from one child acts through the same repository
        // that loads the list.
        this.scheduledRidesPresenterProvider =
            ScheduledRidesPresenter_Factory.create(
                RidesComponentImpl.this.provideGetPassengerScheduledRidesProvider,
                RidesComponentImpl.this.provideCancelPassengerRideProvider,
                DaggerAppComponent.this.provideSchedulerProvider,
                DaggerAppComponent.this.provideStringsProvider,
                RidesComponentImpl.this.errorHandlerProvider);

        this.providePresenterProvider = DoubleCheck.provider((Provider) scheduledRidesPresenterProvider);
        this.scheduledRidesFragmentMembersInjector =
            ScheduledRidesFragment_MembersInjector.create(providePresenterProvider);
      }

      @Override
      public void inject(ScheduledRidesFragment scheduledRidesFragment) {
        scheduledRidesFragmentMembersInjector.injectMembers(scheduledRidesFragment);
      }
    }
  }

  /**
   * Requires startedAsPicker; the boxed field stays null until the setter is called.
   */
  private final class PointsOfInterestComponentBuilder implements PointsOfInterestComponent.Builder {
    private Boolean startedAsPicker;

    @Override
    public PointsOfInterestComponent build() {
      // Example: build() without startedAsPicker(true) throws IllegalStateException naming
      // java.lang.Boolean.
      if (startedAsPicker == null) {
        throw new IllegalStateException(Boolean.class.getCanonicalName() + " must be set");
      }
      return new PointsOfInterestComponentImpl(this);
    }

    @Override
    public PointsOfInterestComponentBuilder startedAsPicker(boolean startedAsPicker) {
      this.startedAsPicker = Preconditions.checkNotNull(startedAsPicker);
      return this;
    }
  }

  /**
   * Points-of-interest graph: the picker flag, GetPointsOfInterest over a repository built from
   * the API client and a mapper, an ErrorHandler and root providers feed the presenter.
   */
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
      // The flag set on the builder is handed back unchanged to the presenter.
      this.startedAsPickerProvider = InstanceFactory.create(builder.startedAsPicker);
      this.bindPointOfInterestMapperProvider =
          DoubleCheck.provider((Provider) ApiPointOfInterestToPointOfInterestMapper_Factory.create());
      // Unscoped repository factory; the next binding caches it per component.
      this.defaultPointOfInterestRepositoryProvider =
          DefaultPointOfInterestRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindPointOfInterestMapperProvider);
      this.bindPointOfInterestRepositoryProvider =
          DoubleCheck.provider((Provider) defaultPointOfInterestRepositoryProvider);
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
      // Presenter inputs: picker flag, use case, scheduler, error handler and strings.
      this.pointsOfInterestPresenterProvider =
          PointsOfInterestPresenter_Factory.create(
              startedAsPickerProvider,
              provideGetPointsOfInterestProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);
      this.providePresenterProvider = DoubleCheck.provider((Provider) pointsOfInterestPresenterProvider);
      this.pointsOfInterestActivityMembersInjector =
          PointsOfInterestActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public void inject(PointsOfInterestActivity activity) {
      pointsOfInterestActivityMembersInjector.injectMembers(activity);
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class ProfileComponentBuilder implements ProfileComponent.Builder {
    @Override
    public ProfileComponent build() {
      return new ProfileComponentImpl(this);
    }
  }

  /**
   * Profile graph: user and ride repositories both feed SignOut; GetCurrentUser, an ErrorHandler
   * and root providers complete ProfilePresenter.
   */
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
      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ProfileComponentBuilder builder) {
      // User chain: mappers, repository and GetCurrentUser, cached per component.
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // Ride mapper chain and repository, built only for SignOut here.
      this.bindApiUserInfoToUserInfoMapperProvider =
          DoubleCheck.provider((Provider) ApiUserInfoToUserInfoMapper_Factory.create());
      this.apiRideToRideMapperProvider =
          ApiRideToRideMapper_Factory.create(bindApiUserInfoToUserInfoMapperProvider);
      this.bindApiRideToRideMapperProvider = DoubleCheck.provider((Provider) apiRideToRideMapperProvider);
      this.apiRidesSummaryToRidesSummaryPageMapperProvider =
          ApiRidesSummaryToRidesSummaryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindRidesSummaryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRidesSummaryToRidesSummaryPageMapperProvider);
      this.apiRideHistoryToRideHistoryPageMapperProvider =
          ApiRideHistoryToRideHistoryPageMapper_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideHistoryToRideHistoryPageMapperProvider =
          DoubleCheck.provider((Provider) apiRideHistoryToRideHistoryPageMapperProvider);
      this.apiRideToRideCollectionProvider =
          ApiRideToRideCollection_Factory.create(bindApiRideToRideMapperProvider);
      this.bindApiRideToRideCollectionProvider =
          DoubleCheck.provider((Provider) apiRideToRideCollectionProvider);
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
      this.bindRideRepositoryProvider = DoubleCheck.provider((Provider) defaultRideRepositoryProvider);
      // SignOut takes the user repository, the ride repository and the app type.
      this.provideSignOutProvider =
          DoubleCheck.provider(
              UserModule_ProvideSignOutFactory.create(
                  bindUserRepositoryProvider,
                  bindRideRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));
      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));
      // Presenter inputs: current user, sign out, scheduler, error handler, strings, app type and
      // login action.
      this.profilePresenterProvider =
          ProfilePresenter_Factory.create(
              provideGetCurrentUserProvider,
              provideSignOutProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider,
              DaggerAppComponent.this.provideLoginActionProvider);
      this.providePresenterProvider = DoubleCheck.provider((Provider) profilePresenterProvider);
      this.passengerProfileActivityMembersInjector =
          PassengerProfileActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerProfileActivity inject(PassengerProfileActivity passengerProfileActivity) {
      passengerProfileActivityMembersInjector.injectMembers(passengerProfileActivity);
      return passengerProfileActivity;
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class EditProfileComponentBuilder implements EditProfileComponent.Builder {
    @Override
    public EditProfileComponent build() {
      return new EditProfileComponentImpl(this);
    }
  }

  /**
   * Edit profile graph: one cached user repository backs GetCurrentUser and UpdateUser, which with
   * an ErrorHandler feed EditProfilePresenter.
   */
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
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));
      // Shares the cached repository with GetCurrentUser.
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
      // Presenter inputs: current user, update user, scheduler, error handler, strings and app
      // type.
      this.editProfilePresenterProvider =
          EditProfilePresenter_Factory.create(
              provideGetCurrentUserProvider,
              provideUpdateUserProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.providePresenterProvider = DoubleCheck.provider((Provider) editProfilePresenterProvider);
      this.passengerEditProfileActivityMembersInjector =
          PassengerEditProfileActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerEditProfileActivity inject(PassengerEditProfileActivity activity) {
      passengerEditProfileActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class EditProfileRewardsComponentBuilder implements EditProfileRewardsComponent.Builder {
    @Override
    public EditProfileRewardsComponent build() {
      return new EditProfileRewardsComponentImpl(this);
    }
  }

  /**
   * Edit profile rewards graph: the same user chain as edit profile feeds
   * EditProfileRewardsPresenter, stored under the EditProfileContract.Presenter type.
   */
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
      this.bindMapperProvider = DoubleCheck.provider((Provider) ApiUserToUserMapper_Factory.create());
      this.bindBalanceMapperProvider =
          DoubleCheck.provider((Provider) ApiBalanceToBalanceMapper_Factory.create());
      this.defaultUserRepositoryProvider =
          DefaultUserRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider,
              DaggerAppComponent.this.provideCacheProvider,
              bindMapperProvider,
              bindBalanceMapperProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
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
      // The first argument is Dagger's no-op members injector, so the factory receives an injector
      // that fills nothing; the other arguments match the edit profile presenter's.
      this.editProfileRewardsPresenterProvider =
          EditProfileRewardsPresenter_Factory.create(
              MembersInjectors.<EditProfileRewardsPresenter>noOp(),
              provideGetCurrentUserProvider,
              provideUpdateUserProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider,
              DaggerAppComponent.this.provideAppTypeProvider);
      // The raw cast lets the rewards presenter stand as EditProfileContract.Presenter; it is
      // cached per component.
      this.providePresenterProvider = DoubleCheck.provider((Provider) editProfileRewardsPresenterProvider);
      this.passengerEditProfileRewardsActivityMembersInjector =
          PassengerEditProfileRewardsActivity_MembersInjector.create(providePresenterProvider);
    }

    @Override
    public PassengerEditProfileRewardsActivity inject(PassengerEditProfileRewardsActivity activity) {
      passengerEditProfileRewardsActivityMembersInjector.injectMembers(activity);
      return activity;
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class AboutComponentBuilder implements AboutComponent.Builder {
    @Override
    public AboutComponent build() {
      return new AboutComponentImpl(this);
    }
  }

  /**
   * About graph: a presenter built from the two root URL strings.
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

      // Both arguments are Provider<String>, so swapping them would compile but swap the policy
      // and terms links.
      this.aboutPresenterProvider =
          AboutPresenter_Factory.create(
              DaggerAppComponent.this.providePrivacyPoliciesUrlProvider,
              DaggerAppComponent.this.provideTermsOfUseUrlProvider);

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
   * RouteModule has no setter, so build always creates it.
   */
  private final class ShowRoutesComponentBuilder implements ShowRoutesComponent.Builder {
    private RouteModule routeModule;

    @Override
    public ShowRoutesComponent build() {
      if (routeModule == null) {
        this.routeModule = new RouteModule();
      }
      return new ShowRoutesComponentImpl(this);
    }
  }

  /**
   * Show routes graph: the same route chain as the dashboard, built per component, feeds
   * GetRoutes, which with an ErrorHandler and root providers builds ShowRoutesPresenter.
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

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ShowRoutesComponentBuilder builder) {

      // API mappers are layered point, path, route; the DB mappers below follow the same layering.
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

      this.provideGetRoutesStatusProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesStatusFactory.create(
                  builder.routeModule, DaggerAppComponent.this.provideCacheProvider));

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

      // Storage combines the root routes DAO with the domain-to-DB mapper.
      this.provideRouteRoomStorageProvider =
          DoubleCheck.provider(
              RouteModule_ProvideRouteRoomStorageFactory.create(
                  builder.routeModule,
                  DaggerAppComponent.this.provideRoutesDao$app_passenger_releaseProvider,
                  provideRouteDbMapperProvider));

      // The repository must follow every route piece it takes.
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

      this.provideGetRoutesProvider =
          DoubleCheck.provider(
              RouteModule_ProvideGetRoutesFactory.create(
                  builder.routeModule,
                  provideRouteRepositoryProvider,
                  DaggerAppComponent.this.provideAppTypeProvider));

      this.errorHandlerProvider =
          DoubleCheck.provider(
              ErrorHandler_Factory.create(
                  DaggerAppComponent.this.provideStringsProvider,
                  DaggerAppComponent.this.provideLoggerProvider,
                  DaggerAppComponent.this.provideGsonProvider,
                  DaggerAppComponent.this.provideLoginActionProvider));

      // Presenter inputs: routes, scheduler, error handler and strings.
      this.showRoutesPresenterProvider =
          ShowRoutesPresenter_Factory.create(
              provideGetRoutesProvider,
              DaggerAppComponent.this.provideSchedulerProvider,
              errorHandlerProvider,
              DaggerAppComponent.this.provideStringsProvider);

      // Cached per component, so every activity injected by this component shares one presenter.
      this.providesPrensenterProvider =
          DoubleCheck.provider((Provider) showRoutesPresenterProvider);

      this.showRoutesActivityMembersInjector =
          ShowRoutesActivity_MembersInjector.create(providesPrensenterProvider);
    }

    @Override
    public ShowRoutesActivity inject(ShowRoutesActivity showRoutesActivity) {
      showRoutesActivityMembersInjector.injectMembers(showRoutesActivity);
      return showRoutesActivity;
    }
  }

  /**
   * No inputs; build always succeeds.
   */
  private final class PromoComponentBuilder implements PromoComponent.Builder {
    @Override
    public PromoComponent build() {
      return new PromoComponentImpl(this);
    }
  }

  /**
   * Promo graph: coupon and plan repositories back five promo use cases, which with current user,
   * settings and an ErrorHandler feed PromoPresenter.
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

      assert builder != null;
      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PromoComponentBuilder builder) {

      // User chain, used here only for GetCurrentUser.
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

      this.bindUserRepositoryProvider =
          DoubleCheck.provider((Provider) defaultUserRepositoryProvider);

      this.provideGetCurrentUserProvider =
          DoubleCheck.provider(
              (Provider)
                  UserModule_ProvideGetCurrentUserFactory.create(bindUserRepositoryProvider));

      // One cached coupon mapper per component.
      this.bindApiCouponToCouponMapperProvider =
          DoubleCheck.provider((Provider) ApiCouponToCouponMapper_Factory.create());

      // Unscoped and never wrapped in DoubleCheck, so GetActiveCoupons and AddCoupon each call the
      // factory once and hold separate DefaultPromosRepository instances.
      this.defaultPromosRepositoryProvider =
          DefaultPromosRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindApiCouponToCouponMapperProvider);

      // The concrete repository provider is passed directly, with no interface binding.
      this.provideGetActiveCouponsProvider =
          DoubleCheck.provider(
              PromoModule_ProvideGetActiveCouponsFactory.create(defaultPromosRepositoryProvider));

      this.bindApiPlanToPlanMapperProvider =
          DoubleCheck.provider((Provider) ApiPlanToPlanMapper_Factory.create());

      // Likewise unscoped: GetActivePlans, BuyPlan and CancelPlan each hold their own
      // DefaultPlansRepository, all sharing the cached plan mapper.
      this.defaultPlansRepositoryProvider =
          DefaultPlansRepository_Factory.create(
              DaggerAppComponent.this.provideApiClientProvider, bindApiPlanToPlanMapperProvider);

      this.provideGetActivePlansProvider =
          DoubleCheck.provider(
              PromoModule_ProvideGetActivePlansFactory.create(defaultPlansRepositoryProvider));

      // Each use case is cached, so its repository is created only once.
      this.provideAddCouponProvider =
          DoubleCheck.provider(
              PromoModule_ProvideAddCouponFactory.create(defaultPromosRepositoryProvider));

      this.provideBuyPlanProvider =
          DoubleCheck.provider(PromoModule_ProvideBuyPlanFactory.create(defaultPlansRepositoryProvider));

      this.provideCancelPlanProvider =
          DoubleCheck.provider(
              PromoModule_ProvideCancelPlanFactory.create(defaultPlansRepositoryProvider));

      // Settings chain, as in the other screens.
      this.bindSettingsMapperProvider =
          DoubleCheck.provider((Provider) ApiSettingsToSettingsMapper_Factory.create());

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

      this.errorHandlerProvider =
          DoubleCheck.provider(
              (Provider)
                  ErrorHandler_Factory.create(
                      DaggerAppComponent.this.provideStringsProvider,
                      DaggerAppComponent.this.provideLoggerProvider,
                      DaggerAppComponent.this.provideGsonProvider,
                      DaggerAppComponent.this.provideLoginActionProvider));

      // Ten arguments. Strings comes first here, unlike in most presenters, so the order must
      // follow this factory's parameters.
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

      // Cached per component.
      this.providePresenterProvider =
          DoubleCheck.provider((Provider) promoPresenterProvider);

      this.promoActivityMembersInjector = PromoActivity_MembersInjector.create(providePresenterProvider);
    }

    /**
     * Fills the promo activity with the cached presenter.
     */
    @Override
    public void inject(PromoActivity activity) {
      promoActivityMembersInjector.injectMembers(activity);
    }
  }
}
