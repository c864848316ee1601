/*
 * Dagger factory that builds the Cache by passing SharedPreferences and Gson from its providers to
 * the module instance's provideCache.
 */
package com.telsazo.passenger.graph;

import android.content.SharedPreferences;

import com.telsazo.data.Cache;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideCacheFactory implements Factory<Cache> {
  private final ApplicationModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Gson comes from ApiModule, so the Cache depends on the HTTP module's bindings.
   */
  private final Provider<Gson> gsonProvider;

  public ApplicationModule_ProvideCacheFactory(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    assert module != null;
    this.module = module;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Cache get() {
    // Both providers are read on each call, and a null Cache throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.provideCache(sharedPreferencesProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(
      ApplicationModule module,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Gson> gsonProvider) {
    return new ApplicationModule_ProvideCacheFactory(module, sharedPreferencesProvider, gsonProvider);
  }

  /**
   * Calls the given module directly without the null check that get applies.
   */
  public static Cache proxyProvideCache(
      ApplicationModule instance, SharedPreferences preferences, Gson gson) {
    return instance.provideCache(preferences, gson);
  }
}
