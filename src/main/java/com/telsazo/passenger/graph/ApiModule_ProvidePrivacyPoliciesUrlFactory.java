/*
 * Dagger factory that returns the privacy policy URL from ApiModule.providePrivacyPoliciesUrl.
 */
package com.telsazo.passenger.graph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvidePrivacyPoliciesUrlFactory implements Factory<String> {
  /**
   * Holds no state, so create shares this one instance.
   */
  private static final ApiModule_ProvidePrivacyPoliciesUrlFactory INSTANCE =
      new ApiModule_ProvidePrivacyPoliciesUrlFactory();

  @Override
  public String get() {
    // A null URL throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.providePrivacyPoliciesUrl(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create() {
    return INSTANCE;
  }

  public static String proxyProvidePrivacyPoliciesUrl() {
    return ApiModule.providePrivacyPoliciesUrl();
  }
}
