/*
 * Dagger factory that returns the terms of use URL from ApiModule.provideTermsOfUseUrl.
 */
package com.telsazo.passenger.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideTermsOfUseUrlFactory implements Factory<String> {
  /**
   * Holds no state, so create shares this one instance.
   */
  private static final ApiModule_ProvideTermsOfUseUrlFactory INSTANCE =
      new ApiModule_ProvideTermsOfUseUrlFactory();

  @Override
  public String get() {
    // A null URL throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideTermsOfUseUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create() {
    return INSTANCE;
  }

  public static String proxyProvideTermsOfUseUrl() {
    return ApiModule.provideTermsOfUseUrl();
  }
}
