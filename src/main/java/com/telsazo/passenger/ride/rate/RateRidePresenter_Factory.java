/*
 * Builds a RateRidePresenter from six providers: the ride id, the rate-ride and get-settings use
 * cases, a scheduler source, a strings source and an error handler. The providers are stored once
 * at construction, and every get() draws one value from each and returns a new presenter, so any
 * sharing of the parts depends on how the providers themselves are scoped.
 */
package com.telsazo.passenger.ride.rate;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.ride.RateRide;
import com.telsazo.settings.GetSettings;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RateRidePresenter_Factory implements Factory<RateRidePresenter> {
  private final Provider<Long> rideIdProvider;

  private final Provider<RateRide> rateRideProvider;

  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public RateRidePresenter_Factory(
      Provider<Long> rideIdProvider,
      Provider<RateRide> rateRideProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider passes and the
    // failure surfaces at get().
    assert rideIdProvider != null;
    this.rideIdProvider = rideIdProvider;
    assert rateRideProvider != null;
    this.rateRideProvider = rateRideProvider;
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RateRidePresenter get() {
    // Providers are queried in this order on each call, and their values must keep the
    // constructor's parameter order.
    return new RateRidePresenter(
        rideIdProvider.get(),
        rateRideProvider.get(),
        getSettingsProvider.get(),
        schedulerProvider.get(),
        stringsProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Equivalent to the constructor, exposed as a Factory for callers that only need get().
   */
  public static Factory<RateRidePresenter> create(
      Provider<Long> rideIdProvider,
      Provider<RateRide> rateRideProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new RateRidePresenter_Factory(
        rideIdProvider,
        rateRideProvider,
        getSettingsProvider,
        schedulerProvider,
        stringsProvider,
        errorHandlerProvider);
  }
}
