package com.telsazo.passenger.promo;

import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.promos.GetActiveCoupons;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideGetActiveCouponsFactory
        implements Factory<GetActiveCoupons> {
  private final Provider<DefaultPromosRepository> promosRepositoryProvider;

  public PromoModule_ProvideGetActiveCouponsFactory(
      Provider<DefaultPromosRepository> promosRepositoryProvider) {
    // This check runs only when assertions are enabled. Otherwise a null provider goes unnoticed
    // until get() dereferences it.
    assert promosRepositoryProvider != null;
    this.promosRepositoryProvider = promosRepositoryProvider;
  }

  @Override
  public GetActiveCoupons get() {
    // Every get() constructs a new GetActiveCoupons; sharing one instance depends on wrapping
    // outside this class. A null return becomes a NullPointerException.
    return Preconditions.checkNotNull(
        PromoModule.provideGetActiveCoupons(promosRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetActiveCoupons> create(
      Provider<DefaultPromosRepository> promosRepositoryProvider) {
    return new PromoModule_ProvideGetActiveCouponsFactory(promosRepositoryProvider);
  }

  /** Proxies {@link PromoModule#provideGetActiveCoupons(DefaultPromosRepository)}. */
  public static GetActiveCoupons proxyProvideGetActiveCoupons(
      DefaultPromosRepository promosRepository) {
    // This bypasses the null check performed in get().
    return PromoModule.provideGetActiveCoupons(promosRepository);
  }
}
