/*
 * Supplies GetPlace through an instance method of a stored PlaceModule, with the PlaceRepository
 * fetched from a provider on every request, and keeps no built instance between calls.
 */
package com.telsazo.passenger.ride;

import com.telsazo.place.GetPlace;
import com.telsazo.place.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceModule_ProvideGetPlaceFactory implements Factory<GetPlace> {
  private final PlaceModule module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public PlaceModule_ProvideGetPlaceFactory(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    // Effective only under enabled assertions; a null here otherwise shows up later in get().
    assert module != null;
    this.module = module;
    assert placeRepositoryProvider != null;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public GetPlace get() {
    // A null return from the module becomes a NullPointerException with the message below instead
    // of reaching the consumer.
    return Preconditions.checkNotNull(
        module.provideGetPlace(placeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<GetPlace> create(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    return new PlaceModule_ProvideGetPlaceFactory(module, placeRepositoryProvider);
  }
}
