/*
 * Supplies RateRide by passing a provider-supplied RideRepository to the static
 * RideModule.provideRateRide; every get() builds a fresh instance because none is stored.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.RateRide;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideRateRideFactory implements Factory<RateRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideRateRideFactory(Provider<RideRepository> rideRepositoryProvider) {
    // Enforced only under enabled assertions; otherwise null fails at get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public RateRide get() {
    // A null module result is turned into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RideModule.provideRateRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor.
   */
  public static Factory<RateRide> create(Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideRateRideFactory(rideRepositoryProvider);
  }
}
