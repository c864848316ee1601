/*
 * Assigns a recover-password activity's presenter field from a Dagger provider. The constructor
 * stores the provider, and create wraps that constructor. Each injectMembers call asks the
 * provider for a presenter and assigns it, so whether instances are shared depends on how the
 * provider is bound.
 */
package com.telsazo.passenger.user.password;

import com.telsazo.common.user.password.RecoverPasswordContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerRecoverPasswordActivity_MembersInjector
    implements MembersInjector<PassengerRecoverPasswordActivity> {
  private final Provider<RecoverPasswordContract.Presenter> presenterProvider;

  public PassengerRecoverPasswordActivity_MembersInjector(
      Provider<RecoverPasswordContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerRecoverPasswordActivity> create(
      Provider<RecoverPasswordContract.Presenter> presenterProvider) {
    return new PassengerRecoverPasswordActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerRecoverPasswordActivity instance) {
    // Fails fast on a null activity before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
