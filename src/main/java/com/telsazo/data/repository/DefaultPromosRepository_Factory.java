/*
 * Supplies DefaultPromosRepository instances from two providers, an ApiClient and a Mapper from
 * ApiCoupon to Coupon. get() asks each for a value and builds a new repository, so no repository
 * is kept here.
 */
package com.telsazo.data.repository;

import com.telsazo.data.client.ApiClient;
import com.telsazo.data.entity.ApiCoupon;
import com.telsazo.data.mapper.Mapper;
import com.telsazo.entity.Coupon;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPromosRepository_Factory implements Factory<DefaultPromosRepository> {
  private final Provider<ApiClient> apiClientProvider;

  private final Provider<Mapper<ApiCoupon, Coupon>> couponMapperProvider;

  public DefaultPromosRepository_Factory(Provider<ApiClient> apiClientProvider,
      Provider<Mapper<ApiCoupon, Coupon>> couponMapperProvider) {  
    // With assertions disabled these checks are skipped. A null provider would then raise a
    // NullPointerException when get() calls it.
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert couponMapperProvider != null;
    this.couponMapperProvider = couponMapperProvider;
  }

  @Override public DefaultPromosRepository get() {  
    return new DefaultPromosRepository(apiClientProvider.get(), couponMapperProvider.get());
  }

  public static Factory<DefaultPromosRepository> create(Provider<ApiClient> apiClientProvider, Provider<Mapper<ApiCoupon, Coupon>> couponMapperProvider) {  
    return new DefaultPromosRepository_Factory(apiClientProvider, couponMapperProvider);
  }
}
