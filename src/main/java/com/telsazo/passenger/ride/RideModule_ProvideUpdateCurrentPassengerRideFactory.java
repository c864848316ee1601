/*
 * Supplies an UpdateCurrentPassengerRide built by the static
 * RideModule.provideUpdateCurrentPassengerRide from a RideRepository. The repository is fetched
 * only inside get(), so each call resolves it again and returns whatever the provides method
 * gives. Null is refused with a NullPointerException.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.RideRepository;
import com.telsazo.ride.UpdateCurrentPassengerRide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideUpdateCurrentPassengerRideFactory
    implements Factory<UpdateCurrentPassengerRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideUpdateCurrentPassengerRideFactory(
      Provider<RideRepository> rideRepositoryProvider) {
    // Active only with assertions on; a null provider otherwise fails at the first get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public UpdateCurrentPassengerRide get() {
    return Preconditions.checkNotNull(
        RideModule.provideUpdateCurrentPassengerRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpdateCurrentPassengerRide> create(
      Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideUpdateCurrentPassengerRideFactory(rideRepositoryProvider);
  }
}
