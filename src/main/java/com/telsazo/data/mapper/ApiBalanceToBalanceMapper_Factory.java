/*
 * Dependency-free Dagger Factory: create() returns one static instance, and get() builds a new
 * ApiBalanceToBalanceMapper on each call, caching nothing.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiBalanceToBalanceMapper_Factory implements Factory<ApiBalanceToBalanceMapper> {
  private static final ApiBalanceToBalanceMapper_Factory INSTANCE = new ApiBalanceToBalanceMapper_Factory();

  @Override
  public ApiBalanceToBalanceMapper get() {  
    return new ApiBalanceToBalanceMapper();
  }

  public static Factory<ApiBalanceToBalanceMapper> create() {  
    return INSTANCE;
  }
}
