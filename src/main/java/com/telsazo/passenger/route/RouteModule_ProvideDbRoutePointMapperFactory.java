/*
 * Supplies the DbPoint to Point mapper directly from RouteModule, taking no providers.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RouteModule_ProvideDbRoutePointMapperFactory
    implements Factory<Mapper<DbPoint, Point>> {
  private final RouteModule module;

  public RouteModule_ProvideDbRoutePointMapperFactory(RouteModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Mapper<DbPoint, Point> get() {
    // A null from the module is not passed through; it becomes a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideDbRoutePointMapper(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<DbPoint, Point>> create(RouteModule module) {
    return new RouteModule_ProvideDbRoutePointMapperFactory(module);
  }
}
