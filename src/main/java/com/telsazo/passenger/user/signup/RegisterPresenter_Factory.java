/*
 * Dagger factory that builds a RegisterPresenter from seven injected providers. The constructor
 * keeps one Provider per presenter argument. Each call to get pulls a value from every provider
 * and passes them to RegisterPresenter in that same order. The static create method gives the same
 * factory without calling the constructor directly.
 */
package com.telsazo.passenger.user.signup;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.SignUp;
import com.telsazo.util.Logger;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;

  private final Provider<SignUp> signUpProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Strings> stringsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<String> appTypeProvider;

  public RegisterPresenter_Factory(
      Provider<RegisterContract.View> viewProvider,
      Provider<SignUp> signUpProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<String> appTypeProvider) {
    // Null providers are rejected only when the JVM runs with assertions enabled. Otherwise a null
    // is stored and fails later with a NullPointerException when get calls it.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert signUpProvider != null;
    this.signUpProvider = signUpProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  @Override
  public RegisterPresenter get() {
    // Nothing is cached here: each get builds a new presenter and asks every provider again.
    // Whether the view or SignUp instance is shared therefore depends on how those providers are
    // scoped.
    return new RegisterPresenter(
        viewProvider.get(),
        signUpProvider.get(),
        schedulerProvider.get(),
        errorHandlerProvider.get(),
        stringsProvider.get(),
        loggerProvider.get(),
        appTypeProvider.get());
  }

  /**
   * Static alternative to the constructor that returns the factory typed as Factory.
   */
  public static Factory<RegisterPresenter> create(
      Provider<RegisterContract.View> viewProvider,
      Provider<SignUp> signUpProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<String> appTypeProvider) {
    return new RegisterPresenter_Factory(
        viewProvider,
        signUpProvider,
        schedulerProvider,
        errorHandlerProvider,
        stringsProvider,
        loggerProvider,
        appTypeProvider);
  }
}
