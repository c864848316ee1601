/*
 * Supplies DefaultPointOfInterestRepository instances. The providers for the ApiClient and for the
 * Mapper from ApiPointOfInterest to PointOfInterest are fixed at construction, and every get()
 * resolves both again. A provider that hands out new objects therefore yields a repository with
 * its own client and mapper.
 */
package com.telsazo.data.repository;

import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiPointOfInterest;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.PointOfInterest;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPointOfInterestRepository_Factory implements Factory<DefaultPointOfInterestRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiPointOfInterest, PointOfInterest>> pointOfInterestMapperProvider;

  public DefaultPointOfInterestRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiPointOfInterest, PointOfInterest>> pointOfInterestMapperProvider) {  
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert pointOfInterestMapperProvider != null;
    this.pointOfInterestMapperProvider = pointOfInterestMapperProvider;
  }

  @Override public DefaultPointOfInterestRepository get() {  
    return new DefaultPointOfInterestRepository(apiClientProvider.get(), pointOfInterestMapperProvider.get());
  }

  /**
   * Returns the factory typed as Factory, so callers depend on the interface rather than this
   * class. It behaves the same as calling the constructor.
   */
  public static Factory<DefaultPointOfInterestRepository> create(Provider<ApiClient> apiClientProvider, Provider<Mapper<ApiPointOfInterest, PointOfInterest>> pointOfInterestMapperProvider) {  
    return new DefaultPointOfInterestRepository_Factory(apiClientProvider, pointOfInterestMapperProvider);
  }
}
