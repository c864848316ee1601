/*
 * Sets the logger field of a PassengerMessagingService from a Logger provider, which has to happen
 * before the service logs anything.
 */
package com.telsazo.passenger.notifications;

import com.telsazo.util.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PassengerMessagingService_MembersInjector
    implements MembersInjector<PassengerMessagingService> {
  private final Provider<Logger> loggerProvider;

  public PassengerMessagingService_MembersInjector(Provider<Logger> loggerProvider) {
    // Checked only when assertions are enabled.
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<PassengerMessagingService> create(
      Provider<Logger> loggerProvider) {
    return new PassengerMessagingService_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(PassengerMessagingService instance) {
    // Null is rejected before the provider is asked for a Logger.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
  }
}
