/*
 * Dagger Factory for ApiUserInfoToUserInfoMapper; with no dependencies, one static factory serves
 * every create() call, and get() constructs a fresh mapper each time.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiUserInfoToUserInfoMapper_Factory implements Factory<ApiUserInfoToUserInfoMapper> {
  private static final ApiUserInfoToUserInfoMapper_Factory INSTANCE = new ApiUserInfoToUserInfoMapper_Factory();

  @Override
  public ApiUserInfoToUserInfoMapper get() {  
    return new ApiUserInfoToUserInfoMapper();
  }

  public static Factory<ApiUserInfoToUserInfoMapper> create() {  
    return INSTANCE;
  }
}
