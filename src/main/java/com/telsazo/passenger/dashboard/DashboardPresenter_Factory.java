/*
 * Builds a new DashboardPresenter on each get from seven providers: current ride, scheduler
 * source, device registration, current user, logger, strings and a login action. Each provider is
 * read at get time in constructor order. As a result, a provider that creates new instances gives
 * each presenter its own fresh dependencies.
 */
package com.telsazo.passenger.dashboard;

import com.telsazo.notifications.RegisterDevice;
import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Strings> stringsProvider;

  /**
   * Supplies a no-argument Kotlin function whose return type is a wildcard, so the presenter can
   * invoke it but gets no typed result.
   */
  private final Provider<Function0<?>> loginActionProvider;

  public DashboardPresenter_Factory(
      Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<RegisterDevice> registerDeviceProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<Logger> loggerProvider,
      Provider<Strings> stringsProvider,
      Provider<Function0<?>> loginActionProvider) {
    // Assertions run only when enabled. With them off, a null provider is kept and surfaces as a
    // NullPointerException in get.
    assert getCurrentPassengerRideProvider != null;
    this.getCurrentPassengerRideProvider = getCurrentPassengerRideProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert registerDeviceProvider != null;
    this.registerDeviceProvider = registerDeviceProvider;
    assert getCurrentUserProvider != null;
    this.getCurrentUserProvider = getCurrentUserProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert loginActionProvider != null;
    this.loginActionProvider = loginActionProvider;
  }

  @Override
  public DashboardPresenter get() {
    // All seven arguments have distinct types, so a wrong order fails to compile. Every provider
    // is read again on each call.
    return new DashboardPresenter(
        getCurrentPassengerRideProvider.get(),
        schedulerProviderProvider.get(),
        registerDeviceProvider.get(),
        getCurrentUserProvider.get(),
        loggerProvider.get(),
        stringsProvider.get(),
        loginActionProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers see only get.
   */
  public static Factory<DashboardPresenter> create(
      Provider<GetCurrentPassengerRide> getCurrentPassengerRideProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<RegisterDevice> registerDeviceProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<Logger> loggerProvider,
      Provider<Strings> stringsProvider,
      Provider<Function0<?>> loginActionProvider) {
    return new DashboardPresenter_Factory(
        getCurrentPassengerRideProvider,
        schedulerProviderProvider,
        registerDeviceProvider,
        getCurrentUserProvider,
        loggerProvider,
        stringsProvider,
        loginActionProvider);
  }
}
