/*
 * Supplies GetCreditCards by asking its provider for a PaymentRepository and handing it to
 * PaymentModule.provideGetCreditCards, building a new use case on each get().
 */
package com.telsazo.passenger.payment;

import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.PaymentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideGetCreditCardsFactory implements Factory<GetCreditCards> {
  /**
   * Yields the PaymentRepository passed to the module method.
   */
  private final Provider<PaymentRepository> settingsRepositoryProvider;

  public PaymentModule_ProvideGetCreditCardsFactory(
      Provider<PaymentRepository> settingsRepositoryProvider) {
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetCreditCards get() {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        PaymentModule.provideGetCreditCards(settingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetCreditCards> create(
      Provider<PaymentRepository> settingsRepositoryProvider) {
    return new PaymentModule_ProvideGetCreditCardsFactory(settingsRepositoryProvider);
  }

  /** Proxies {@link PaymentModule#provideGetCreditCards(PaymentRepository)}. */
  public static GetCreditCards proxyProvideGetCreditCards(PaymentRepository settingsRepository) {
    // Calls the module method directly, with no provider lookup and no null check on the result.
    return PaymentModule.provideGetCreditCards(settingsRepository);
  }
}
