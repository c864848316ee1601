package com.telsazo.passenger.promo;

import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.promos.GetActivePlans;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideGetActivePlansFactory
        implements Factory<GetActivePlans> {
  private final Provider<DefaultPlansRepository> plansRepositoryProvider;

  public PromoModule_ProvideGetActivePlansFactory(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    // This check runs only under -ea. Without it, a null provider fails at the first get().
    assert plansRepositoryProvider != null;
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public GetActivePlans get() {
    // Each call builds a fresh GetActivePlans from the provider's repository. A null module result
    // throws immediately instead of reaching the presenter.
    return Preconditions.checkNotNull(
        PromoModule.provideGetActivePlans(plansRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetActivePlans> create(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    return new PromoModule_ProvideGetActivePlansFactory(plansRepositoryProvider);
  }

  /** Proxies {@link PromoModule#provideGetActivePlans(DefaultPlansRepository)}. */
  public static GetActivePlans proxyProvideGetActivePlans(DefaultPlansRepository repository) {
    // This is a direct pass-through with no null check.
    return PromoModule.provideGetActivePlans(repository);
  }
}
