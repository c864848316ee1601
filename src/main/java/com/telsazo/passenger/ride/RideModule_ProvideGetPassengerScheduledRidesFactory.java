/*
 * Supplies GetPassengerScheduledRides by passing the provider's RideRepository to the static
 * RideModule.provideGetPassengerScheduledRides each time get() runs, keeping no result between
 * calls.
 */
package com.telsazo.passenger.ride;

import com.telsazo.ride.GetPassengerScheduledRides;
import com.telsazo.ride.RideRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RideModule_ProvideGetPassengerScheduledRidesFactory
  implements Factory<GetPassengerScheduledRides> {
  private final Provider<RideRepository> repositoryProvider;

  public RideModule_ProvideGetPassengerScheduledRidesFactory(
      Provider<RideRepository> repositoryProvider) {
    // Works only with assertions enabled; without them a null provider is stored and fails at
    // get().
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetPassengerScheduledRides get() {
    // Rejects a null result from the module method with NullPointerException and the message
    // below.
    return Preconditions.checkNotNull(
        RideModule.provideGetPassengerScheduledRides(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<GetPassengerScheduledRides> create(
      Provider<RideRepository> repositoryProvider) {
    return new RideModule_ProvideGetPassengerScheduledRidesFactory(repositoryProvider);
  }
}
