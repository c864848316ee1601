/*
 * Supplies SharedPreferences by handing the Context from contextProvider to the module's
 * providePreferences on every get(). Nothing is kept between calls: whatever the module returns is
 * passed through, and null raises a NullPointerException with the message below.
 */
package com.telsazo.passenger.graph;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesFactory
    implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidePreferencesFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    // Enforced only with assertions enabled; otherwise a null module or provider surfaces at the
    // first get().
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return Preconditions.checkNotNull(
        module.providePreferences(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidePreferencesFactory(module, contextProvider);
  }
}
