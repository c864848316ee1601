/*
 * Injects a CreditCardsActivity by setting its presenter and then its logger field from two
 * providers. injectMembers must be called on the activity before it touches either field, and a
 * null activity throws before any provider is used.
 */
package com.telsazo.passenger.payment;

import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreditCardsActivity_MembersInjector
    implements MembersInjector<CreditCardsActivity> {
  private final Provider<CreditCardsContract.Presenter> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public CreditCardsActivity_MembersInjector(
      Provider<CreditCardsContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<CreditCardsActivity> create(
      Provider<CreditCardsContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new CreditCardsActivity_MembersInjector(presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(CreditCardsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the presenter provider anew, so injecting the same activity twice may
    // replace its presenter unless that provider is scoped.
    instance.presenter = presenterProvider.get();
    instance.logger = loggerProvider.get();
  }
}
