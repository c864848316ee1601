/*
 * Supplies a PathToDbPathMapper by handing a PointToDbPointMapper from its provider to
 * RouteModule.provideRoutePathDbMapper.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.mapper.PathToDbPathMapper;
import com.telsazo.common.data.mapper.PointToDbPointMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideRoutePathDbMapperFactory
    implements Factory<PathToDbPathMapper> {
  private final RouteModule module;

  private final Provider<PointToDbPointMapper> mapperProvider;

  public RouteModule_ProvideRoutePathDbMapperFactory(
      RouteModule module, Provider<PointToDbPointMapper> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PathToDbPathMapper get() {
    // The point mapper is fetched anew on each call. A null path mapper from the module throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRoutePathDbMapper(mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PathToDbPathMapper> create(
      RouteModule module, Provider<PointToDbPointMapper> mapperProvider) {
    return new RouteModule_ProvideRoutePathDbMapperFactory(module, mapperProvider);
  }
}
