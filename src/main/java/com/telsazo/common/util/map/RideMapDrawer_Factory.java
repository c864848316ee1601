/*
 * Supplies RideMapDrawer instances through Dagger's Factory interface. It holds providers for the
 * Context, SchedulerProvider and Logger, and each get() pulls a value from all three and builds a
 * new drawer, so nothing is cached here. The constructor checks the providers with assert, which
 * only fires when assertions are enabled. The static create is equivalent to calling the
 * constructor.
 */
package com.telsazo.common.util.map;

import android.content.Context;

import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideMapDrawer_Factory implements Factory<RideMapDrawer> {
  private final Provider<Context> contextProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Logger> loggerProvider;

  public RideMapDrawer_Factory(
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Logger> loggerProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public RideMapDrawer get() {
    return new RideMapDrawer(
        contextProvider.get(), schedulerProviderProvider.get(), loggerProvider.get());
  }

  public static Factory<RideMapDrawer> create(
      Provider<Context> contextProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<Logger> loggerProvider) {
    return new RideMapDrawer_Factory(contextProvider, schedulerProviderProvider, loggerProvider);
  }
}
