/*
 * Builds CreditCardsPresenter objects by asking six providers for the card-listing and
 * card-registering use cases, settings lookup, schedulers, error handler and strings, then passing
 * them to the presenter's constructor. get() creates a new presenter on every call and keeps no
 * state beyond the providers. The static create method does the same as the constructor and
 * returns the result typed as a plain Factory.
 */
package com.telsazo.passenger.payment;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.payment.GetCreditCards;
import com.telsazo.payment.RegisterCreditCard;
import com.telsazo.settings.GetSettings;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardsPresenter_Factory implements Factory<CreditCardsPresenter> {
  private final Provider<GetCreditCards> getCreditCardsProvider;

  private final Provider<RegisterCreditCard> registerCreditCardProvider;

  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  public CreditCardsPresenter_Factory(
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<RegisterCreditCard> registerCreditCardProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    // These asserts guard against null providers only when the JVM runs with assertions enabled;
    // with assertions off, the checks are skipped entirely.
    assert getCreditCardsProvider != null;
    this.getCreditCardsProvider = getCreditCardsProvider;
    assert registerCreditCardProvider != null;
    this.registerCreditCardProvider = registerCreditCardProvider;
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CreditCardsPresenter get() {
    // The result is not null-checked, unlike the module-backed factories, because a constructor
    // call never yields null. The providers are asked in constructor parameter order, so any side
    // effects of creating those dependencies happen in that order.
    return new CreditCardsPresenter(
        getCreditCardsProvider.get(),
        registerCreditCardProvider.get(),
        getSettingsProvider.get(),
        schedulerProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get());
  }

  public static Factory<CreditCardsPresenter> create(
      Provider<GetCreditCards> getCreditCardsProvider,
      Provider<RegisterCreditCard> registerCreditCardProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider) {
    return new CreditCardsPresenter_Factory(
        getCreditCardsProvider,
        registerCreditCardProvider,
        getSettingsProvider,
        schedulerProvider,
        errorHandlerProvider,
        stringsProvider);
  }
};
