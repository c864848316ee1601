/*
 * Registers the passenger app's screen-level subcomponents with the parent graph and puts each
 * one's builder into a single multibound map keyed by the builder's Class, so code holding the map
 * can build any listed screen's graph by looking up its builder type. The subcomponents attribute
 * lets Dagger create each Builder, and every @Binds method then upcasts that Builder to
 * SimpleComponentBuilder and adds it as one map entry. The twenty subcomponents listed here and
 * the twenty bindings below name the same set of builders.
 */
package com.telsazo.passenger.graph;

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

import dagger.Binds;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = {
    LandingComponent.class,
    SignInComponent.class,
    SignUpComponent.class,
    PasswordRecoveryComponent.class,
    DashboardComponent.class,
    RequestRideComponent.class,
    RideFinishedComponent.class,
    PassengerMessagingComponent.class,
    PassengerInstanceIdComponent.class,
    RateRideComponent.class,
    RideScheduledComponent.class,
    CreditCardsComponent.class,
    RidesComponent.class,
    PointsOfInterestComponent.class,
    AboutComponent.class,
    ProfileComponent.class,
    EditProfileComponent.class,
    EditProfileRewardsComponent.class,
    ShowRoutesComponent.class,
    PromoComponent.class
})
public interface BindingModule {

  // Each method has the same shape: the parameter is the concrete Builder Dagger creates, the raw
  // SimpleComponentBuilder return type is the map's value type, and @BuilderKey supplies the key.
  // The key is the Builder class, not the component class, so a lookup with AboutComponent.class
  // finds nothing. Two methods with the same key make Dagger reject the graph as a duplicate map
  // key.
  @Binds @IntoMap @BuilderKey(AboutComponent.Builder.class)
  SimpleComponentBuilder aboutComponentBuilder(AboutComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(CreditCardsComponent.Builder.class)
  SimpleComponentBuilder creditCardsComponentBuilder(CreditCardsComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(DashboardComponent.Builder.class)
  SimpleComponentBuilder dashboardComponentBuilder(DashboardComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(EditProfileComponent.Builder.class)
  SimpleComponentBuilder editProfileComponentBuilder(EditProfileComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(EditProfileRewardsComponent.Builder.class)
  SimpleComponentBuilder editProfileRewardsComponentBuilder(EditProfileRewardsComponent.Builder builder);

  // LandingComponent.Builder extends SimpleModuleComponentBuilder, so a caller that fetches it
  // from the map as a SimpleComponentBuilder must still cast it and supply a LandingModule before
  // calling build().
  @Binds @IntoMap @BuilderKey(LandingComponent.Builder.class)
  SimpleComponentBuilder landingComponentBuilder(LandingComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(PassengerInstanceIdComponent.Builder.class)
  SimpleComponentBuilder passengerInstanceIdComponentBuilder(PassengerInstanceIdComponent.Builder passengerInstanceIdComponentBuilder);

  @Binds @IntoMap @BuilderKey(PassengerMessagingComponent.Builder.class)
  SimpleComponentBuilder passengerMessagingComponentBuilder(PassengerMessagingComponent.Builder passengerMessagingComponentBuilder);

  @Binds @IntoMap @BuilderKey(PasswordRecoveryComponent.Builder.class)
  SimpleComponentBuilder passwordRecoveryComponentBuilder(PasswordRecoveryComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(PointsOfInterestComponent.Builder.class)
  SimpleComponentBuilder pointsOfInterestComponentBuilder(PointsOfInterestComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(ProfileComponent.Builder.class)
  SimpleComponentBuilder profileComponentBuilder(ProfileComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(PromoComponent.Builder.class)
  SimpleComponentBuilder promoComponentBuilder(PromoComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(RateRideComponent.Builder.class)
  SimpleComponentBuilder rateRideComponentBuilder(RateRideComponent.Builder RateRideComponentBuilder);

  @Binds @IntoMap @BuilderKey(RequestRideComponent.Builder.class)
  SimpleComponentBuilder requestRideComponentBuilder(RequestRideComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(RideFinishedComponent.Builder.class)
  SimpleComponentBuilder rideFinishedComponentBuilder(RideFinishedComponent.Builder rideFinishedComponentBuilder);

  @Binds @IntoMap @BuilderKey(RideScheduledComponent.Builder.class)
  SimpleComponentBuilder rideScheduledComponentBuilder(RideScheduledComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(RidesComponent.Builder.class)
  SimpleComponentBuilder ridesComponentBuilder(RidesComponent.Builder ridesComponentBuilder);

  // Method names play no part in lookup; this one differs from its component's name, but only the
  // ShowRoutesComponent.Builder key decides where the entry lands.
  @Binds @IntoMap @BuilderKey(ShowRoutesComponent.Builder.class)
  SimpleComponentBuilder routesComponentBuilder(ShowRoutesComponent.Builder routesComponentBuilder);

  @Binds @IntoMap @BuilderKey(SignInComponent.Builder.class)
  SimpleComponentBuilder signInComponentBuilder(SignInComponent.Builder builder);

  @Binds @IntoMap @BuilderKey(SignUpComponent.Builder.class)
  SimpleComponentBuilder signUpComponentBuilder(SignUpComponent.Builder builder);

}
