/*
 * Supplies GetAvailablePilot by passing a repository, read from the held provider, to
 * AvailablePilotModule.provideGetAvailablePilot. The get method checks the result for null.
 */
package com.telsazo.passenger.availablePilot;

import com.telsazo.availablePilot.AvailablePilotRepository;
import com.telsazo.availablePilot.GetAvailablePilot;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailablePilotModule_ProvideGetAvailablePilotFactory implements Factory<GetAvailablePilot> {
  private final Provider<AvailablePilotRepository> availablePilotRepositoryProvider;

  public AvailablePilotModule_ProvideGetAvailablePilotFactory(Provider<AvailablePilotRepository> availablePilotRepositoryProvider) {
    assert availablePilotRepositoryProvider != null;
    this.availablePilotRepositoryProvider = availablePilotRepositoryProvider;
  }

  @Override
  public GetAvailablePilot get() {
    // A null result from the module method becomes a NullPointerException with this message,
    // instead of being passed on to the objects that depend on it.
    return Preconditions.checkNotNull(
        AvailablePilotModule.provideGetAvailablePilot(availablePilotRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetAvailablePilot> create(Provider<AvailablePilotRepository> availablePilotRepositoryProvider) {
    return new AvailablePilotModule_ProvideGetAvailablePilotFactory(availablePilotRepositoryProvider);
  }

  /** Proxies {@link AvailablePilotModule#provideGetAvailablePilot(AvailablePilotRepository)}. */
  public static GetAvailablePilot proxyProvideGetAvailablePilot(AvailablePilotRepository availablePilotRepository) {
    // Takes the repository itself rather than a provider. It returns whatever the module method
    // returns, with no null check.
    return AvailablePilotModule.provideGetAvailablePilot(availablePilotRepository);
  }
}
