/*
 * Enum-based factory: create() returns the single INSTANCE, and each get() builds a new
 * RidesPresenter.
 */
package com.telsazo.passenger.ride.all;

import dagger.internal.Factory;

public enum RidesPresenter_Factory implements Factory<RidesPresenter> {
  INSTANCE;

  @Override
  public RidesPresenter get() {
    return new RidesPresenter();
  }

  public static Factory<RidesPresenter> create() {
    return INSTANCE;
  }
}
