/*
 * Assigns the presenter field of the rewards variant of the edit-profile activity from a Dagger
 * provider. The constructor and the static create both keep the provider. Each injectMembers call
 * checks for null and then assigns whatever the provider returns at that moment.
 */
package com.telsazo.passenger.user.profile.edit;

import com.telsazo.common.user.profile.edit.EditProfileContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerEditProfileRewardsActivity_MembersInjector implements MembersInjector<PassengerEditProfileRewardsActivity> {
  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public PassengerEditProfileRewardsActivity_MembersInjector(Provider<EditProfileContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PassengerEditProfileRewardsActivity> create(Provider<EditProfileContract.Presenter> presenterProvider) {
    return new PassengerEditProfileRewardsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PassengerEditProfileRewardsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter type is the same EditProfileContract.Presenter used by the plain edit-profile
    // activity.
    instance.presenter = presenterProvider.get();
  }
}
