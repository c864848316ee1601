/*
 * Supplies a ScheduleRide by passing the RideRepository from its provider to the static
 * RideModule.provideScheduleRide. No module instance is held because the method is static. The
 * repository is resolved on each get(), and a null result raises a NullPointerException with the
 * message below.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.RideRepository;
import com.telsazo.ride.ScheduleRide;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideScheduleRideFactory implements Factory<ScheduleRide> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public RideModule_ProvideScheduleRideFactory(Provider<RideRepository> rideRepositoryProvider) {
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public ScheduleRide get() {
    return Preconditions.checkNotNull(
        RideModule.provideScheduleRide(rideRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScheduleRide> create(Provider<RideRepository> rideRepositoryProvider) {
    return new RideModule_ProvideScheduleRideFactory(rideRepositoryProvider);
  }
}
