/*
 * Shared, stateless Dagger Factory whose get() constructs a new ApiPlanToPlanMapper per call;
 * create() returns that single static instance.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiPlanToPlanMapper_Factory implements Factory<ApiPlanToPlanMapper> {
  private static final ApiPlanToPlanMapper_Factory INSTANCE = new ApiPlanToPlanMapper_Factory();

  @Override
  public ApiPlanToPlanMapper get() {  
    return new ApiPlanToPlanMapper();
  }

  public static Factory<ApiPlanToPlanMapper> create() {  
    return INSTANCE;
  }
}
