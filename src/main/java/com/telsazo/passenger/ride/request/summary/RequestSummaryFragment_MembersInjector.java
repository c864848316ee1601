/*
 * Injects three fields into an existing RequestSummaryFragment: its presenter, a route map drawer
 * and a ride map drawer. create or the constructor stores the providers once, and every
 * injectMembers call reads all three again. Injecting the same fragment twice therefore replaces
 * its fields with whatever the providers return at that moment.
 */
package com.telsazo.passenger.ride.request.summary;

import com.telsazo.common.util.map.RideMapDrawer;
import com.telsazo.common.util.map.RouteMapDrawer;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestSummaryFragment_MembersInjector implements
    MembersInjector<RequestSummaryFragment> {
  private final Provider<RequestSummaryContract.Presenter> presenterProvider;

  private final Provider<RouteMapDrawer> routeMapDrawerProvider;

  private final Provider<RideMapDrawer> rideMapDrawerProvider;

  public RequestSummaryFragment_MembersInjector(
      Provider<RequestSummaryContract.Presenter> presenterProvider,
      Provider<RouteMapDrawer> routeMapDrawerProvider,
      Provider<RideMapDrawer> rideMapDrawerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert routeMapDrawerProvider != null;
    this.routeMapDrawerProvider = routeMapDrawerProvider;
    assert rideMapDrawerProvider != null;
    this.rideMapDrawerProvider = rideMapDrawerProvider;
  }

  public static MembersInjector<RequestSummaryFragment> create(
      Provider<RequestSummaryContract.Presenter> presenterProvider,
      Provider<RouteMapDrawer> routeMapDrawerProvider,
      Provider<RideMapDrawer> rideMapDrawerProvider) {
    return new RequestSummaryFragment_MembersInjector(
        presenterProvider,
        routeMapDrawerProvider,
        rideMapDrawerProvider);
  }

  @Override
  public void injectMembers(RequestSummaryFragment instance) {
    // A null fragment throws a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set in the order presenter, route drawer, ride drawer. A provider that throws
    // leaves the fields after it unchanged.
    instance.presenter = presenterProvider.get();
    instance.routeMapDrawer = routeMapDrawerProvider.get();
    instance.rideMapDrawer = rideMapDrawerProvider.get();
  }
}
