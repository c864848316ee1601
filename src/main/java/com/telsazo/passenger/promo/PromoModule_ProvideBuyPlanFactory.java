package com.telsazo.passenger.promo;

import com.telsazo.data.repository.DefaultPlansRepository;
import com.telsazo.promos.BuyPlan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideBuyPlanFactory
        implements Factory<BuyPlan> {
  private final Provider<DefaultPlansRepository> plansRepositoryProvider;

  public PromoModule_ProvideBuyPlanFactory(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    // This check runs only under -ea. Otherwise a null provider surfaces as a NullPointerException
    // on the first get().
    assert plansRepositoryProvider != null;
    this.plansRepositoryProvider = plansRepositoryProvider;
  }

  @Override
  public BuyPlan get() {
    // Each call builds a new BuyPlan from the repository current at that moment. A null result is
    // rejected with a NullPointerException.
    return Preconditions.checkNotNull(
        PromoModule.provideBuyPlan(plansRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BuyPlan> create(
      Provider<DefaultPlansRepository> plansRepositoryProvider) {
    return new PromoModule_ProvideBuyPlanFactory(plansRepositoryProvider);
  }

  /** Proxies {@link PromoModule#provideBuyPlan(DefaultPlansRepository)}. */
  public static BuyPlan proxyProvideBuyPlan(DefaultPlansRepository repository) {
    // This is a direct call with no null check on the result.
    return PromoModule.provideBuyPlan(repository);
  }
}
