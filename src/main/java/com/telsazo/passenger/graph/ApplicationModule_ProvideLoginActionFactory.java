/*
 * Supplies a no-argument Kotlin function that the module's provideLoginAction builds from a
 * Context and a Cache. Both inputs are taken from their providers on each get(), context first and
 * then cache, as Java evaluates arguments left to right. The resulting Function0 is returned
 * unchanged, and a null result raises a NullPointerException.
 */
package com.telsazo.passenger.graph;

import android.content.Context;
import com.telsazo.data.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * The wildcard return type lets callers invoke the function but tells them nothing about its
 * result type.
 */
public final class ApplicationModule_ProvideLoginActionFactory implements Factory<Function0<?>> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Cache> cacheProvider;

  public ApplicationModule_ProvideLoginActionFactory(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public Function0<?> get() {
    return Preconditions.checkNotNull(
        module.provideLoginAction(contextProvider.get(), cacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Function0<?>> create(
      ApplicationModule module, Provider<Context> contextProvider, Provider<Cache> cacheProvider) {
    return new ApplicationModule_ProvideLoginActionFactory(module, contextProvider, cacheProvider);
  }
}
