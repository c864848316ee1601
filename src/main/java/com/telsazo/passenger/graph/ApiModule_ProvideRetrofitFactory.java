/*
 * Supplies a Retrofit instance to the dependency graph by calling ApiModule.provideRetrofit with
 * an endpoint string, an OkHttpClient and a Gson taken from three providers. The providers are
 * stored at construction but only queried inside get(). Every get() therefore resolves its inputs
 * again and calls the static provides method again, rejecting a null result.
 */
package com.telsazo.passenger.graph;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<String> apiEndpointProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public ApiModule_ProvideRetrofitFactory(
      Provider<String> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and surfaces as a NullPointerException on the first get().
    assert apiEndpointProvider != null;
    this.apiEndpointProvider = apiEndpointProvider;
    assert okHttpClientProvider != null;
    this.okHttpClientProvider = okHttpClientProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // checkNotNull throws a NullPointerException with this message if provideRetrofit returns
    // null.
    return Preconditions.checkNotNull(
        ApiModule.provideRetrofit(
            apiEndpointProvider.get(),
            okHttpClientProvider.get(),
            gsonProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      Provider<String> apiEndpointProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new ApiModule_ProvideRetrofitFactory(
        apiEndpointProvider, okHttpClientProvider, gsonProvider);
  }
}
