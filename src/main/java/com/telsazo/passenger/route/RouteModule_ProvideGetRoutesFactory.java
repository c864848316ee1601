/*
 * Supplies GetRoutes through RouteModule.provideGetRoutes, combining a RouteRepository and a
 * String, both fetched from providers.
 */
package com.telsazo.passenger.route;

import com.telsazo.routes.GetRoutes;
import com.telsazo.routes.RouteRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RouteModule_ProvideGetRoutesFactory implements Factory<GetRoutes> {
  private final RouteModule module;

  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * Provides the String that is passed to the module method as its second argument.
   */
  private final Provider<String> appTypeProvider;

  public RouteModule_ProvideGetRoutesFactory(
      RouteModule module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<String> appTypeProvider) {
    assert module != null;
    this.module = module;
    assert routeRepositoryProvider != null;
    this.routeRepositoryProvider = routeRepositoryProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public GetRoutes get() {
    // The repository goes first and the app type second, and both are fetched again on each get. A
    // null GetRoutes throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetRoutes(routeRepositoryProvider.get(), appTypeProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetRoutes> create(
      RouteModule module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<String> appTypeProvider) {
    return new RouteModule_ProvideGetRoutesFactory(
        module, routeRepositoryProvider, appTypeProvider);
  }
}
