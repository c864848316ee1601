/*
 * Sets RegisterActivity's presenter field from a Dagger provider. injectMembers rejects a null
 * activity with a NullPointerException, then assigns whatever the provider returns.
 */
package com.telsazo.passenger.user.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterContract.Presenter> presenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterContract.Presenter> presenterProvider) {
    return new RegisterActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so injecting twice may give a different presenter,
    // depending on the provider's scope.
    instance.presenter = presenterProvider.get();
  }
}
