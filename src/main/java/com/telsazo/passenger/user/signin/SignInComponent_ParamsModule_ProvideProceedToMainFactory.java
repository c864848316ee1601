/*
 * Wraps ParamsModule's flag as a Dagger factory. get calls the module each time and checks the
 * result against null. The static proxy calls the same module method without that check.
 */
package com.telsazo.passenger.user.signin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInComponent_ParamsModule_ProvideProceedToMainFactory
    implements Factory<Boolean> {
  private final SignInComponent.ParamsModule module;

  public SignInComponent_ParamsModule_ProvideProceedToMainFactory(
      SignInComponent.ParamsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The module returns a primitive boolean that is boxed on return, so the value is never null
    // and this check always passes.
    return Preconditions.checkNotNull(
        module.provideProceedToMain(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Boolean> create(SignInComponent.ParamsModule module) {
      return new SignInComponent_ParamsModule_ProvideProceedToMainFactory(module);
  }

  /**
   * Skips the null check that get performs.
   */
  public static Boolean proxyProvideProceedToMain(SignInComponent.ParamsModule instance) {
    return instance.provideProceedToMain();
  }
}
