/*
 * Sets the presenter field of a RideScheduledActivity from presenterProvider, after refusing a
 * null activity. Each injectMembers call overwrites the field with whatever the provider yields
 * then. The field holds the injected presenter only after this has run.
 */
package com.telsazo.passenger.ride.scheduled;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideScheduledActivity_MembersInjector implements MembersInjector<RideScheduledActivity> {
  private final Provider<RideScheduledContract.Presenter> presenterProvider;

  public RideScheduledActivity_MembersInjector(
      Provider<RideScheduledContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RideScheduledActivity> create(
      Provider<RideScheduledContract.Presenter> presenterProvider) {
    return new RideScheduledActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RideScheduledActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field write, so the field must not be private to the activity.
    instance.presenter = presenterProvider.get();
  }
}
