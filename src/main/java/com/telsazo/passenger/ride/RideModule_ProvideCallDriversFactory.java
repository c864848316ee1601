/*
 * Supplies CallDrivers by passing a provider-supplied RideRepository to the static
 * RideModule.provideCallDrivers; no instance is stored, so each get() builds a new one.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.CallDrivers;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideCallDriversFactory implements Factory<CallDrivers> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideCallDriversFactory(Provider<RideRepository> rideRepositoryProvider) {
    // Enforced only with JVM assertions on; otherwise a null provider fails at get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public CallDrivers get() {
    // A null result is rejected with NullPointerException and the message below.
    return Preconditions.checkNotNull(
        RideModule.provideCallDrivers(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<CallDrivers> create(Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideCallDriversFactory(rideRepositoryProvider);
  }
}
