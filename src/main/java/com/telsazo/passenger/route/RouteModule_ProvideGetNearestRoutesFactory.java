/*
 * Supplies GetNearestRoutes from RouteModule, needing no inputs beyond the module itself.
 */
package com.telsazo.passenger.route;

import com.telsazo.routes.GetNearestRoutes;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideGetNearestRoutesFactory implements Factory<GetNearestRoutes> {
  private final RouteModule module;

  public RouteModule_ProvideGetNearestRoutesFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GetNearestRoutes get() {
    // Calls the module on every get and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNull(
        module.provideGetNearestRoutes(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetNearestRoutes> create(RouteModule module) {
    return new RouteModule_ProvideGetNearestRoutesFactory(module);
  }
}
