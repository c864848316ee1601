/*
 * Dagger factory that passes the application Context from its provider to the module instance's
 * provideLogger.
 */
package com.telsazo.passenger.graph;

import android.content.Context;

import com.telsazo.util.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLoggerFactory implements Factory<Logger> {
  private final ApplicationModule module;

  /**
   * Supplies the Context bound under the application context name.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLoggerFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Logger get() {
    // The Context is fetched on each call, and a null Logger throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideLogger(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Logger> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLoggerFactory(module, contextProvider);
  }

  /**
   * Calls the given module directly without the null check.
   */
  public static Logger proxyProvideLogger(ApplicationModule instance, Context context) {
    return instance.provideLogger(context);
  }
}
