/*
 * Assigns a DashboardActivity's presenter from a provider kept since construction, reading it once
 * per injectMembers call.
 */
package com.telsazo.passenger.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  private final Provider<DashboardContract.Presenter> presenterProvider;

  public DashboardActivity_MembersInjector(
      Provider<DashboardContract.Presenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<DashboardContract.Presenter> presenterProvider) {
    return new DashboardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // A null activity is rejected with a descriptive NullPointerException before any field is
    // written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so presenter must stay non-private and this class must stay in
    // the activity's package.
    instance.presenter = presenterProvider.get();
  }
}
