/*
 * Dagger Factory for ApiRideToRideMapper, which is constructed with a Mapper from ApiUserInfo to
 * UserInfo. That inner mapper is fetched from its Provider on every get(), so whether ride mappers
 * share it depends on that provider.
 */
package com.telsazo.data.mapper;

import com.telsazo.data.entity.ApiUserInfo;
import com.telsazo.entity.UserInfo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiRideToRideMapper_Factory implements Factory<ApiRideToRideMapper> {
  private final Provider<Mapper<ApiUserInfo, UserInfo>> userInfoMapperProvider;

  public ApiRideToRideMapper_Factory(Provider<Mapper<ApiUserInfo, UserInfo>> userInfoMapperProvider) {  
    // Active only with assertions enabled; without them, a null provider surfaces as
    // NullPointerException in get().
    assert userInfoMapperProvider != null;
    this.userInfoMapperProvider = userInfoMapperProvider;
  }

  @Override
  public ApiRideToRideMapper get() {  
    return new ApiRideToRideMapper(userInfoMapperProvider.get());
  }

  public static Factory<ApiRideToRideMapper> create(Provider<Mapper<ApiUserInfo, UserInfo>> userInfoMapperProvider) {  
    return new ApiRideToRideMapper_Factory(userInfoMapperProvider);
  }
}
