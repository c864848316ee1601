/*
 * Builds a RideFinishedPresenter from eight providers: the ride id, the price array, the plan-ride
 * flag and the drop-off place, plus a logger, a scheduler source and the use cases that update and
 * remove the passenger's current ride. The providers are held from construction, and every get()
 * pulls one value from each and passes them to the presenter constructor, so nothing is cached in
 * this class.
 */
package com.telsazo.passenger.ride.finished;

import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.UpdateCurrentPassengerRide;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideFinishedPresenter_Factory implements Factory<RideFinishedPresenter> {
  private final Provider<Long> rideIdProvider;

  private final Provider<float[]> priceProvider;

  private final Provider<Boolean> isPlanRideProvider;

  private final Provider<String> dropOffPlaceProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<UpdateCurrentPassengerRide> updatePassengerCurrentRideProvider;

  private final Provider<RemoveCurrentPassengerRide> removePassengerCurrentRideProvider;

  public RideFinishedPresenter_Factory(
      Provider<Long> rideIdProvider,
      Provider<float[]> priceProvider,
      Provider<Boolean> isPlanRideProvider,
      Provider<String> dropOffPlaceProvider,
      Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UpdateCurrentPassengerRide> updatePassengerCurrentRideProvider,
      Provider<RemoveCurrentPassengerRide> removePassengerCurrentRideProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored here and fails later, at the first get().
    assert rideIdProvider != null;
    this.rideIdProvider = rideIdProvider;
    assert priceProvider != null;
    this.priceProvider = priceProvider;
    assert isPlanRideProvider != null;
    this.isPlanRideProvider = isPlanRideProvider;
    assert dropOffPlaceProvider != null;
    this.dropOffPlaceProvider = dropOffPlaceProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert updatePassengerCurrentRideProvider != null;
    this.updatePassengerCurrentRideProvider = updatePassengerCurrentRideProvider;
    assert removePassengerCurrentRideProvider != null;
    this.removePassengerCurrentRideProvider = removePassengerCurrentRideProvider;
  }

  @Override
  public RideFinishedPresenter get() {
    // Each call constructs a new presenter; the providers are queried in this order, and the
    // arguments must keep the constructor's parameter order.
    return new RideFinishedPresenter(
        rideIdProvider.get(),
        priceProvider.get(),
        isPlanRideProvider.get(),
        dropOffPlaceProvider.get(),
        loggerProvider.get(),
        schedulerProvider.get(),
        updatePassengerCurrentRideProvider.get(),
        removePassengerCurrentRideProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance as a Factory so
   * callers depend only on get().
   */
  public static Factory<RideFinishedPresenter> create(
      Provider<Long> rideIdProvider,
      Provider<float[]> priceProvider,
      Provider<Boolean> isPlanRideProvider,
      Provider<String> dropOffPlaceProvider,
      Provider<Logger> loggerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<UpdateCurrentPassengerRide> updatePassengerCurrentRideProvider,
      Provider<RemoveCurrentPassengerRide> removePassengerCurrentRideProvider) {
    return new RideFinishedPresenter_Factory(
        rideIdProvider,
        priceProvider,
        isPlanRideProvider,
        dropOffPlaceProvider,
        loggerProvider,
        schedulerProvider,
        updatePassengerCurrentRideProvider,
        removePassengerCurrentRideProvider);
  }
}
