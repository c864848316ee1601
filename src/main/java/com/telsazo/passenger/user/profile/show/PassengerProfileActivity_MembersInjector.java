/*
 * Assigns a profile-display activity's presenter field from a Dagger provider. create and the
 * constructor store the provider. injectMembers refuses a null activity and then assigns
 * provider.get(), so the provider's binding decides whether that presenter is reused.
 */
package com.telsazo.passenger.user.profile.show;

import com.telsazo.common.user.profile.show.ProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerProfileActivity_MembersInjector implements MembersInjector<PassengerProfileActivity> {
  private final Provider<ProfileContract.Presenter> presenterProvider;

  public PassengerProfileActivity_MembersInjector(Provider<ProfileContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerProfileActivity> create(Provider<ProfileContract.Presenter> presenterProvider) {
    return new PassengerProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerProfileActivity instance) {
    // The null check runs before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
