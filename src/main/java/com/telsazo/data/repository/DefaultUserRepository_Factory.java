/*
 * Builds a new DefaultUserRepository on each get call by reading one value from each of five
 * providers and passing them to its constructor in a fixed order. The providers are kept from
 * construction, and the factory itself keeps no repository instance, so whether dependencies are
 * shared depends only on how each provider behaves.
 */
package com.telsazo.data.repository;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiBalance;
import com.telsazo.data.entity.ApiUser;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Balance;
import com.telsazo.entity.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultUserRepository_Factory implements Factory<DefaultUserRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<Mapper<ApiUser, User>> mapperProvider;

  private final Provider<Mapper<ApiBalance, Balance>> balanceMapperProvider;

  private final Provider<String> appTypeProvider;

  public DefaultUserRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Mapper<ApiUser, User>> mapperProvider,
      Provider<Mapper<ApiBalance, Balance>> balanceMapperProvider,
      Provider<String> appTypeProvider) {  
    // Assertions run only when they are enabled, so with them off a null provider is stored here
    // and fails later in get with a NullPointerException.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert mapperProvider != null;
    this.mapperProvider = mapperProvider;
    assert balanceMapperProvider != null;
    this.balanceMapperProvider = balanceMapperProvider;
    assert appTypeProvider != null;
    this.appTypeProvider = appTypeProvider;
  }

  /**
   * The argument order must match the constructor: api client, cache, user mapper, balance mapper,
   * then the app type string.
   */
  @Override public DefaultUserRepository get() {  
    return new DefaultUserRepository(apiClientProvider.get(), cacheProvider.get(), mapperProvider.get(), balanceMapperProvider.get(), appTypeProvider.get());
  }

  /**
   * Does the same as the constructor, but returns the Factory interface so callers see only get.
   */
  public static Factory<DefaultUserRepository> create(Provider<ApiClient> apiClientProvider,
      Provider<Cache> cacheProvider,
      Provider<Mapper<ApiUser, User>> mapperProvider,
      Provider<Mapper<ApiBalance, Balance>> balanceMapperProvider,
      Provider<String> appTypeProvider) {  
    return new DefaultUserRepository_Factory(apiClientProvider, cacheProvider, mapperProvider, balanceMapperProvider, appTypeProvider);
  }
}
