/*
 * Dagger factory that creates a new GetLatestDriverLocation on each get call, handing it the
 * RideRepository from the stored provider; create is a static shorthand for the constructor.
 */
package com.telsazo.ride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLatestDriverLocation_Factory implements Factory<GetLatestDriverLocation> {
  private final Provider<RideRepository> rideRepositoryProvider;

  public GetLatestDriverLocation_Factory(Provider<RideRepository> rideRepositoryProvider) {
    // Checked only when assertions are enabled.
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
  }

  @Override
  public GetLatestDriverLocation get() {
    return new GetLatestDriverLocation(rideRepositoryProvider.get());
  }

  public static Factory<GetLatestDriverLocation> create(
      Provider<RideRepository> rideRepositoryProvider) {
    return new GetLatestDriverLocation_Factory(rideRepositoryProvider);
  }
}
