/*
 * Supplies DefaultSettingsRepository instances from providers for a Cache, an ApiClient and a
 * Mapper from ApiSettings to Settings, and each get() resolves all three and builds a new
 * repository. Unlike the notification and ride factories in this package, this one puts the Cache
 * before the ApiClient. That order holds in the fields, the constructor, create() and the
 * repository call.
 */
package com.telsazo.data.repository;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiSettings;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Settings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSettingsRepository_Factory implements Factory<DefaultSettingsRepository> {
  private final Provider<Cache> cacheProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiSettings, Settings>> settingsMapperProvider;

  public DefaultSettingsRepository_Factory(Provider<Cache> cacheProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiSettings, Settings>> settingsMapperProvider) {  
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert settingsMapperProvider != null;
    this.settingsMapperProvider = settingsMapperProvider;
  }

  @Override public DefaultSettingsRepository get() {  
    // Argument order follows the repository constructor, with the Cache before the ApiClient.
    // Because their types differ, swapping them would not compile.
    return new DefaultSettingsRepository(cacheProvider.get(), apiClientProvider.get(), settingsMapperProvider.get());
  }

  public static Factory<DefaultSettingsRepository> create(Provider<Cache> cacheProvider, Provider<ApiClient> apiClientProvider, Provider<Mapper<ApiSettings, Settings>> settingsMapperProvider) {  
    return new DefaultSettingsRepository_Factory(cacheProvider, apiClientProvider, settingsMapperProvider);
  }
}
