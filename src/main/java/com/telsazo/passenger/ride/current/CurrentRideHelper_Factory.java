/*
 * Creates a new CurrentRideHelper on each get(), passing the Strings value that stringsProvider
 * returns at that moment. The factory itself holds only the provider.
 */
package com.telsazo.passenger.ride.current;

import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentRideHelper_Factory implements Factory<CurrentRideHelper> {
  private final Provider<Strings> stringsProvider;

  public CurrentRideHelper_Factory(
      Provider<Strings> stringsProvider) {
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
  }

  @Override
  public CurrentRideHelper get() {
    // No null check follows, because a constructor call never yields null.
    return new CurrentRideHelper(
        stringsProvider.get());
  }

  public static Factory<CurrentRideHelper> create(
      Provider<Strings> stringsProvider) {
    return new CurrentRideHelper_Factory(
        stringsProvider);
  }
}
