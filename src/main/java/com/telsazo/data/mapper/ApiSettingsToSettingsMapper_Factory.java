/*
 * Stateless Dagger Factory: create() always returns the one static instance, and each get() builds
 * a new ApiSettingsToSettingsMapper, caching nothing.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiSettingsToSettingsMapper_Factory implements Factory<ApiSettingsToSettingsMapper> {
  private static final ApiSettingsToSettingsMapper_Factory INSTANCE = new ApiSettingsToSettingsMapper_Factory();

  @Override
  public ApiSettingsToSettingsMapper get() {  
    return new ApiSettingsToSettingsMapper();
  }

  public static Factory<ApiSettingsToSettingsMapper> create() {  
    return INSTANCE;
  }
}
