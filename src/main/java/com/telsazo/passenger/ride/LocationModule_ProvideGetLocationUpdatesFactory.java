/*
 * Supplies GetLocationUpdates by delegating to an instance method on the held LocationModule,
 * feeding it a LocationRepository drawn from a provider. No instance is cached here, so repeated
 * get() calls each ask the module again.
 */
package com.telsazo.passenger.ride;

import com.telsazo.location.GetLocationUpdates;
import com.telsazo.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGetLocationUpdatesFactory
  implements Factory<GetLocationUpdates> {
  private final LocationModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationModule_ProvideGetLocationUpdatesFactory(
      LocationModule module, Provider<LocationRepository> locationRepositoryProvider) {
    // Null checks here depend on JVM assertions being on; without them a null module fails only
    // when get() first runs.
    assert module != null;
    this.module = module;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLocationUpdates get() {
    // The provider is queried per call, so a provider returning different repositories would give
    // differently backed use cases; null from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGetLocationUpdates(locationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor with identical argument rules.
   */
  public static Factory<GetLocationUpdates> create(
      LocationModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetLocationUpdatesFactory(module, locationRepositoryProvider);
  }
}
