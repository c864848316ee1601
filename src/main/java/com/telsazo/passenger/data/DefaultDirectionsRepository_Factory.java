/*
 * Creates a new DefaultDirectionsRepository on each get, passing it the Context read from the held
 * provider at that moment.
 */
package com.telsazo.passenger.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDirectionsRepository_Factory implements Factory<DefaultDirectionsRepository> {
  private final Provider<Context> contextProvider;

  public DefaultDirectionsRepository_Factory(
      Provider<Context> contextProvider) {
    // This is checked only when assertions are enabled. Otherwise a null provider fails on the
    // first get.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDirectionsRepository get() {
    return new DefaultDirectionsRepository(
        contextProvider.get());
  }

  public static Factory<DefaultDirectionsRepository> create(
      Provider<Context> contextProvider) {
    return new DefaultDirectionsRepository_Factory(
        contextProvider);
  }
}
