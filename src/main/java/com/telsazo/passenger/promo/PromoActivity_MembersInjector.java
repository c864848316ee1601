package com.telsazo.passenger.promo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PromoActivity's presenter field on an existing activity. The field must stay non-private
 * for the direct assignment below to compile.
 */
public final class PromoActivity_MembersInjector
        implements MembersInjector<PromoActivity> {
  private final Provider<PromoContract.Presenter> presenterProvider;

  public PromoActivity_MembersInjector(
      Provider<PromoContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PromoActivity> create(
      Provider<PromoContract.Presenter> presenterProvider) {
    return new PromoActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PromoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so injecting twice may replace the presenter unless
    // the binding is scoped.
    instance.presenter = presenterProvider.get();
  }
}
