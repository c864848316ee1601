/*
 * Supplies GetCurrentPlace by calling provideGetCurrentPlace on a stored PlaceModule instance with
 * a PlaceRepository obtained from a provider. The module must be held because its provides method
 * is not static.
 */
package com.telsazo.passenger.ride;

import com.telsazo.place.GetCurrentPlace;
import com.telsazo.place.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceModule_ProvideGetCurrentPlaceFactory
  implements Factory<GetCurrentPlace> {
  private final PlaceModule module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public PlaceModule_ProvideGetCurrentPlaceFactory(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    // Guards apply only with assertions enabled; otherwise nulls pass through to get().
    assert module != null;
    this.module = module;
    assert placeRepositoryProvider != null;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public GetCurrentPlace get() {
    // Looks up the repository each time and rejects a null use case with NullPointerException and
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGetCurrentPlace(placeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory exactly as the constructor does.
   */
  public static Factory<GetCurrentPlace> create(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    return new PlaceModule_ProvideGetCurrentPlaceFactory(module, placeRepositoryProvider);
  }
}
