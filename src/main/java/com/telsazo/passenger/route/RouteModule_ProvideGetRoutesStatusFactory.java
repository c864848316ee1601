/*
 * Supplies GetRoutesStatus by passing a Cache from its provider to
 * RouteModule.provideGetRoutesStatus.
 */
package com.telsazo.passenger.route;

import com.telsazo.data.Cache;
import com.telsazo.routes.GetRoutesStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideGetRoutesStatusFactory implements Factory<GetRoutesStatus> {
  private final RouteModule module;

  private final Provider<Cache> cacheProvider;

  public RouteModule_ProvideGetRoutesStatusFactory(
      RouteModule module, Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public GetRoutesStatus get() {
    // The cache is fetched on every call, and whether calls share one cache depends on the cache
    // provider's scope. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetRoutesStatus(cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRoutesStatus> create(RouteModule module, Provider<Cache> cacheProvider) {
    return new RouteModule_ProvideGetRoutesStatusFactory(module, cacheProvider);
  }
}
