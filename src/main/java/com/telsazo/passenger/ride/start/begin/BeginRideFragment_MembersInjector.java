/*
 * Injects four fields into an already constructed BeginRideFragment: its presenter, a route map
 * drawer, a ride map drawer and a logger. The providers are captured once at construction and
 * queried on every injectMembers call. Injecting the same fragment twice therefore replaces each
 * field with whatever the providers return the second time.
 */
package com.telsazo.passenger.ride.start.begin;

import com.telsazo.common.util.map.RideMapDrawer;
import com.telsazo.common.util.map.RouteMapDrawer;
import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BeginRideFragment_MembersInjector implements MembersInjector<BeginRideFragment> {
  private final Provider<BeginRideContract.Presenter> presenterProvider;

  private final Provider<RouteMapDrawer> routeMapDrawerProvider;

  private final Provider<RideMapDrawer> rideMapDrawerProvider;

  private final Provider<Logger> loggerProvider;

  public BeginRideFragment_MembersInjector(
      Provider<BeginRideContract.Presenter> presenterProvider,
      Provider<RouteMapDrawer> routeMapDrawerProvider,
      Provider<RideMapDrawer> rideMapDrawerProvider,
      Provider<Logger> loggerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routeMapDrawerProvider != null;
    this.routeMapDrawerProvider = routeMapDrawerProvider;
    assert rideMapDrawerProvider != null;
    this.rideMapDrawerProvider = rideMapDrawerProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<BeginRideFragment> create(
      Provider<BeginRideContract.Presenter> presenterProvider,
      Provider<RouteMapDrawer> routeMapDrawerProvider,
      Provider<RideMapDrawer> rideMapDrawerProvider,
      Provider<Logger> loggerProvider) {
    return new BeginRideFragment_MembersInjector(presenterProvider, routeMapDrawerProvider, rideMapDrawerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(BeginRideFragment instance) {
    // The null check comes first, so no dependency is fetched when there is no target to receive
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in the order written, so the providers' get methods run in this sequence. If
    // a provider throws, the earlier fields are already assigned and the later ones are left
    // untouched.
    instance.presenter = presenterProvider.get();
    instance.routeMapDrawer = routeMapDrawerProvider.get();
    instance.rideMapDrawer = rideMapDrawerProvider.get();
    instance.logger = loggerProvider.get();
  }
}
