/*
 * Supplies CancelPassengerRide by fetching a RideRepository from the provider on each get() and
 * passing it to the static RideModule.provideCancelPassengerRide, keeping no built instance
 * between calls.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.CancelPassengerRide;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideCancelPassengerRideFactory
  implements Factory<CancelPassengerRide> {
  private final Provider<RideRepository> repositoryProvider;

  public RideModule_ProvideCancelPassengerRideFactory(Provider<RideRepository> repositoryProvider) {
    // Active only when assertions are enabled; a null provider otherwise surfaces at get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelPassengerRide get() {
    // Null from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        RideModule.provideCancelPassengerRide(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor.
   */
  public static Factory<CancelPassengerRide> create(Provider<RideRepository> repositoryProvider) {
    return new RideModule_ProvideCancelPassengerRideFactory(repositoryProvider);
  }
}
