/*
 * Supplies the DbRoute to Route mapper, following the same pattern as the API route mapper factory
 * but for stored routes. Each get fetches a DbPath mapper and a DbPoint mapper and hands both to
 * RouteModule.provideDbRouteMapper. The module is fixed at construction, and the providers are
 * asked again on every call.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;
import com.telsazo.entity.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideDbRouteMapperFactory
    implements Factory<Mapper<DbRoute, Route>> {
  private final RouteModule module;

  private final Provider<Mapper<DbPath, Path>> pathMapperProvider;

  private final Provider<Mapper<DbPoint, Point>> pointMapperProvider;

  public RouteModule_ProvideDbRouteMapperFactory(
      RouteModule module,
      Provider<Mapper<DbPath, Path>> pathMapperProvider,
      Provider<Mapper<DbPoint, Point>> pointMapperProvider) {
    assert module != null;
    this.module = module;
    assert pathMapperProvider != null;
    this.pathMapperProvider = pathMapperProvider;
    assert pointMapperProvider != null;
    this.pointMapperProvider = pointMapperProvider;
  }

  @Override
  public Mapper<DbRoute, Route> get() {
    // The path mapper goes first and the point mapper second, as the module method takes them. A
    // null result throws a NullPointerException instead of being returned.
    return Preconditions.checkNotNull(
        module.provideDbRouteMapper(pathMapperProvider.get(), pointMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<DbRoute, Route>> create(
      RouteModule module,
      Provider<Mapper<DbPath, Path>> pathMapperProvider,
      Provider<Mapper<DbPoint, Point>> pointMapperProvider) {
    return new RouteModule_ProvideDbRouteMapperFactory(
        module, pathMapperProvider, pointMapperProvider);
  }
}
