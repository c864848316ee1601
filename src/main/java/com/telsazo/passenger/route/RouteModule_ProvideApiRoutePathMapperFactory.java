/*
 * Supplies the ApiPath to Path mapper by passing a point mapper from its provider into
 * RouteModule.provideApiRoutePathMapper.
 */
package com.telsazo.passenger.route;

import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideApiRoutePathMapperFactory
    implements Factory<Mapper<ApiPath, Path>> {
  private final RouteModule module;

  private final Provider<Mapper<ApiPoint, Point>> mapperProvider;

  public RouteModule_ProvideApiRoutePathMapperFactory(
      RouteModule module, Provider<Mapper<ApiPoint, Point>> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<ApiPath, Path> get() {
    // The point mapper is fetched on every call. A null result from the module throws a
    // NullPointerException with the message below instead of being returned.
    return Preconditions.checkNotNull(
        module.provideApiRoutePathMapper(mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ApiPath, Path>> create(
      RouteModule module, Provider<Mapper<ApiPoint, Point>> mapperProvider) {
    return new RouteModule_ProvideApiRoutePathMapperFactory(module, mapperProvider);
  }
}
