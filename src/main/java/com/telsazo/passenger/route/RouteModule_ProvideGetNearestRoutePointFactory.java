/*
 * Supplies a GetNearestPoint by handing a GetNearestRoutes from its provider to
 * RouteModule.provideGetNearestRoutePoint, so the nearest-point lookup is built on top of the
 * nearest-routes one.
 */
package com.telsazo.passenger.route;

import com.telsazo.routes.GetNearestPoint;
import com.telsazo.routes.GetNearestRoutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideGetNearestRoutePointFactory
    implements Factory<GetNearestPoint> {
  private final RouteModule module;

  private final Provider<GetNearestRoutes> getNearestRoutesProvider;

  public RouteModule_ProvideGetNearestRoutePointFactory(
      RouteModule module, Provider<GetNearestRoutes> getNearestRoutesProvider) {
    assert module != null;
    this.module = module;
    assert getNearestRoutesProvider != null;
    this.getNearestRoutesProvider = getNearestRoutesProvider;
  }

  @Override
  public GetNearestPoint get() {
    // GetNearestRoutes is fetched on each call before the module runs, and a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetNearestRoutePoint(getNearestRoutesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetNearestPoint> create(
      RouteModule module, Provider<GetNearestRoutes> getNearestRoutesProvider) {
    return new RouteModule_ProvideGetNearestRoutePointFactory(module, getNearestRoutesProvider);
  }
}
