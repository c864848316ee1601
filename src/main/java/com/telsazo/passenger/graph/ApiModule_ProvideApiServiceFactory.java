/*
 * Dagger factory that turns the Retrofit from its provider into an ApiService through
 * ApiModule.provideApiService.
 */
package com.telsazo.passenger.graph;

import com.telsazo.data.client.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideApiServiceFactory implements Factory<ApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // The Retrofit is fetched on each call, and a null ApiService throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        ApiModule.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiService> create(Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideApiServiceFactory(retrofitProvider);
  }

  /**
   * Calls the module directly with a Retrofit the caller already has, without the null check.
   */
  public static ApiService proxyProvideApiService(Retrofit retrofit) {
    return ApiModule.provideApiService(retrofit);
  }
}
