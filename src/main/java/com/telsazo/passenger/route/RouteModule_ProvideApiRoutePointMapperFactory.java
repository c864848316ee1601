/*
 * Supplies the ApiPoint to Point mapper straight from RouteModule, with no other dependencies.
 */
package com.telsazo.passenger.route;

import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideApiRoutePointMapperFactory
    implements Factory<Mapper<ApiPoint, Point>> {
  private final RouteModule module;

  public RouteModule_ProvideApiRoutePointMapperFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Mapper<ApiPoint, Point> get() {
    // Each get calls the module method again, and a null return raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideApiRoutePointMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ApiPoint, Point>> create(RouteModule module) {
    return new RouteModule_ProvideApiRoutePointMapperFactory(module);
  }
}
