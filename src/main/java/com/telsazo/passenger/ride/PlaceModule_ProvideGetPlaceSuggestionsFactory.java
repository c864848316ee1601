/*
 * Supplies GetPlaceSuggestions by passing a provider-supplied PlaceRepository to
 * provideGetPlaceSuggestions on a retained PlaceModule instance. The factory holds only the module
 * and the provider, never a built use case, so each get() asks the module anew.
 */
package com.telsazo.passenger.ride;

import com.telsazo.place.GetPlaceSuggestions;
import com.telsazo.place.PlaceRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceModule_ProvideGetPlaceSuggestionsFactory
  implements Factory<GetPlaceSuggestions> {
  private final PlaceModule module;

  private final Provider<PlaceRepository> placeRepositoryProvider;

  public PlaceModule_ProvideGetPlaceSuggestionsFactory(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    // These checks vanish when assertions are disabled, leaving null arguments to fail at get().
    assert module != null;
    this.module = module;
    assert placeRepositoryProvider != null;
    this.placeRepositoryProvider = placeRepositoryProvider;
  }

  @Override
  public GetPlaceSuggestions get() {
    // Resolves the repository per call; a null from the module throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideGetPlaceSuggestions(placeRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Constructs the factory with the same argument requirements as the constructor.
   */
  public static Factory<GetPlaceSuggestions> create(
      PlaceModule module, Provider<PlaceRepository> placeRepositoryProvider) {
    return new PlaceModule_ProvideGetPlaceSuggestionsFactory(module, placeRepositoryProvider);
  }
}
