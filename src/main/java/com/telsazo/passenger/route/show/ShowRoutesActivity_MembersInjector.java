/*
 * Fills the presenter field of an already created ShowRoutesActivity from a held provider. create
 * only wraps the constructor, and injectMembers must run on a non-null activity before that
 * activity reads its presenter.
 */
package com.telsazo.passenger.route.show;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowRoutesActivity_MembersInjector implements MembersInjector<ShowRoutesActivity> {
  private final Provider<ShowRoutesContract.Presenter> presenterProvider;

  public ShowRoutesActivity_MembersInjector(Provider<ShowRoutesContract.Presenter> presenterProvider) {
    // The assert only fires when assertions are enabled; otherwise a null provider is stored and
    // fails later, at the get call in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShowRoutesActivity> create(Provider<ShowRoutesContract.Presenter> presenterProvider) {
    return new ShowRoutesActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShowRoutesActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so its scoping, not this class, decides whether
    // activities share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
