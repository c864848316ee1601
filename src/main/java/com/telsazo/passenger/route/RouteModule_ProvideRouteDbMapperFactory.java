/*
 * Supplies the Route to DbRoute mapper, which converts in the direction opposite to the DbRoute to
 * Route mapper. It passes a PathToDbPathMapper and a PointToDbPointMapper to
 * RouteModule.provideRouteDbMapper. Unlike the DbRoute to Route and ApiRoute to Route factories,
 * this one takes concrete mapper types as inputs rather than generic Mapper types.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;
import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideRouteDbMapperFactory
    implements Factory<Mapper<Route, DbRoute>> {
  private final RouteModule module;

  private final Provider<PathToDbPathMapper> pathMapperProvider;

  private final Provider<PointToDbPointMapper> pointMapperProvider;

  public RouteModule_ProvideRouteDbMapperFactory(
      RouteModule module,
      Provider<PathToDbPathMapper> pathMapperProvider,
      Provider<PointToDbPointMapper> pointMapperProvider) {
    assert module != null;
    this.module = module;
    assert pathMapperProvider != null;
    this.pathMapperProvider = pathMapperProvider;
    assert pointMapperProvider != null;
    this.pointMapperProvider = pointMapperProvider;
  }

  @Override
  public Mapper<Route, DbRoute> get() {
    // Both mappers are fetched on each call, the path mapper first. A null result from the module
    // throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouteDbMapper(pathMapperProvider.get(), pointMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<Route, DbRoute>> create(
      RouteModule module,
      Provider<PathToDbPathMapper> pathMapperProvider,
      Provider<PointToDbPointMapper> pointMapperProvider) {
    return new RouteModule_ProvideRouteDbMapperFactory(
        module, pathMapperProvider, pointMapperProvider);
  }
}
