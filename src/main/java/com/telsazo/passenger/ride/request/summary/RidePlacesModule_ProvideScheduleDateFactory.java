/*
 * Hands out the schedule date by calling RidePlacesModule.provideScheduleDate on every get(),
 * without caching it.
 */
package com.telsazo.passenger.ride.request.summary;

import dagger.internal.Factory;

import java.util.Date;

import org.jetbrains.annotations.Nullable;

public final class RidePlacesModule_ProvideScheduleDateFactory implements Factory<Date> {
  private final RidePlacesModule module;

  public RidePlacesModule_ProvideScheduleDateFactory(RidePlacesModule module) {
    assert module != null;
    this.module = module;
  }

  @Nullable
  @Override
  public Date get() {
    // Unlike the two place factories, this returns the module's result without a null check, so
    // null passes through to whoever asks.
    return module.provideScheduleDate();
  }

  public static Factory<Date> create(RidePlacesModule module) {
    return new RidePlacesModule_ProvideScheduleDateFactory(module);
  }
}
