/*
 * Sets a PassengerAboutActivity's about presenter from a provider kept since construction, reading
 * that provider once for each injection.
 */
package com.telsazo.passenger.about;

import com.telsazo.common.about.AboutContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerAboutActivity_MembersInjector implements MembersInjector<PassengerAboutActivity> {
  private final Provider<AboutContract.Presenter> aboutPresenterProvider;

  public PassengerAboutActivity_MembersInjector(
      Provider<AboutContract.Presenter> aboutPresenterProvider) {
    assert aboutPresenterProvider != null;
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  public static MembersInjector<PassengerAboutActivity> create(
      Provider<AboutContract.Presenter> aboutPresenterProvider) {
    return new PassengerAboutActivity_MembersInjector(aboutPresenterProvider);
  }

  @Override
  public void injectMembers(PassengerAboutActivity instance) {
    // Rejects a null activity with a NullPointerException whose message names the problem.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read again on every injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    instance.aboutPresenter = aboutPresenterProvider.get();
  }
}
