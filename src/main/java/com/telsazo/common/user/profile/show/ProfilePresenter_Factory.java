/*
 * Builds a ProfilePresenter on each get() from seven providers, passed in the order of the
 * presenter's constructor. The last one, loginActionProvider, supplies a Kotlin no-argument
 * function that Java sees as Function0. The presenter receives the function itself, not its
 * result, so nothing is invoked here. The class keeps providers instead of values, so every get()
 * reads each of them again.
 */
package com.telsazo.common.user.profile.show;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.user.SignOut;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import kotlin.jvm.functions.Function0;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<GetCurrentUser> getCurrentUserProvider;

  private final Provider<SignOut> signOutProvider;

  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<String> appTypeProvider;

  /**
   * Wildcard return type because this is Java's view of a Kotlin () -> T, so the type of the value
   * returned by invoking it is not fixed here.
   */
  private final Provider<Function0<?>> loginActionProvider;

  public ProfilePresenter_Factory(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SignOut> signOutProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<String> appTypeProvider,
      Provider<Function0<?>> loginActionProvider) {
    // Effective only with assertions enabled; otherwise a null provider fails when get() runs.
    assert getCurrentUserProvider != null;
    this.getCurrentUserProvider = getCurrentUserProvider;
    assert signOutProvider != null;
    this.signOutProvider = signOutProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
    assert loginActionProvider != null;
    this.loginActionProvider = loginActionProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Each provider's get() runs once per call, in argument order.
    return new ProfilePresenter(
        getCurrentUserProvider.get(),
        signOutProvider.get(),
        schedulerProviderProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get(),
        appTypeProvider.get(),
        loginActionProvider.get());
  }

  /**
   * Same arguments as the constructor; returns the result typed as Factory.
   */
  public static Factory<ProfilePresenter> create(
      Provider<GetCurrentUser> getCurrentUserProvider,
      Provider<SignOut> signOutProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<String> appTypeProvider,
      Provider<Function0<?>> loginActionProvider) {
    return new ProfilePresenter_Factory(
        getCurrentUserProvider,
        signOutProvider,
        schedulerProviderProvider,
        errorHandlerProvider,
        stringsProvider,
        appTypeProvider,
        loginActionProvider);
  }
}
