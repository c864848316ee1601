/*
 * Supplies RegisterCreditCard in the same way. Each get() takes a PaymentRepository from the
 * stored provider and passes it to PaymentModule.provideRegisterCreditCard, so separate calls
 * yield separate use case objects around whatever repository the provider returns.
 */
package com.telsazo.passenger.payment;

import com.telsazo.payment.PaymentRepository;
import com.telsazo.payment.RegisterCreditCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentModule_ProvideRegisterCreditCardFactory
    implements Factory<RegisterCreditCard> {
  private final Provider<PaymentRepository> settingsRepositoryProvider;

  public PaymentModule_ProvideRegisterCreditCardFactory(
      Provider<PaymentRepository> settingsRepositoryProvider) {
    // This is an assertion-only check; with assertions off, a null provider is accepted here.
    assert settingsRepositoryProvider != null;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public RegisterCreditCard get() {
    // Wrapping the call in checkNotNull turns a null module result into an immediate
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        PaymentModule.provideRegisterCreditCard(settingsRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterCreditCard> create(
      Provider<PaymentRepository> settingsRepositoryProvider) {
    return new PaymentModule_ProvideRegisterCreditCardFactory(settingsRepositoryProvider);
  }

  /** Proxies {@link PaymentModule#provideRegisterCreditCard(PaymentRepository)}. */
  public static RegisterCreditCard proxyProvideRegisterCreditCard(
      PaymentRepository settingsRepository) {
    // Skips both the provider and the null check, for callers that already hold a repository.
    return PaymentModule.provideRegisterCreditCard(settingsRepository);
  }
}
