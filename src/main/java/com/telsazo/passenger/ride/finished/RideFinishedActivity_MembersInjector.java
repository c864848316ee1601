/*
 * Fills the presenter field of a RideFinishedActivity from a provider given at construction;
 * create and the constructor are two ways to build the same injector, and injectMembers does the
 * assignment.
 */
package com.telsazo.passenger.ride.finished;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RideFinishedActivity_MembersInjector
    implements MembersInjector<RideFinishedActivity> {
  private final Provider<RideFinishedContract.Presenter> presenterProvider;

  public RideFinishedActivity_MembersInjector(
      Provider<RideFinishedContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RideFinishedActivity> create(
      Provider<RideFinishedContract.Presenter> presenterProvider) {
    return new RideFinishedActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RideFinishedActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private; each call asks the provider again.
    instance.presenter = presenterProvider.get();
  }
}
