/*
 * Builds a new RouteMapDrawer on every get() from values pulled out of its SchedulerProvider and
 * Context providers, under Dagger's Factory interface. The constructor, create and the
 * RouteMapDrawer call all take SchedulerProvider first, then Context, and that order must stay
 * matched. The asserts run only when assertions are enabled.
 */
package com.telsazo.common.util.map;

import android.content.Context;

import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteMapDrawer_Factory implements Factory<RouteMapDrawer> {
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<Context> contextProvider;

  public RouteMapDrawer_Factory(
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<Context> contextProvider) {
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteMapDrawer get() {
    return new RouteMapDrawer(schedulerProviderProvider.get(), contextProvider.get());
  }

  public static Factory<RouteMapDrawer> create(
      Provider<SchedulerProvider> schedulerProviderProvider, Provider<Context> contextProvider) {
    return new RouteMapDrawer_Factory(schedulerProviderProvider, contextProvider);
  }
}
