/*
 * Supplies a RouteRoomStorage to Dagger. get asks RouteModule.provideRouteRoomStorage for one,
 * passing the routes DAO and the Route-to-DbRoute mapper taken from the two providers, and refuses
 * a null result. The module and the providers are fixed at construction.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.common.data.storage.routes.RoutesDao;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Route;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideRouteRoomStorageFactory implements Factory<RouteRoomStorage> {
  private final RouteModule module;

  private final Provider<RoutesDao> routesDaoProvider;

  private final Provider<Mapper<Route, DbRoute>> dbRouteMapperProvider;

  public RouteModule_ProvideRouteRoomStorageFactory(
      RouteModule module,
      Provider<RoutesDao> routesDaoProvider,
      Provider<Mapper<Route, DbRoute>> dbRouteMapperProvider) {
    // These checks run only when JVM assertions are enabled; without them a null is kept as given.
    assert module != null;
    this.module = module;
    assert routesDaoProvider != null;
    this.routesDaoProvider = routesDaoProvider;
    assert dbRouteMapperProvider != null;
    this.dbRouteMapperProvider = dbRouteMapperProvider;
  }

  @Override
  public RouteRoomStorage get() {
    // Each call asks both providers and the module afresh, so whether callers share one storage
    // depends on them. A null from the module ends in a NullPointerException that carries the
    // message below.
    return Preconditions.checkNotNull(
        module.provideRouteRoomStorage(routesDaoProvider.get(), dbRouteMapperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RouteRoomStorage> create(
      RouteModule module,
      Provider<RoutesDao> routesDaoProvider,
      Provider<Mapper<Route, DbRoute>> dbRouteMapperProvider) {
    return new RouteModule_ProvideRouteRoomStorageFactory(
        module, routesDaoProvider, dbRouteMapperProvider);
  }
}
