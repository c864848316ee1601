/*
 * Fills the registerDevice, schedulerProvider and logger fields of a PassengerInstanceIDService
 * from providers given at construction. Because the values are set on an instance that already
 * exists, injectMembers must run before the service reads any of those fields. The static create
 * method is equivalent to calling the constructor.
 */
package com.telsazo.passenger.notifications;

import com.telsazo.notifications.RegisterDevice;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerInstanceIDService_MembersInjector
    implements MembersInjector<PassengerInstanceIDService> {
  private final Provider<RegisterDevice> registerDeviceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Logger> loggerProvider;

  public PassengerInstanceIDService_MembersInjector(
      Provider<RegisterDevice> registerDeviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Logger> loggerProvider) {
    assert registerDeviceProvider != null;
    this.registerDeviceProvider = registerDeviceProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PassengerInstanceIDService> create(
      Provider<RegisterDevice> registerDeviceProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Logger> loggerProvider) {
    return new PassengerInstanceIDService_MembersInjector(
        registerDeviceProvider, schedulerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PassengerInstanceIDService instance) {
    // A null service is rejected before any provider is asked, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so whether repeated injections receive the same objects
    // depends on how those providers are scoped.
    instance.registerDevice = registerDeviceProvider.get();
    instance.schedulerProvider = schedulerProvider.get();
    instance.logger = loggerProvider.get();
  }
}
