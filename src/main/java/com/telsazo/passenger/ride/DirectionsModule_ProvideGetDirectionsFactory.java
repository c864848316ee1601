/*
 * Supplies GetDirections on demand. Each get() pulls a DirectionsRepository from the held provider
 * and passes it to DirectionsModule.provideGetDirections. Because that method constructs a new
 * object and the factory stores none, every call yields a fresh GetDirections.
 */
package com.telsazo.passenger.ride;

import com.telsazo.directions.DirectionsRepository;
import com.telsazo.directions.GetDirections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DirectionsModule_ProvideGetDirectionsFactory
  implements Factory<GetDirections> {
  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  public DirectionsModule_ProvideGetDirectionsFactory(
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    // Checked only when JVM assertions are enabled; with them off, a null provider is stored and
    // fails at the first get().
    assert directionsRepositoryProvider != null;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
  }

  @Override
  public GetDirections get() {
    // The repository is resolved on every call, not once in the constructor; a null from the
    // module method throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        DirectionsModule.provideGetDirections(directionsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetDirections> create(
      Provider<DirectionsRepository> directionsRepositoryProvider) {
    return new DirectionsModule_ProvideGetDirectionsFactory(directionsRepositoryProvider);
  }

  /** Proxies {@link DirectionsModule#provideGetDirections(DirectionsRepository)}. */
  public static GetDirections proxyProvideGetDirections(
      DirectionsRepository directionsRepository) {
    // Unlike get(), this goes through neither a provider nor the null check, so callers must
    // already hold a repository.
    return DirectionsModule.provideGetDirections(directionsRepository);
  }
}
