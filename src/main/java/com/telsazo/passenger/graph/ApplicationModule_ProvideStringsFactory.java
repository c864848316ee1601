/*
 * Dagger factory that passes the application Context from its provider to the module instance's
 * provideStrings.
 */
package com.telsazo.passenger.graph;

import android.content.Context;

import com.telsazo.util.Strings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideStringsFactory implements Factory<Strings> {
  private final ApplicationModule module;

  /**
   * Supplies the Context bound under the application context name.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideStringsFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Strings get() {
    // The Context is fetched on each call, and a null Strings throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideStrings(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Strings> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideStringsFactory(module, contextProvider);
  }

  /**
   * Calls the given module directly without the null check.
   */
  public static Strings proxyProvideStrings(ApplicationModule instance, Context context) {
    return instance.provideStrings(context);
  }
}
