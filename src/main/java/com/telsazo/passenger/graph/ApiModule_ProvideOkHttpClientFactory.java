/*
 * Dagger factory that builds the OkHttpClient by passing the log level and Cache from its
 * providers to ApiModule.provideOkHttpClient.
 */
package com.telsazo.passenger.graph;

import com.telsazo.data.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor.Level> logLevelProvider;

  /**
   * Supplies the Cache that ApiModule passes on to AuthInterceptor.
   */
  private final Provider<Cache> cacheProvider;

  public ApiModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor.Level> logLevelProvider, Provider<Cache> cacheProvider) {
    assert logLevelProvider != null;
    this.logLevelProvider = logLevelProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are read on every call, so unscoped use would build a new client each time; a
    // null client throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideOkHttpClient(logLevelProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      Provider<HttpLoggingInterceptor.Level> logLevelProvider, Provider<Cache> cacheProvider) {
    return new ApiModule_ProvideOkHttpClientFactory(logLevelProvider, cacheProvider);
  }

  /**
   * Calls the module directly without the null check that get applies.
   */
  public static OkHttpClient proxyProvideOkHttpClient(HttpLoggingInterceptor.Level logLevel, Cache cache) {
    return ApiModule.provideOkHttpClient(logLevel, cache);
  }
}
