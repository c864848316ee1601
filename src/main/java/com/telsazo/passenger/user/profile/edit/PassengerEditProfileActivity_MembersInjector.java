/*
 * Assigns an edit-profile activity's presenter field from a Dagger provider. The constructor keeps
 * the provider and create wraps that constructor. injectMembers rejects a null activity, then asks
 * the provider for a presenter on every call, so what is shared depends on the provider's binding.
 */
package com.telsazo.passenger.user.profile.edit;

import com.telsazo.common.user.profile.edit.EditProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerEditProfileActivity_MembersInjector implements MembersInjector<PassengerEditProfileActivity> {
  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public PassengerEditProfileActivity_MembersInjector(Provider<EditProfileContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerEditProfileActivity> create(Provider<EditProfileContract.Presenter> presenterProvider) {
    return new PassengerEditProfileActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerEditProfileActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter already set, so injecting twice replaces the first one.
    instance.presenter = presenterProvider.get();
  }
}
