/*
 * Supplies GetCurrentPassengerRide by drawing a RideRepository from the provider and passing it to
 * the static RideModule.provideGetCurrentPassengerRide, so each get() call yields a newly built
 * use case.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.GetCurrentPassengerRide;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideGetCurrentPassengerRideFactory
  implements Factory<GetCurrentPassengerRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideGetCurrentPassengerRideFactory(
      Provider<RideRepository> rideRepositoryProvider) {
    // Null is caught here only when JVM assertions are on; otherwise get() is where it fails.
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public GetCurrentPassengerRide get() {
    // The repository is fetched again on each call, and a null use case becomes
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RideModule.provideGetCurrentPassengerRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to the constructor.
   */
  public static Factory<GetCurrentPassengerRide> create(
      Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideGetCurrentPassengerRideFactory(rideRepositoryProvider);
  }
}
