/*
 * Dagger Factory that builds ApiAvailablePilotToAvailablePilotCollection around a single-item
 * mapper supplied by a Provider. get() asks the provider for a mapper on each call, so whether
 * collections share one mapper depends on that provider's scope.
 */
package com.telsazo.data.mapper;

import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.entity.AvailablePilot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiAvailablePilotToAvailablePilotCollection_Factory implements Factory<ApiAvailablePilotToAvailablePilotCollection> {
  private final Provider<Mapper<ApiAvailablePilot, AvailablePilot>> mapperProvider;

  public ApiAvailablePilotToAvailablePilotCollection_Factory(Provider<Mapper<ApiAvailablePilot, AvailablePilot>> mapperProvider) {  
    // The assert runs only when assertions are enabled; otherwise a null is stored and get() later
    // fails with NullPointerException.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiAvailablePilotToAvailablePilotCollection get() {  
    return new ApiAvailablePilotToAvailablePilotCollection(mapperProvider.get());
  }

  public static Factory<ApiAvailablePilotToAvailablePilotCollection> create(Provider<Mapper<ApiAvailablePilot, AvailablePilot>> mapperProvider) {  
    return new ApiAvailablePilotToAvailablePilotCollection_Factory(mapperProvider);
  }
}
