/*
 * Supplies GetLastKnownLocation by calling provideGetLastKnownLocation on a held LocationModule
 * instance, with a LocationRepository taken from a provider. The provides method is an instance
 * method, so the module object has to be passed in and kept, unlike the static-method factories
 * for DirectionsModule and RideModule.
 */
package com.telsazo.passenger.ride;

import com.telsazo.location.GetLastKnownLocation;
import com.telsazo.location.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocationModule_ProvideGetLastKnownLocationFactory
  implements Factory<GetLastKnownLocation> {
  private final LocationModule module;

  private final Provider<LocationRepository> locationRepositoryProvider;

  public LocationModule_ProvideGetLastKnownLocationFactory(
      LocationModule module, Provider<LocationRepository> locationRepositoryProvider) {
    // Both asserts run only with assertions enabled; otherwise null arguments are accepted and
    // surface as NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert locationRepositoryProvider != null;
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public GetLastKnownLocation get() {
    // Fetches the repository again on each call and returns whatever the module builds; a null
    // result is turned into a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetLastKnownLocation(locationRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; exists so callers need not name this class's constructor
   * directly.
   */
  public static Factory<GetLastKnownLocation> create(
      LocationModule module, Provider<LocationRepository> locationRepositoryProvider) {
    return new LocationModule_ProvideGetLastKnownLocationFactory(
        module, locationRepositoryProvider);
  }
}
