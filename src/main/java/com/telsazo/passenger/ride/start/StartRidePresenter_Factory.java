/*
 * Assembles a StartRidePresenter from four providers: the settings lookup, the scheduler source,
 * the logger and the error handler. The constructor stores the providers once. Every get call then
 * asks each provider for a value in declaration order and passes the values positionally. A new
 * presenter is built per call, and whether two presenters share a dependency depends on how that
 * dependency's provider is scoped.
 */
package com.telsazo.passenger.ride.start;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.settings.GetSettings;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartRidePresenter_Factory implements Factory<StartRidePresenter> {
  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public StartRidePresenter_Factory(
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    // Each assert guards against null only when assertions are enabled at runtime; the provider is
    // stored either way.
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public StartRidePresenter get() {
    // The arguments are passed by position and must follow the order of the StartRidePresenter
    // constructor's parameters.
    return new StartRidePresenter(
        getSettingsProvider.get(),
        schedulerProviderProvider.get(),
        loggerProvider.get(),
        errorHandlerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it returns the factory typed as Factory.
   */
  public static Factory<StartRidePresenter> create(
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Logger> loggerProvider,
      Provider<ErrorHandler> errorHandlerProvider) {
    return new StartRidePresenter_Factory(
        getSettingsProvider,
        schedulerProviderProvider,
        loggerProvider,
        errorHandlerProvider);
  }
}
