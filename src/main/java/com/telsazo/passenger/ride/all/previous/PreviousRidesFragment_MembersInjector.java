/*
 * Assigns the presenter field of a PreviousRidesFragment from presenterProvider. The field is
 * written directly, so it cannot be private to the fragment. injectMembers replaces any earlier
 * value with whatever the provider returns at that moment.
 */
package com.telsazo.passenger.ride.all.previous;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviousRidesFragment_MembersInjector implements MembersInjector<PreviousRidesFragment> {
  private final Provider<PreviousRidesContract.Presenter> presenterProvider;

  public PreviousRidesFragment_MembersInjector(
      Provider<PreviousRidesContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PreviousRidesFragment> create(
      Provider<PreviousRidesContract.Presenter> presenterProvider) {
    return new PreviousRidesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PreviousRidesFragment instance) {
    // A null fragment is rejected with this message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
