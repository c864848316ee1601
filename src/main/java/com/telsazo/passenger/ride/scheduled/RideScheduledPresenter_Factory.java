/*
 * Builds a RideScheduledPresenter on demand. Each get call pulls one ScheduleData from the held
 * provider, so every presenter receives whatever instance that provider hands out at that moment.
 */
package com.telsazo.passenger.ride.scheduled;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideScheduledPresenter_Factory implements Factory<RideScheduledPresenter> {
  private final Provider<RideScheduledContract.ScheduleData> scheduleDataProvider;

  public RideScheduledPresenter_Factory(
      Provider<RideScheduledContract.ScheduleData> scheduleDataProvider) {
    // The null check runs only when the runtime has assertions enabled; without them a null
    // provider is stored and only fails once get calls it.
    assert scheduleDataProvider != null;
    this.scheduleDataProvider = scheduleDataProvider;
  }

  @Override
  public RideScheduledPresenter get() {
    return new RideScheduledPresenter(
        scheduleDataProvider.get());
  }

  public static Factory<RideScheduledPresenter> create(
      Provider<RideScheduledContract.ScheduleData> scheduleDataProvider) {
    return new RideScheduledPresenter_Factory(
        scheduleDataProvider);
  }
}
