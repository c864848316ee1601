/*
 * Assigns the presenter field of a PointsOfInterestActivity from the provider handed to the
 * constructor or to create.
 */
package com.telsazo.passenger.ride.points;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointsOfInterestActivity_MembersInjector
    implements MembersInjector<PointsOfInterestActivity> {
  private final Provider<PointsOfInterestContract.Presenter> presenterProvider;

  public PointsOfInterestActivity_MembersInjector(
      Provider<PointsOfInterestContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PointsOfInterestActivity> create(
      Provider<PointsOfInterestContract.Presenter> presenterProvider) {
    return new PointsOfInterestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PointsOfInterestActivity instance) {
    // A null activity is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private; every call asks the provider
    // again.
    instance.presenter = presenterProvider.get();
  }
}
