/*
 * Builds a new LoginPresenter on each get call from ten Dagger Providers, one for each constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get. get then calls each provider once, in the order of the constructor's parameters. Whether
 * presenters share a dependency depends on what each provider returns.
 */
package com.telsazo.common.user.signin;

import com.telsazo.common.util.ErrorHandler;
import com.telsazo.user.SignIn;
import com.telsazo.user.SignInWithFacebook;
import com.telsazo.util.SchedulerProvider;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<com.telsazo.user.SignIn> signInProvider;
  private final Provider<SignInWithFacebook> signInWithFacebookProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<ErrorHandler> errorHandlerProvider;
  private final Provider<Strings> stringsProvider;
  private final Provider<String> appTypeProvider;
  private final Provider<Boolean> proceedToMainProvider;
  private final Provider<String> privacyPoliciesUrlProvider;
  private final Provider<String> termsOfUseUrlProvider;

  /**
   * The asserts reject null providers only when assertions are enabled at run time; otherwise a
   * null provider shows up later as a NullPointerException inside get.
   */
  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider, Provider<com.telsazo.user.SignIn> signInProvider, Provider<SignInWithFacebook> signInWithFacebookProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Strings> stringsProvider, Provider<String> appTypeProvider, Provider<Boolean> proceedToMainProvider, Provider<String> privacyPoliciesUrlProvider, Provider<String> termsOfUseUrlProvider) {  
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert signInProvider != null;
    this.signInProvider = signInProvider;
    assert signInWithFacebookProvider != null;
    this.signInWithFacebookProvider = signInWithFacebookProvider;
    assert schedulerProviderProvider != null;
    this.schedulerProviderProvider = schedulerProviderProvider;
    assert errorHandlerProvider != null;
    this.errorHandlerProvider = errorHandlerProvider;
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
    assert proceedToMainProvider != null;
    this.proceedToMainProvider = proceedToMainProvider;
    assert privacyPoliciesUrlProvider != null;
    this.privacyPoliciesUrlProvider = privacyPoliciesUrlProvider;
    assert termsOfUseUrlProvider != null;
    this.termsOfUseUrlProvider = termsOfUseUrlProvider;
  }

  @Override
  public LoginPresenter get() {  
    // Three arguments are plain Strings, so only their position links appTypeProvider,
    // privacyPoliciesUrlProvider and termsOfUseUrlProvider to the right constructor parameters.
    // Reordering them would still compile but would pass the wrong values.
    return new LoginPresenter(viewProvider.get(), signInProvider.get(), signInWithFacebookProvider.get(), schedulerProviderProvider.get(), errorHandlerProvider.get(), stringsProvider.get(), appTypeProvider.get(), proceedToMainProvider.get(), privacyPoliciesUrlProvider.get(), termsOfUseUrlProvider.get());
  }

  /**
   * Static equivalent of the constructor. It builds a fresh factory that holds the same ten
   * providers.
   */
  public static Factory<LoginPresenter> create(Provider<LoginContract.View> viewProvider, Provider<com.telsazo.user.SignIn> signInProvider, Provider<SignInWithFacebook> signInWithFacebookProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<ErrorHandler> errorHandlerProvider, Provider<Strings> stringsProvider, Provider<String> appTypeProvider, Provider<Boolean> proceedToMainProvider, Provider<String> privacyPoliciesUrlProvider, Provider<String> termsOfUseUrlProvider) {  
      return new LoginPresenter_Factory(viewProvider, signInProvider, signInWithFacebookProvider, schedulerProviderProvider, errorHandlerProvider, stringsProvider, appTypeProvider, proceedToMainProvider, privacyPoliciesUrlProvider, termsOfUseUrlProvider);
  }
}
