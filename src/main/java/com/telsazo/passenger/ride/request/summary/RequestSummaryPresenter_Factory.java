/*
 * Assembles a RequestSummaryPresenter from seventeen providers. They cover route and direction
 * lookups, ride sketch and ride creation, driver calls, scheduling, settings, last known location,
 * permissions, schedulers, error handling, strings, logging and analytics. They also supply a
 * schedule date and the starting and finishing places. The constructor only stores the providers.
 * Every get() call reads each provider once and passes the values by position into a new
 * presenter.
 */
package com.telsazo.passenger.ride.request.summary;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.directions.GetDirections;
import com.telsazo.entity.PlaceData;
import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.CreateRide;
import com.telsazo.ride.CreateRideSketch;
import com.telsazo.ride.ScheduleRide;
import com.telsazo.routes.GetRoutes;
import com.telsazo.settings.GetSettings;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import java.util.Date;

import javax.inject.Provider;

public final class RequestSummaryPresenter_Factory implements Factory<RequestSummaryPresenter> {
  private final Provider<GetRoutes> getRoutesProvider;

  private final Provider<CreateRideSketch> createRideSketchProvider;

  private final Provider<CreateRide> createRideProvider;

  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<CallDrivers> callDriversProvider;

  private final Provider<ScheduleRide> scheduleRideProvider;

  private final Provider<GetDirections> getDirectionsProvider;

  private final Provider<GetLastKnownLocation> getLastKnownLocationProvider;

  private final Provider<SystemPermissions> systemPermissionsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  /**
   * get() does no null check on this provider's value, so a null Date reaches the presenter as is.
   */
  private final Provider<Date> scheduleDateProvider;

  /**
   * The starting and finishing places share the type Provider<PlaceData>, so the type system
   * cannot catch them being swapped. Only their position in each parameter list tells them apart.
   */
  private final Provider<PlaceData> startingPlaceProvider;

  private final Provider<PlaceData> finishingPlaceProvider;

  public RequestSummaryPresenter_Factory(
      Provider<GetRoutes> getRoutesProvider,
      Provider<CreateRideSketch> createRideSketchProvider,
      Provider<CreateRide> createRideProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<CallDrivers> callDriversProvider,
      Provider<ScheduleRide> scheduleRideProvider,
      Provider<GetDirections> getDirectionsProvider,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Date> scheduleDateProvider,
      Provider<PlaceData> startingPlaceProvider,
      Provider<PlaceData> finishingPlaceProvider) {
    // Each assert guards only when assertions are enabled. With them off, a null provider is
    // stored and the NullPointerException appears on the first get().
    assert getRoutesProvider != null;
    this.getRoutesProvider = getRoutesProvider;
    assert createRideSketchProvider != null;
    this.createRideSketchProvider = createRideSketchProvider;
    assert createRideProvider != null;
    this.createRideProvider = createRideProvider;
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert callDriversProvider != null;
    this.callDriversProvider = callDriversProvider;
    assert scheduleRideProvider != null;
    this.scheduleRideProvider = scheduleRideProvider;
    assert getDirectionsProvider != null;
    this.getDirectionsProvider = getDirectionsProvider;
    assert getLastKnownLocationProvider != null;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    assert systemPermissionsProvider != null;
    this.systemPermissionsProvider = systemPermissionsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert analyticsEventsProvider != null;
    this.analyticsEventsProvider = analyticsEventsProvider;
    assert scheduleDateProvider != null;
    this.scheduleDateProvider = scheduleDateProvider;
    assert startingPlaceProvider != null;
    this.startingPlaceProvider = startingPlaceProvider;
    assert finishingPlaceProvider != null;
    this.finishingPlaceProvider = finishingPlaceProvider;
  }

  @Override
  public RequestSummaryPresenter get() {
    // The argument order must mirror the presenter constructor exactly. The last two arguments are
    // both PlaceData: passing finishingPlaceProvider.get() before startingPlaceProvider.get()
    // would still compile but would give the presenter the destination as its start. Arguments are
    // evaluated left to right, so if getRoutesProvider throws, none of the other sixteen providers
    // is called.
    return new RequestSummaryPresenter(
        getRoutesProvider.get(),
        createRideSketchProvider.get(),
        createRideProvider.get(),
        getSettingsProvider.get(),
        callDriversProvider.get(),
        scheduleRideProvider.get(),
        getDirectionsProvider.get(),
        getLastKnownLocationProvider.get(),
        systemPermissionsProvider.get(),
        schedulerProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get(),
        loggerProvider.get(),
        analyticsEventsProvider.get(),
        scheduleDateProvider.get(),
        startingPlaceProvider.get(),
        finishingPlaceProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor. Its parameters are in the same
   * order, including the starting place before the finishing place.
   */
  public static Factory<RequestSummaryPresenter> create(
      Provider<GetRoutes> getRoutesProvider,
      Provider<CreateRideSketch> createRideSketchProvider,
      Provider<CreateRide> createRideProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<CallDrivers> callDriversProvider,
      Provider<ScheduleRide> scheduleRideProvider,
      Provider<GetDirections> getDirectionsProvider,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<SystemPermissions> systemPermissionsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Date> scheduleDateProvider,
      Provider<PlaceData> startingPlaceProvider,
      Provider<PlaceData> finishingPlaceProvider) {
    return new RequestSummaryPresenter_Factory(
        getRoutesProvider,
        createRideSketchProvider,
        createRideProvider,
        getSettingsProvider,
        callDriversProvider,
        scheduleRideProvider,
        getDirectionsProvider,
        getLastKnownLocationProvider,
        systemPermissionsProvider,
        schedulerProvider,
        errorHandlerProvider,
        stringsProvider,
        loggerProvider,
        analyticsEventsProvider,
        scheduleDateProvider,
        startingPlaceProvider,
        finishingPlaceProvider);
  }
}
