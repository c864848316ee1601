/*
 * Supplies DefaultAvailablePilotRepository instances through Dagger's Factory interface. The
 * constructor stores a provider for the ApiClient and one for a CollectionMapper from
 * ApiAvailablePilot to AvailablePilot. Each get() call asks both providers for a value and passes
 * them to a new repository, so no repository is cached between calls.
 */
package com.telsazo.data.repository;

import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiAvailablePilot;
import com.telsazo.data.mapper.CollectionMapper;
import com.telsazo.entity.AvailablePilot;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAvailablePilotRepository_Factory implements Factory<DefaultAvailablePilotRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<CollectionMapper<ApiAvailablePilot, AvailablePilot>> availablePilotMapperProvider;

  public DefaultAvailablePilotRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<CollectionMapper<ApiAvailablePilot, AvailablePilot>> availablePilotMapperProvider) {  
    // These null checks run only when the JVM has assertions enabled. Without them a null provider
    // is stored here and fails with a NullPointerException at the first get().
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert availablePilotMapperProvider != null;
    this.availablePilotMapperProvider = availablePilotMapperProvider;
  }

  @Override public DefaultAvailablePilotRepository get() {  
    return new DefaultAvailablePilotRepository(apiClientProvider.get(), availablePilotMapperProvider.get());
  }

  public static Factory<DefaultAvailablePilotRepository> create(Provider<ApiClient> apiClientProvider, Provider<CollectionMapper<ApiAvailablePilot, AvailablePilot>> availablePilotMapperProvider) {  
    return new DefaultAvailablePilotRepository_Factory(apiClientProvider, availablePilotMapperProvider);
  }
}
