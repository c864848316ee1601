/*
 * Produces a ScheduleRidePresenter from a strings provider and an analytics events provider,
 * building a new presenter on each get call.
 */
package com.telsazo.passenger.ride.start.schedule;

import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduleRidePresenter_Factory implements Factory<ScheduleRidePresenter> {
  private final Provider<Strings> stringsProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  public ScheduleRidePresenter_Factory(
      Provider<Strings> stringsProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert analyticsEventsProvider != null;
    this.analyticsEventsProvider = analyticsEventsProvider;
  }

  @Override
  public ScheduleRidePresenter get() {
    // Strings comes first and analytics events second, matching the presenter constructor's
    // parameter order; both values are fetched again on every call.
    return new ScheduleRidePresenter(
        stringsProvider.get(),
        analyticsEventsProvider.get());
  }

  public static Factory<ScheduleRidePresenter> create(
      Provider<Strings> stringsProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider) {
    return new ScheduleRidePresenter_Factory(
        stringsProvider,
        analyticsEventsProvider);
  }
}
