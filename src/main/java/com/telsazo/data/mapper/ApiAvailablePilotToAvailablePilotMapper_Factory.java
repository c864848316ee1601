/*
 * Dagger Factory for ApiAvailablePilotToAvailablePilotMapper with no dependencies: create()
 * returns the same static factory every time, while each get() constructs a fresh mapper, so no
 * mapper is cached here.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiAvailablePilotToAvailablePilotMapper_Factory implements Factory<ApiAvailablePilotToAvailablePilotMapper> {
  private static final ApiAvailablePilotToAvailablePilotMapper_Factory INSTANCE = new ApiAvailablePilotToAvailablePilotMapper_Factory();

  @Override
  public ApiAvailablePilotToAvailablePilotMapper get() {  
    return new ApiAvailablePilotToAvailablePilotMapper();
  }

  public static Factory<ApiAvailablePilotToAvailablePilotMapper> create() {  
    return INSTANCE;
  }
}
