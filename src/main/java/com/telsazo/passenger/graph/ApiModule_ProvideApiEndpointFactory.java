/*
 * Dagger factory that returns ApiModule.provideApiEndpoint, rejecting a null result.
 */
package com.telsazo.passenger.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideApiEndpointFactory implements Factory<String> {
  /**
   * With no dependencies one shared instance serves every create call.
   */
  private static final ApiModule_ProvideApiEndpointFactory INSTANCE =
      new ApiModule_ProvideApiEndpointFactory();

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        ApiModule.provideApiEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create() {
    return INSTANCE;
  }

  public static String proxyProvideApiEndpoint() {
    return ApiModule.provideApiEndpoint();
  }
}
