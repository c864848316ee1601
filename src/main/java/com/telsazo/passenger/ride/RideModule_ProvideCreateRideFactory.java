/*
 * Supplies CreateRide by handing a provider-supplied RideRepository to the static
 * RideModule.provideCreateRide; each get() builds a new CreateRide because nothing is cached here.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.CreateRide;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideCreateRideFactory implements Factory<CreateRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideCreateRideFactory(Provider<RideRepository> rideRepositoryProvider) {
    // Checked only under enabled assertions; with them off, null fails at get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public CreateRide get() {
    // Converts a null module result into NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RideModule.provideCreateRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut for the constructor.
   */
  public static Factory<CreateRide> create(Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideCreateRideFactory(rideRepositoryProvider);
  }
}
