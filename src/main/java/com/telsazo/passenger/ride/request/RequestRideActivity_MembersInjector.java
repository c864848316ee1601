/*
 * Fills the presenter and logger fields of an existing RequestRideActivity from two providers
 * instead of constructing the activity. injectMembers assigns the fields directly, so they must be
 * accessible from this package.
 */
package com.telsazo.passenger.ride.request;

import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestRideActivity_MembersInjector implements
    MembersInjector<RequestRideActivity> {
  private final Provider<RequestRideContract.Presenter> presenterProvider;

  private final Provider<Logger> loggerProvider;

  public RequestRideActivity_MembersInjector(
      Provider<RequestRideContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<RequestRideActivity> create(
      Provider<RequestRideContract.Presenter> presenterProvider,
      Provider<Logger> loggerProvider) {
    return new RequestRideActivity_MembersInjector(presenterProvider, loggerProvider);
  }

  @Override
  public void injectMembers(RequestRideActivity instance) {
    // A null activity is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is assigned first, so if its provider throws, the logger field keeps its
    // previous value.
    instance.presenter = presenterProvider.get();
    instance.logger = loggerProvider.get();
  }
}
