/*
 * Supplies RemoveCurrentPassengerRide by fetching a RideRepository from the provider on each get()
 * and handing it to the static RideModule.provideRemoveCurrentPassengerRide, storing no built
 * instance between calls.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.RemoveCurrentPassengerRide;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideRemoveCurrentPassengerRideFactory
  implements Factory<RemoveCurrentPassengerRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideRemoveCurrentPassengerRideFactory(
      Provider<RideRepository> rideRepositoryProvider) {
    // Applies only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public RemoveCurrentPassengerRide get() {
    // The repository is looked up per call, and a null use case is rejected with
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        RideModule.provideRemoveCurrentPassengerRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Produces the same factory as the constructor.
   */
  public static Factory<RemoveCurrentPassengerRide> create(
      Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideRemoveCurrentPassengerRideFactory(rideRepositoryProvider);
  }
}
