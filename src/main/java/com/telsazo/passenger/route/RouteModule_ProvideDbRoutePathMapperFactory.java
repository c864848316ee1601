/*
 * Supplies the DbPath to Path mapper by feeding a DbPoint mapper from its provider into
 * RouteModule.provideDbRoutePathMapper.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.storage.routes.DbPath;
import com.telsazo.common.data.storage.routes.DbPoint;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Path;
import com.telsazo.entity.Point;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideDbRoutePathMapperFactory
    implements Factory<Mapper<DbPath, Path>> {
  private final RouteModule module;

  private final Provider<Mapper<DbPoint, Point>> mapperProvider;

  public RouteModule_ProvideDbRoutePathMapperFactory(
      RouteModule module, Provider<Mapper<DbPoint, Point>> mapperProvider) {
    assert module != null;
    this.module = module;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public Mapper<DbPath, Path> get() {
    // The point mapper is requested anew on each call. A null mapper from the module is rejected
    // with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideDbRoutePathMapper(mapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Mapper<DbPath, Path>> create(
      RouteModule module, Provider<Mapper<DbPoint, Point>> mapperProvider) {
    return new RouteModule_ProvideDbRoutePathMapperFactory(module, mapperProvider);
  }
}
