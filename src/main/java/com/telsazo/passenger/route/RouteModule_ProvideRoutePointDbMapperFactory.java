/*
 * Supplies a PointToDbPointMapper straight from RouteModule, with no other dependencies.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.mapper.PointToDbPointMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideRoutePointDbMapperFactory
    implements Factory<PointToDbPointMapper> {
  private final RouteModule module;

  public RouteModule_ProvideRoutePointDbMapperFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PointToDbPointMapper get() {
    // Each get calls the module method again and rejects a null result with a
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRoutePointDbMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PointToDbPointMapper> create(RouteModule module) {
    return new RouteModule_ProvideRoutePointDbMapperFactory(module);
  }
}
