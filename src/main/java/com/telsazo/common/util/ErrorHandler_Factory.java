/*
 * Passes four provider values, in constructor order, to ErrorHandler, whose last parameter is a
 * Kotlin () -> Any that Java sees as Function0; create() is a static route to the same
 * constructor.
 */
package com.telsazo.common.util;

import com.google.gson.Gson;
import com.telsazo.util.Logger;
import com.telsazo.util.Strings;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function0;

/**
 * Factory for ErrorHandler. Each get() builds a new instance from the providers' current values.
 */
public final class ErrorHandler_Factory implements Factory<ErrorHandler> {
  private final Provider<Strings> stringsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Typed with a wildcard because Java sees the Kotlin function type as Function0; the value is
   * passed on without being invoked.
   */
  private final Provider<Function0<?>> loginActionProvider;

  public ErrorHandler_Factory(
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<Function0<?>> loginActionProvider) {
    // These run only when assertions are enabled, so a null provider otherwise fails later, inside
    // get().
    assert stringsProvider != null;
    this.stringsProvider = stringsProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
    assert gsonProvider != null;
    this.gsonProvider = gsonProvider;
    assert loginActionProvider != null;
    this.loginActionProvider = loginActionProvider;
  }

  @Override
  public ErrorHandler get() {
    return new ErrorHandler(
        stringsProvider.get(), loggerProvider.get(), gsonProvider.get(), loginActionProvider.get());
  }

  public static Factory<ErrorHandler> create(
      Provider<Strings> stringsProvider,
      Provider<Logger> loggerProvider,
      Provider<Gson> gsonProvider,
      Provider<Function0<?>> loginActionProvider) {
    return new ErrorHandler_Factory(stringsProvider, loggerProvider, gsonProvider, loginActionProvider);
  }
}
