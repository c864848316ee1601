/*
 * Sets the presenter field of a RateRideActivity from a provider given at construction or through
 * create.
 */
package com.telsazo.passenger.ride.rate;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateRideActivity_MembersInjector
    implements MembersInjector<RateRideActivity> {
  private final Provider<RateRideContract.Presenter> presenterProvider;

  public RateRideActivity_MembersInjector(
      Provider<RateRideContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RateRideActivity> create(
      Provider<RateRideContract.Presenter> presenterProvider) {
    return new RateRideActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RateRideActivity instance) {
    // Null instances fail fast, before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Written directly, so the field needs package visibility; each call queries the provider
    // again.
    instance.presenter = presenterProvider.get();
  }
}
