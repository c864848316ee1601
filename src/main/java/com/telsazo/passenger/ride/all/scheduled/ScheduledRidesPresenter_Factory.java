/*
 * Creates a ScheduledRidesPresenter through its constructor from five providers:
 * GetPassengerScheduledRides, CancelPassengerRide, SchedulerProvider, Strings and ErrorHandler.
 * Construction only stores the providers. Each get() resolves all five in constructor order and
 * returns a new presenter, so repeated calls yield distinct presenters even when their
 * dependencies are shared.
 */
package com.telsazo.passenger.ride.all.scheduled;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledRidesPresenter_Factory implements Factory<ScheduledRidesPresenter> {
  private final Provider<GetPassengerScheduledRides> getPassengerScheduledRidesProvider;

  private final Provider<CancelPassengerRide> cancelPassengerRideProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public ScheduledRidesPresenter_Factory(
      Provider<GetPassengerScheduledRides> getPassengerScheduledRidesProvider,
      Provider<CancelPassengerRide> cancelPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // These asserts run only when assertions are enabled; without them a null provider is stored
    // and fails with a NullPointerException on the first get().
    assert getPassengerScheduledRidesProvider != null;
    this.getPassengerScheduledRidesProvider = getPassengerScheduledRidesProvider;
    assert cancelPassengerRideProvider != null;
    this.cancelPassengerRideProvider = cancelPassengerRideProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ScheduledRidesPresenter get() {
    // Unlike the module-backed factories there is no null check, since a constructor call cannot
    // return null. Providers are read left to right, so a throwing provider stops the call before
    // the presenter exists.
    return new ScheduledRidesPresenter(
        getPassengerScheduledRidesProvider.get(),
        cancelPassengerRideProvider.get(),
        schedulerProviderProvider.get(),
        stringsProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Same result as the constructor, returned typed as Factory rather than as this class.
   */
  public static Factory<ScheduledRidesPresenter> create(
      Provider<GetPassengerScheduledRides> getPassengerScheduledRidesProvider,
      Provider<CancelPassengerRide> cancelPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new ScheduledRidesPresenter_Factory(
        getPassengerScheduledRidesProvider,
        cancelPassengerRideProvider,
        schedulerProviderProvider,
        stringsProvider,
        errorHandlerProvider);
  }
}
