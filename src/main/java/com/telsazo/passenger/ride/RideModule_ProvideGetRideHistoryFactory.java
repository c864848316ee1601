/*
 * Supplies GetRideHistory, the only ride use case here with two dependencies: each get() fetches a
 * RideRepository and a SchedulerProvider from their providers, in that order, and passes both to
 * the static RideModule.provideGetRideHistory. Nothing is cached, so every call builds a new
 * instance.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.GetRideHistory;
import com.telsazo.ride.RideRepository;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideGetRideHistoryFactory implements Factory<GetRideHistory> {
  private final Provider<RideRepository> rideRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public RideModule_ProvideGetRideHistoryFactory(
      Provider<RideRepository> rideRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    // Each guard runs only with assertions on; a null in either slot otherwise surfaces at get().
    assert rideRepositoryProvider != null;
    this.rideRepositoryProvider = rideRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetRideHistory get() {
    // Both dependencies are resolved on every call; a null use case throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        RideModule.provideGetRideHistory(rideRepositoryProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor, including the argument order of repository then scheduler.
   */
  public static Factory<GetRideHistory> create(
      Provider<RideRepository> rideRepositoryProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new RideModule_ProvideGetRideHistoryFactory(rideRepositoryProvider, schedulerProvider);
  }
}
