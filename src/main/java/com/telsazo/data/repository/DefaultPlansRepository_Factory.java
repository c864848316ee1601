/*
 * Supplies DefaultPlansRepository instances by holding providers for an ApiClient and a Mapper
 * from ApiPlan to Plan. Each get() resolves both and constructs a new repository, and create()
 * wraps the constructor.
 */
package com.telsazo.data.repository;

import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiPlan;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Plan;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPlansRepository_Factory implements Factory<DefaultPlansRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiPlan, Plan>> planMapperProvider;

  public DefaultPlansRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiPlan, Plan>> planMapperProvider) {  
    // Each assert guards a provider only when assertions are enabled at runtime. A null that gets
    // past it fails later inside get().
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert planMapperProvider != null;
    this.planMapperProvider = planMapperProvider;
  }

  @Override public DefaultPlansRepository get() {  
    return new DefaultPlansRepository(apiClientProvider.get(), planMapperProvider.get());
  }

  public static Factory<DefaultPlansRepository> create(Provider<ApiClient> apiClientProvider, Provider<Mapper<ApiPlan, Plan>> planMapperProvider) {  
    return new DefaultPlansRepository_Factory(apiClientProvider, planMapperProvider);
  }
}
