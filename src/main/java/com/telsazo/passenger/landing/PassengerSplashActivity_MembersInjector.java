/*
 * Sets the presenter field of a PassengerSplashActivity from the presenter provider.
 */
package com.telsazo.passenger.landing;

import com.telsazo.common.landing.SplashContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerSplashActivity_MembersInjector implements MembersInjector<PassengerSplashActivity> {
  private final Provider<SplashContract.Presenter> presenterProvider;

  public PassengerSplashActivity_MembersInjector(Provider<SplashContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerSplashActivity> create(Provider<SplashContract.Presenter> presenterProvider) {
      return new PassengerSplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerSplashActivity instance) {
    // Rejects null up front, so the failure names the injection rather than a later field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
      // Writes the field directly, so presenter cannot be private; every call fetches the
      // provider's current presenter and replaces any earlier one.
      instance.presenter = presenterProvider.get();
  }
}
