/*
 * Supplies the RouteRepository, where the API and stored route sources are brought together. Each
 * get fetches six values from their providers: an API client, an ApiRoute to Route mapper, a
 * DbRoute to Route mapper, a route status reader, a cache and the Room route storage. It then
 * hands all six to RouteModule.provideRouteRepository. The mapper and status types it asks for are
 * the same types that other RouteModule factories in this package supply.
 */
package com.telsazo.passenger.route;

import com.telsazo.common.data.storage.routes.DbRoute;
import com.telsazo.common.data.storage.routes.RouteRoomStorage;
import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiRoute;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Route;
import com.telsazo.routes.GetRoutesStatus;
import com.telsazo.routes.RouteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  private final RouteModule module;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiRoute, Route>> apiMapperProvider;

  private final Provider<Mapper<DbRoute, Route>> dbMapperProvider;

  /**
   * Route status reader given to the repository; GetRoutesStatus is also what the GetRoutesStatus
   * factory here builds from a Cache.
   */
  private final Provider<GetRoutesStatus> getRoutesStatusProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<RouteRoomStorage> routeRoomStorageProvider;

  public RouteModule_ProvideRouteRepositoryFactory(
      RouteModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiRoute, Route>> apiMapperProvider,
      Provider<Mapper<DbRoute, Route>> dbMapperProvider,
      Provider<GetRoutesStatus> getRoutesStatusProvider,
      Provider<Cache> cacheProvider,
      Provider<RouteRoomStorage> routeRoomStorageProvider) {
    // These assertions run only with assertions enabled; otherwise a null provider is kept and
    // fails when get first calls it.
    assert module != null;
    this.module = module;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert apiMapperProvider != null;
    this.apiMapperProvider = apiMapperProvider;
    assert dbMapperProvider != null;
    this.dbMapperProvider = dbMapperProvider;
    assert getRoutesStatusProvider != null;
    this.getRoutesStatusProvider = getRoutesStatusProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert routeRoomStorageProvider != null;
    this.routeRoomStorageProvider = routeRoomStorageProvider;
  }

  @Override
  public RouteRepository get() {
    // The six values are fetched in argument order, so a provider that throws prevents the later
    // ones from being called and no repository is built. A null repository from the module throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRouteRepository(
            apiClientProvider.get(),
            apiMapperProvider.get(),
            dbMapperProvider.get(),
            getRoutesStatusProvider.get(),
            cacheProvider.get(),
            routeRoomStorageProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same seven arguments in the same order.
   */
  public static Factory<RouteRepository> create(
      RouteModule module,
      Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiRoute, Route>> apiMapperProvider,
      Provider<Mapper<DbRoute, Route>> dbMapperProvider,
      Provider<GetRoutesStatus> getRoutesStatusProvider,
      Provider<Cache> cacheProvider,
      Provider<RouteRoomStorage> routeRoomStorageProvider) {
    return new RouteModule_ProvideRouteRepositoryFactory(
        module,
        apiClientProvider,
        apiMapperProvider,
        dbMapperProvider,
        getRoutesStatusProvider,
        cacheProvider,
        routeRoomStorageProvider);
  }
}
