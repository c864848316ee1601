/*
 * Dagger Factory for ApiRideToRideCollection. It keeps a Provider of the single-ride mapper and,
 * on each get(), fetches a mapper from it and wraps it in a new collection mapper.
 */
package com.telsazo.data.mapper;

import com.telsazo.data.entity.ApiRide;
import com.telsazo.entity.Ride;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRideToRideCollection_Factory implements Factory<ApiRideToRideCollection> {
  private final Provider<Mapper<ApiRide, Ride>> mapperProvider;

  public ApiRideToRideCollection_Factory(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    // Only checked with assertions enabled; otherwise a null provider fails later, at get().
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ApiRideToRideCollection get() {  
    return new ApiRideToRideCollection(mapperProvider.get());
  }

  public static Factory<ApiRideToRideCollection> create(Provider<Mapper<ApiRide, Ride>> mapperProvider) {  
    return new ApiRideToRideCollection_Factory(mapperProvider);
  }
}
