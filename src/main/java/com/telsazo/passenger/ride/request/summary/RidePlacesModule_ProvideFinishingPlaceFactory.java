/*
 * Supplies the finishing place by calling RidePlacesModule.provideFinishingPlace on every get()
 * and rejects a null result.
 */
package com.telsazo.passenger.ride.request.summary;

import com.telsazo.entity.PlaceData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RidePlacesModule_ProvideFinishingPlaceFactory implements Factory<PlaceData> {
  private final RidePlacesModule module;

  public RidePlacesModule_ProvideFinishingPlaceFactory(RidePlacesModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PlaceData get() {
    // checkNotNull throws a NullPointerException carrying this message when the module returns
    // null, so this factory never hands out a null PlaceData.
    return Preconditions.checkNotNull(
        module.provideFinishingPlace(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PlaceData> create(RidePlacesModule module) {
    return new RidePlacesModule_ProvideFinishingPlaceFactory(module);
  }
}
