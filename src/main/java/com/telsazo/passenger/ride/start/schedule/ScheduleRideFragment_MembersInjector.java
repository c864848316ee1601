/*
 * Sets the presenter and logger fields of an existing ScheduleRideFragment, querying both
 * providers afresh on every injectMembers call.
 */
package com.telsazo.passenger.ride.start.schedule;

import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScheduleRideFragment_MembersInjector implements MembersInjector<ScheduleRideFragment> {
  private final Provider<ScheduleRideContract.Presenter> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public ScheduleRideFragment_MembersInjector(
      Provider<ScheduleRideContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<ScheduleRideFragment> create(
      Provider<ScheduleRideContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new ScheduleRideFragment_MembersInjector(presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(ScheduleRideFragment instance) {
    // A null fragment is refused before either provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned before the logger; if the presenter provider throws, the logger
    // field keeps whatever value it had before.
    instance.presenter = presenterProvider.get();
    instance.logger = loggerProvider.get();
  }
}
