/*
 * Sets the presenter field of an EditProfileRewardsActivity from a Dagger Provider. The
 * constructor or create stores the provider, and each injectMembers call asks it for a presenter
 * and writes the result into the activity.
 */
package com.telsazo.common.user.profile.edit;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileRewardsActivity_MembersInjector implements MembersInjector<EditProfileRewardsActivity> {
  private final Provider<EditProfileContract.Presenter> presenterProvider;

  public EditProfileRewardsActivity_MembersInjector(Provider<EditProfileContract.Presenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EditProfileRewardsActivity> create(Provider<EditProfileContract.Presenter> presenterProvider) {  
      return new EditProfileRewardsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EditProfileRewardsActivity instance) {  
    // A null activity fails fast with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
