package com.telsazo.passenger.promo;

import com.telsazo.data.repository.DefaultPromosRepository;
import com.telsazo.promos.AddCoupon;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoModule_ProvideAddCouponFactory
        implements Factory<AddCoupon> {
  private final Provider<DefaultPromosRepository> promosRepositoryProvider;

  public PromoModule_ProvideAddCouponFactory(
      Provider<DefaultPromosRepository> promosRepositoryProvider) {
    // This check runs only with assertions enabled (-ea). Without it, a null provider fails later,
    // at the first get(), with a NullPointerException.
    assert promosRepositoryProvider != null;
    this.promosRepositoryProvider = promosRepositoryProvider;
  }

  @Override
  public AddCoupon get() {
    // This factory caches nothing: every get() builds a new AddCoupon. A null from the module
    // method throws here instead of being injected.
    return Preconditions.checkNotNull(
        PromoModule.provideAddCoupon(promosRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddCoupon> create(
      Provider<DefaultPromosRepository> promosRepositoryProvider) {
    return new PromoModule_ProvideAddCouponFactory(promosRepositoryProvider);
  }

  /** Proxies {@link PromoModule#provideAddCoupon(DefaultPromosRepository)}. */
  public static AddCoupon proxyProvideAddCoupon(DefaultPromosRepository promosRepository) {
    // Unlike get(), this calls the module method directly with no null check.
    return PromoModule.provideAddCoupon(promosRepository);
  }
}
