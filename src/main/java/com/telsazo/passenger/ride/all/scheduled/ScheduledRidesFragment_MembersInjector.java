/*
 * Sets the presenter field of a ScheduledRidesFragment from presenterProvider. The field must be
 * visible to this class. Each injectMembers call replaces its value with whatever the provider
 * returns at that time.
 */
package com.telsazo.passenger.ride.all.scheduled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduledRidesFragment_MembersInjector implements MembersInjector<ScheduledRidesFragment> {
  private final Provider<ScheduledRidesContract.Presenter> presenterProvider;

  public ScheduledRidesFragment_MembersInjector(
      Provider<ScheduledRidesContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScheduledRidesFragment> create(
      Provider<ScheduledRidesContract.Presenter> presenterProvider) {
    return new ScheduledRidesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ScheduledRidesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read only here, so injecting twice yields the same presenter only if the
    // provider returns the same one.
    instance.presenter = presenterProvider.get();
  }
}
