/*
 * Supplies the mapper from ApiRoute to Route by delegating to RouteModule.provideApiRouteMapper,
 * giving it a path mapper and a point mapper from their providers. The module instance is held for
 * the factory's lifetime and reused on every call, while both mappers are fetched anew each time.
 */
package com.telsazo.passenger.route;

import com.telsazo.data.entity.ApiPath;
import com.telsazo.data.entity.ApiPoint;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;
import com.telsazo.entity.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideApiRouteMapperFactory
    implements Factory<Mapper<ApiRoute, Route>> {
  /**
   * Module whose provider method does the actual construction; the factory only gathers the
   * method's inputs.
   */
  private final RouteModule module;

  private final Provider<Mapper<ApiPath, Path>> pathMapperProvider;

  private final Provider<Mapper<ApiPoint, Point>> pointMapperProvider;

  public RouteModule_ProvideApiRouteMapperFactory(
      RouteModule module,
      Provider<Mapper<ApiPath, Path>> pathMapperProvider,
      Provider<Mapper<ApiPoint, Point>> pointMapperProvider) {
    assert module != null;
    this.module = module;
    assert pathMapperProvider != null;
    this.pathMapperProvider = pathMapperProvider;
    assert pointMapperProvider != null;
    this.pointMapperProvider = pointMapperProvider;
  }

  @Override
  public Mapper<ApiRoute, Route> get() {
    // A null result from the module becomes a NullPointerException carrying this message, so
    // callers never receive a null mapper.
    return Preconditions.checkNotNull(
        module.provideApiRouteMapper(pathMapperProvider.get(), pointMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<ApiRoute, Route>> create(
      RouteModule module,
      Provider<Mapper<ApiPath, Path>> pathMapperProvider,
      Provider<Mapper<ApiPoint, Point>> pointMapperProvider) {
    return new RouteModule_ProvideApiRouteMapperFactory(
        module, pathMapperProvider, pointMapperProvider);
  }
}
