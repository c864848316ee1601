/*
 * Creates a BeginRidePresenter from twelve providers. Together they cover scheduling, permissions,
 * last known location, routes and route status, pilot availability, settings, strings, error
 * handling, analytics events, logging and persisted state. The providers are captured once in the
 * constructor. Each get call pulls a fresh value from every provider in field order and passes the
 * values positionally to the presenter constructor. The factory keeps no other state, so it can
 * serve repeated requests, and whether two presenters share a dependency instance depends on how
 * that dependency's provider is scoped.
 */
package com.telsazo.passenger.ride.start.begin;

import com.telsazo.availablePilot.GetAvailablePilot;
import com.telsazo.common.util.ErrorHandler;
import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.telsazo.common.util.permission.SystemPermissions;
import com.telsazo.common.util.state.PersistableState;
import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.settings.GetSettings;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BeginRidePresenter_Factory implements Factory<BeginRidePresenter> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<SystemPermissions> permissionsProvider;

  private final Provider<GetLastKnownLocation> getLastKnownLocationProvider;

  private final Provider<GetRoutes> getRoutesProvider;

  private final Provider<GetAvailablePilot> getAvailablePilotProvider;

  private final Provider<GetRoutesStatus> getRoutesStatusProvider;

  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<AnalyticsEvents> analyticsEventsProvider;

  private final Provider<Logger> loggerProvider;

  /**
   * Supplies the presenter's saved-state dependency, which is passed last to its constructor.
   */
  private final Provider<PersistableState> savedStateProvider;

  public BeginRidePresenter_Factory(
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SystemPermissions> permissionsProvider,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<GetRoutes> getRoutesProvider,
      Provider<GetAvailablePilot> getAvailablePilotProvider,
      Provider<GetRoutesStatus> getRoutesStatusProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Logger> loggerProvider,
      Provider<PersistableState> savedStateProvider) {
    // These asserts check for null only when the runtime enables assertions. Without that flag a
    // null provider is accepted here and surfaces as a NullPointerException the first time get is
    // called.
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert permissionsProvider != null;
    this.permissionsProvider = permissionsProvider;
    assert getLastKnownLocationProvider != null;
    this.getLastKnownLocationProvider = getLastKnownLocationProvider;
    assert getRoutesProvider != null;
    this.getRoutesProvider = getRoutesProvider;
    assert getAvailablePilotProvider != null;
    this.getAvailablePilotProvider = getAvailablePilotProvider;
    assert getRoutesStatusProvider != null;
    this.getRoutesStatusProvider = getRoutesStatusProvider;
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert analyticsEventsProvider != null;
    this.analyticsEventsProvider = analyticsEventsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert savedStateProvider != null;
    this.savedStateProvider = savedStateProvider;
  }

  @Override
  public BeginRidePresenter get() {
    // The twelve values are fetched left to right, so a provider that throws stops construction
    // before the later providers are called. The argument order must match the order of the
    // BeginRidePresenter constructor's parameters.
    return new BeginRidePresenter(
        schedulerProviderProvider.get(),
        permissionsProvider.get(),
        getLastKnownLocationProvider.get(),
        getRoutesProvider.get(),
        getAvailablePilotProvider.get(),
        getRoutesStatusProvider.get(),
        getSettingsProvider.get(),
        stringsProvider.get(),
        errorHandlerProvider.get(),
        analyticsEventsProvider.get(),
        loggerProvider.get(),
        savedStateProvider.get());
  }

  /**
   * Static creation path that builds the same factory as the constructor. It is typed as Factory,
   * so callers depend only on its get method.
   */
  public static Factory<BeginRidePresenter> create(
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<SystemPermissions> permissionsProvider,
      Provider<GetLastKnownLocation> getLastKnownLocationProvider,
      Provider<GetRoutes> getRoutesProvider,
      Provider<GetAvailablePilot> getAvailablePilotProvider,
      Provider<GetRoutesStatus> getRoutesStatusProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<Strings> stringsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<AnalyticsEvents> analyticsEventsProvider,
      Provider<Logger> loggerProvider,
      Provider<PersistableState> savedStateProvider) {
    return new BeginRidePresenter_Factory(
        schedulerProviderProvider,
        permissionsProvider,
        getLastKnownLocationProvider,
        getRoutesProvider,
        getAvailablePilotProvider,
        getRoutesStatusProvider,
        getSettingsProvider,
        stringsProvider,
        errorHandlerProvider,
        analyticsEventsProvider,
        loggerProvider,
        savedStateProvider);
  }
}
