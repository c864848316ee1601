/*
 * Assigns a login activity's presenter and logger fields from two Dagger providers. Both providers
 * are kept by the constructor, which create wraps. Each injectMembers call rejects a null
 * activity, then fills presenter first and logger second from fresh provider calls.
 */
package com.telsazo.passenger.user.signin;

import com.telsazo.common.user.signin.LoginContract;
import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerLoginActivity_MembersInjector implements MembersInjector<PassengerLoginActivity> {
  private final Provider<LoginContract.Presenter> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public PassengerLoginActivity_MembersInjector(Provider<LoginContract.Presenter> presenterProvider, Provider<Logger> loggerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PassengerLoginActivity> create(Provider<LoginContract.Presenter> presenterProvider, Provider<Logger> loggerProvider) {
    return new PassengerLoginActivity_MembersInjector(presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(PassengerLoginActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the logger; nothing in this method gives the presenter the
    // activity's logger, so presenter construction cannot depend on it through this field.
    instance.presenter = presenterProvider.get();
    instance.logger = loggerProvider.get();
  }
}
