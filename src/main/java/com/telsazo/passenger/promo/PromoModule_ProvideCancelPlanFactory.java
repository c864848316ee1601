package com.telsazo.passenger.promo;

import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.promos.CancelPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideCancelPlanFactory
        implements Factory<CancelPlan> {
  private final Provider<DefaultPlansRepository> plansRepositoryProvider;

  public PromoModule_ProvideCancelPlanFactory(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    // This check runs only with -ea enabled. Otherwise a null provider fails on the first get()
    // call.
    assert plansRepositoryProvider != null;
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public CancelPlan get() {
    // Nothing is cached here, so each get() yields a fresh CancelPlan. A null from
    // provideCancelPlan throws rather than being passed on to the caller.
    return Preconditions.checkNotNull(
        PromoModule.provideCancelPlan(plansRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelPlan> create(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    return new PromoModule_ProvideCancelPlanFactory(plansRepositoryProvider);
  }

  /** Proxies {@link PromoModule#provideCancelPlan(DefaultPlansRepository)}. */
  public static CancelPlan proxyProvideCancelPlan(DefaultPlansRepository repository) {
    // Unlike get(), this skips the null check.
    return PromoModule.provideCancelPlan(repository);
  }
}
