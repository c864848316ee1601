/*
 * Supplies ApiCouponToCouponMapper to Dagger; since there is nothing to inject, the shared factory
 * from create() constructs a new mapper on every get().
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiCouponToCouponMapper_Factory implements Factory<ApiCouponToCouponMapper> {
  private static final ApiCouponToCouponMapper_Factory INSTANCE = new ApiCouponToCouponMapper_Factory();

  @Override
  public ApiCouponToCouponMapper get() {  
    return new ApiCouponToCouponMapper();
  }

  public static Factory<ApiCouponToCouponMapper> create() {  
    return INSTANCE;
  }
}
