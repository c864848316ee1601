/*
 * Supplies CreateRideSketch, the one ride use case built from GetNearestPoint rather than the
 * repository, by passing the provider's value to the static RideModule.provideCreateRideSketch on
 * every get().
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.CreateRideSketch;
import com.telsazo.routes.GetNearestPoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideCreateRideSketchFactory implements Factory<CreateRideSketch> {
  private final Provider<GetNearestPoint> getNearestPointProvider;

  public RideModule_ProvideCreateRideSketchFactory(
      Provider<GetNearestPoint> getNearestPointProvider) {
    // Applies only with assertions enabled; a null provider otherwise fails on first use.
    assert getNearestPointProvider != null;
    this.getNearestPointProvider = getNearestPointProvider;
  }

  @Override
  public CreateRideSketch get() {
    // GetNearestPoint is resolved per call; a null sketch builder throws NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        RideModule.provideCreateRideSketch(getNearestPointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory just as the constructor does.
   */
  public static Factory<CreateRideSketch> create(
      Provider<GetNearestPoint> getNearestPointProvider) {
    return new RideModule_ProvideCreateRideSketchFactory(getNearestPointProvider);
  }
}
