/*
 * Provides ApiPointOfInterestToPointOfInterestMapper through Dagger. The factory holds no state,
 * so create() reuses one static instance, while get() itself allocates a new mapper on each call
 * and keeps no reference to it.
 */
package com.telsazo.data.mapper;

import dagger.internal.Factory;

public final class ApiPointOfInterestToPointOfInterestMapper_Factory implements Factory<ApiPointOfInterestToPointOfInterestMapper> {
  private static final ApiPointOfInterestToPointOfInterestMapper_Factory INSTANCE = new ApiPointOfInterestToPointOfInterestMapper_Factory();

  @Override
  public ApiPointOfInterestToPointOfInterestMapper get() {  
    return new ApiPointOfInterestToPointOfInterestMapper();
  }

  public static Factory<ApiPointOfInterestToPointOfInterestMapper> create() {  
    return INSTANCE;
  }
}
