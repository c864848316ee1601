/*
 * Fills the presenter field of a RidesActivity from presenterProvider. Each injectMembers call
 * takes the provider's current value and overwrites whatever the field held. The field therefore
 * carries the injected presenter only after this has run.
 */
package com.telsazo.passenger.ride.all;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RidesActivity_MembersInjector implements MembersInjector<RidesActivity> {
  private final Provider<RidesContract.Presenter> presenterProvider;

  public RidesActivity_MembersInjector(
      Provider<RidesContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RidesActivity> create(
      Provider<RidesContract.Presenter> presenterProvider) {
    return new RidesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RidesActivity instance) {
    // A null activity is rejected at once with a clear message, instead of failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
