/*
 * Dagger factory that builds ApiClient by pulling a Retrofit, an ApiService and a Cache from its
 * providers and passing them to ApiModule.provideApiClient.
 */
package com.telsazo.passenger.graph;

import com.telsazo.data.Cache;
import com.telsazo.data.client.ApiClient;
import com.telsazo.data.client.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiClientFactory implements Factory<ApiClient> {
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideApiClientFactory(
      Provider<Retrofit> retrofitProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Cache> cacheProvider) {
    // These asserts run only when the JVM has assertions enabled, so a null provider otherwise
    // surfaces later, when get calls it.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ApiClient get() {
    // Each call asks every provider again, so whether instances repeat depends on the providers'
    // own scoping; a null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideApiClient(
            retrofitProvider.get(), apiServiceProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiClient> create(
      Provider<Retrofit> retrofitProvider,
      Provider<ApiService> apiServiceProvider,
      Provider<Cache> cacheProvider) {
    return new ApiModule_ProvideApiClientFactory(
        retrofitProvider, apiServiceProvider, cacheProvider);
  }

  /**
   * Skips the null check that get applies.
   */
  public static ApiClient proxyProvideApiClient(
      Retrofit retrofit, ApiService apiService, Cache cache) {
    return ApiModule.provideApiClient(retrofit, apiService, cache);
  }
}
