/*
 * Supplies the starting place by calling RidePlacesModule.provideStartingPlace on every get() and
 * rejects a null result.
 */
package com.telsazo.passenger.ride.request.summary;

import com.telsazo.entity.PlaceData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RidePlacesModule_ProvideStartingPlaceFactory implements Factory<PlaceData> {
  private final RidePlacesModule module;

  public RidePlacesModule_ProvideStartingPlaceFactory(RidePlacesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaceData get() {
    // A null from the module becomes a NullPointerException with this message, so this factory
    // never returns null.
    return Preconditions.checkNotNull(
        module.provideStartingPlace(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceData> create(RidePlacesModule module) {
    return new RidePlacesModule_ProvideStartingPlaceFactory(module);
  }
}
