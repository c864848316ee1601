/*
 * Dagger factory that returns the HTTP log level from ApiModule.provideLogLevel.
 */
package com.telsazo.passenger.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class ApiModule_ProvideLogLevelFactory
    implements Factory<HttpLoggingInterceptor.Level> {
  /**
   * Holds no state, so create hands out this one instance.
   */
  private static final ApiModule_ProvideLogLevelFactory INSTANCE =
      new ApiModule_ProvideLogLevelFactory();

  @Override
  public HttpLoggingInterceptor.Level get() {
    // A null level would throw NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideLogLevel(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpLoggingInterceptor.Level> create() {
    return INSTANCE;
  }

  public static HttpLoggingInterceptor.Level proxyProvideLogLevel() {
    return ApiModule.provideLogLevel();
  }
}
