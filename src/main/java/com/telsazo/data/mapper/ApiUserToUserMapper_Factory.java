/*
 * Shared static Dagger Factory with no dependencies; each get() returns a newly constructed
 * ApiUserToUserMapper.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiUserToUserMapper_Factory implements Factory<ApiUserToUserMapper> {
  private static final ApiUserToUserMapper_Factory INSTANCE = new ApiUserToUserMapper_Factory();

  @Override
  public ApiUserToUserMapper get() {  
    return new ApiUserToUserMapper();
  }

  public static Factory<ApiUserToUserMapper> create() {  
    return INSTANCE;
  }
}
