package com.telsazo.passenger.promo;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.promos.AddCoupon;
import com.telsazo.promos.BuyPlan;
import com.telsazo.promos.CancelPlan;
import com.telsazo.promos.GetActiveCoupons;
import com.telsazo.promos.GetActivePlans;
import com.telsazo.settings.GetSettings;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new PromoPresenter on every get(), pulling each dependency from its provider at that
 * moment. Nothing is cached, so any sharing depends on how this factory is wrapped.
 */
public final class PromoPresenter_Factory implements Factory<PromoPresenter> {
  private final Provider<Strings> stringsProvider;

  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<GetActiveCoupons> getActiveCouponsProvider;

  private final Provider<GetActivePlans> getActivePlansProvider;

  private final Provider<AddCoupon> addCouponProvider;

  private final Provider<BuyPlan> buyPlanProvider;

  private final Provider<CancelPlan> cancelPlanProvider;

  private final Provider<GetSettings> getSettingsProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PromoPresenter_Factory(
      Provider<Strings> stringsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveCoupons> getActiveCouponsProvider,
      Provider<GetActivePlans> getActivePlansProvider,
      Provider<AddCoupon> addCouponProvider,
      Provider<BuyPlan> buyPlanProvider,
      Provider<CancelPlan> cancelPlanProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // These asserts run only with -ea enabled. Otherwise a null provider is kept and fails with a
    // NullPointerException when get() calls it.
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert getCurrentUserProvider != null;
    this.getCurrentUserProvider = getCurrentUserProvider;
    assert getActiveCouponsProvider != null;
    this.getActiveCouponsProvider = getActiveCouponsProvider;
    assert getActivePlansProvider != null;
    this.getActivePlansProvider = getActivePlansProvider;
    assert addCouponProvider != null;
    this.addCouponProvider = addCouponProvider;
    assert buyPlanProvider != null;
    this.buyPlanProvider = buyPlanProvider;
    assert cancelPlanProvider != null;
    this.cancelPlanProvider = cancelPlanProvider;
    assert getSettingsProvider != null;
    this.getSettingsProvider = getSettingsProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PromoPresenter get() {
    // Arguments follow PromoPresenter's constructor order. Every parameter type differs, so a
    // reorder there breaks compilation here instead of silently swapping values. Providers are
    // called left to right, so any side effects happen in this order. No null check is needed
    // because a constructor never yields null.
    return new PromoPresenter(
        stringsProvider.get(),
        getCurrentUserProvider.get(),
        getActiveCouponsProvider.get(),
        getActivePlansProvider.get(),
        addCouponProvider.get(),
        buyPlanProvider.get(),
        cancelPlanProvider.get(),
        getSettingsProvider.get(),
        errorHandlerProvider.get(),
        schedulerProvider.get());
  }

  /**
   * The parameter order must match the constructor above, since callers pass providers
   * positionally.
   */
  public static Factory<PromoPresenter> create(
      Provider<Strings> stringsProvider,
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<GetActiveCoupons> getActiveCouponsProvider,
      Provider<GetActivePlans> getActivePlansProvider,
      Provider<AddCoupon> addCouponProvider,
      Provider<BuyPlan> buyPlanProvider,
      Provider<CancelPlan> cancelPlanProvider,
      Provider<GetSettings> getSettingsProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PromoPresenter_Factory(
        stringsProvider,
        getCurrentUserProvider,
        getActiveCouponsProvider,
        getActivePlansProvider,
        addCouponProvider,
        buyPlanProvider,
        cancelPlanProvider,
        getSettingsProvider,
        errorHandlerProvider,
        schedulerProvider);
  }
}
