/*
 * Dagger Factory that builds ApiRideHistoryToRideHistoryPageMapper from a Provider of the
 * ApiRide-to-Ride mapper. Each get() pulls a mapper from that provider and passes it to a newly
 * constructed page mapper, so sharing depends on the provider's scope.
 */
package com.telsazo.data.mapper;

import com.telsazo.data.entity.ApiRide;
import com.telsazo.entity.Ride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRideHistoryToRideHistoryPageMapper_Factory implements Factory<ApiRideHistoryToRideHistoryPageMapper> {
  private final Provider<Mapper<ApiRide, Ride>> mapperProvider;

  public ApiRideHistoryToRideHistoryPageMapper_Factory(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    // Enforced only when assertions are enabled; with them off, a null provider is accepted here
    // and get() throws NullPointerException instead.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiRideHistoryToRideHistoryPageMapper get() {  
    return new ApiRideHistoryToRideHistoryPageMapper(mapperProvider.get());
  }

  public static Factory<ApiRideHistoryToRideHistoryPageMapper> create(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    return new ApiRideHistoryToRideHistoryPageMapper_Factory(mapperProvider);
  }
}
