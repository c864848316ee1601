/*
 * Creates CurrentRidePresenter instances through the constructor from thirteen providers. These
 * cover the current-ride, cancel and remove use cases; route, direction and latest-driver-location
 * lookups; and location updates. They also cover system permissions, scheduling, error handling,
 * logging, Strings and a CurrentRideHelper. Construction only stores the providers after their
 * assertion checks. Each get() resolves all thirteen in constructor order and builds a new
 * presenter, and nothing is cached between calls.
 */
package com.telsazo.passenger.ride.current;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.directions.GetDirections;
import com.telsazo.location.GetLocationUpdates;
import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.GetLatestDriverLocation;
import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.routes.GetRoutes;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRidePresenter_Factory implements Factory<CurrentRidePresenter> {
  /**
   * Each provider is held for the factory's lifetime and queried once per get(); none of them is
   * read in the constructor.
   */
  private final Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider;

  private final Provider<CancelPassengerRide> cancelPassengerRideProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetRoutes> getRoutesProvider;

  private final Provider<SystemPermissions> systemPermissionsProvider;

  private final Provider<GetLocationUpdates> getLocationUpdatesProvider;

  private final Provider<RemoveCurrentPassengerRide> removeCurrentPassengerRideProvider;

  private final Provider<GetDirections> getDirectionsProvider;

  private final Provider<GetLatestDriverLocation> getLatestDriverLocationProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<CurrentRideHelper> rideHelperProvider;

  /**
   * All thirteen parameter types differ, so passing providers in the wrong order fails to compile
   * rather than silently swapping dependencies.
   */
  public CurrentRidePresenter_Factory(
      Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider,
      Provider<CancelPassengerRide> cancelPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetRoutes> getRoutesProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<GetLocationUpdates> getLocationUpdatesProvider,
      Provider<RemoveCurrentPassengerRide> removeCurrentPassengerRideProvider,
      Provider<GetDirections> getDirectionsProvider,
      Provider<GetLatestDriverLocation> getLatestDriverLocationProvider,
      Provider<Logger> loggerProvider,
      Provider<Strings> stringsProvider,
      Provider<CurrentRideHelper> rideHelperProvider) {
    // The asserts below run only when assertions are enabled. Otherwise a null provider is stored
    // and surfaces as a NullPointerException at the first get().
    assert getCurrentPassengerRideProvider != null;
    this.getCurrentPassengerRideProvider = getCurrentPassengerRideProvider;
    assert cancelPassengerRideProvider != null;
    this.cancelPassengerRideProvider = cancelPassengerRideProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert getRoutesProvider != null;
    this.getRoutesProvider = getRoutesProvider;
    assert systemPermissionsProvider != null;
    this.systemPermissionsProvider = systemPermissionsProvider;
    assert getLocationUpdatesProvider != null;
    this.getLocationUpdatesProvider = getLocationUpdatesProvider;
    assert removeCurrentPassengerRideProvider != null;
    this.removeCurrentPassengerRideProvider = removeCurrentPassengerRideProvider;
    assert getDirectionsProvider != null;
    this.getDirectionsProvider = getDirectionsProvider;
    assert getLatestDriverLocationProvider != null;
    this.getLatestDriverLocationProvider = getLatestDriverLocationProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert rideHelperProvider != null;
    this.rideHelperProvider = rideHelperProvider;
  }

  @Override
  public CurrentRidePresenter get() {
    // Java evaluates these arguments left to right. If, say, the ninth provider throws, the first
    // eight have already produced values, and no presenter is created. No null check follows,
    // because a constructor call cannot return null.
    return new CurrentRidePresenter(
        getCurrentPassengerRideProvider.get(),
        cancelPassengerRideProvider.get(),
        schedulerProviderProvider.get(),
        errorHandlerProvider.get(),
        getRoutesProvider.get(),
        systemPermissionsProvider.get(),
        getLocationUpdatesProvider.get(),
        removeCurrentPassengerRideProvider.get(),
        getDirectionsProvider.get(),
        getLatestDriverLocationProvider.get(),
        loggerProvider.get(),
        stringsProvider.get(),
        rideHelperProvider.get());
  }

  /**
   * Same result as the constructor, returned typed as Factory; each call creates a separate
   * factory instance holding the given providers.
   */
  public static Factory<CurrentRidePresenter> create(
      Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider,
      Provider<CancelPassengerRide> cancelPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetRoutes> getRoutesProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<GetLocationUpdates> getLocationUpdatesProvider,
      Provider<RemoveCurrentPassengerRide> removeCurrentPassengerRideProvider,
      Provider<GetDirections> getDirectionsProvider,
      Provider<GetLatestDriverLocation> getLatestDriverLocationProvider,
      Provider<Logger> loggerProvider,
      Provider<Strings> stringsProvider,
      Provider<CurrentRideHelper> rideHelperProvider) {
    return new CurrentRidePresenter_Factory(
        getCurrentPassengerRideProvider,
        cancelPassengerRideProvider,
        schedulerProviderProvider,
        errorHandlerProvider,
        getRoutesProvider,
        systemPermissionsProvider,
        getLocationUpdatesProvider,
        removeCurrentPassengerRideProvider,
        getDirectionsProvider,
        getLatestDriverLocationProvider,
        loggerProvider,
        stringsProvider,
        rideHelperProvider);
  }
}
