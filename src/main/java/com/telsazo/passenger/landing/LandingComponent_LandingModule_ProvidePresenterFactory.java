/*
 * Creates splash presenters for the landing graph by pulling a GetCurrentUser and a
 * SchedulerProvider from their providers and passing them to LandingModule.providePresenter, which
 * pairs them with the module's stored view. The constructor and create wire in the module and
 * providers; get is the normal path, while proxyProvidePresenter calls the module directly with
 * values already in hand.
 */
package com.telsazo.passenger.landing;

import com.telsazo.common.landing.SplashContract;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.util.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LandingComponent_LandingModule_ProvidePresenterFactory implements Factory<SplashContract.Presenter> {
  private final LandingComponent.LandingModule module;
  private final Provider<GetCurrentUser> getCurrentUserProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * These asserts guard the arguments only when assertions are enabled.
   */
  public LandingComponent_LandingModule_ProvidePresenterFactory(LandingComponent.LandingModule module, Provider<GetCurrentUser> getCurrentUserProvider, Provider<SchedulerProvider> schedulerProvider) {
    assert module != null;
    this.module = module;
    assert getCurrentUserProvider != null;
    this.getCurrentUserProvider = getCurrentUserProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    // Each call fetches both dependencies afresh and gets a new SplashPresenter from the module,
    // since neither this factory nor providePresenter keeps one; a null result throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providePresenter(getCurrentUserProvider.get(), schedulerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashContract.Presenter> create(LandingComponent.LandingModule module, Provider<GetCurrentUser> getCurrentUserProvider, Provider<SchedulerProvider> schedulerProvider) {    return new LandingComponent_LandingModule_ProvidePresenterFactory(module, getCurrentUserProvider, schedulerProvider);
  }

  /**
   * Proxies {@link LandingComponent.LandingModule#providePresenter(GetCurrentUser, SchedulerProvider)}.
   */
  public static SplashContract.Presenter proxyProvidePresenter(LandingComponent.LandingModule instance, GetCurrentUser getCurrentUser, SchedulerProvider schedulerProvider) {
    // Unlike get, this path does no null check on the module's result.
    return instance.providePresenter(getCurrentUser, schedulerProvider);
  }
}
