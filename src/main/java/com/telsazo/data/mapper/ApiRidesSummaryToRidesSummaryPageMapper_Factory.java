/*
 * Dagger Factory for ApiRidesSummaryToRidesSummaryPageMapper. It keeps a Provider of the
 * ApiRide-to-Ride mapper, and each get() pulls a mapper from it and hands it to a new page mapper,
 * so instances are never cached here.
 */
package com.telsazo.data.mapper;

import com.telsazo.data.entity.ApiRide;
import com.telsazo.entity.Ride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRidesSummaryToRidesSummaryPageMapper_Factory implements Factory<ApiRidesSummaryToRidesSummaryPageMapper> {
  private final Provider<Mapper<ApiRide, Ride>> mapperProvider;

  public ApiRidesSummaryToRidesSummaryPageMapper_Factory(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    // Evaluated only when assertions are enabled; otherwise a null provider is stored and get()
    // throws NullPointerException.
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiRidesSummaryToRidesSummaryPageMapper get() {  
    return new ApiRidesSummaryToRidesSummaryPageMapper(mapperProvider.get());
  }

  public static Factory<ApiRidesSummaryToRidesSummaryPageMapper> create(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    return new ApiRidesSummaryToRidesSummaryPageMapper_Factory(mapperProvider);
  }
}
