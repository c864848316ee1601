/*
 * Fills the presenter field of a StartRideFragment that already exists, for a fragment that is
 * created elsewhere and receives its dependency afterwards.
 */
package com.telsazo.passenger.ride.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartRideFragment_MembersInjector implements MembersInjector<StartRideFragment> {
  private final Provider<StartRideContract.Presenter> presenterProvider;

  public StartRideFragment_MembersInjector(
      Provider<StartRideContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<StartRideFragment> create(
      Provider<StartRideContract.Presenter> presenterProvider) {
    return new StartRideFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(StartRideFragment instance) {
    // A null target is refused with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigning the field directly requires presenter to be reachable from this package, so it
    // cannot be private.
    instance.presenter = presenterProvider.get();
  }
}
