/*
 * Builds a new DefaultNotificationsRepository on each get() call by pulling an ApiClient and a
 * Cache from the stored providers, in that argument order. create() is a static shortcut for the
 * constructor.
 */
package com.telsazo.data.repository;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultNotificationsRepository_Factory implements Factory<DefaultNotificationsRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Cache> cacheProvider;

  public DefaultNotificationsRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Cache> cacheProvider) {  
    // The asserts apply only with assertions enabled. Otherwise a null provider shows up as a
    // NullPointerException inside get().
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override public DefaultNotificationsRepository get() {  
    return new DefaultNotificationsRepository(apiClientProvider.get(), cacheProvider.get());
  }

  public static Factory<DefaultNotificationsRepository> create(Provider<ApiClient> apiClientProvider, Provider<Cache> cacheProvider) {  
    return new DefaultNotificationsRepository_Factory(apiClientProvider, cacheProvider);
  }
}
