/*
 * Fills a TelsazoApplication's component-builder map and logger by reading one value from each
 * provider kept since construction.
 */
package com.telsazo.passenger;

import com.telsazo.passenger.graph.SimpleComponentBuilder;
import com.telsazo.util.Logger;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

public final class TelsazoApplication_MembersInjector implements MembersInjector<TelsazoApplication> {
  private final Provider<Map<Class, Provider<SimpleComponentBuilder>>> componentBuildersProvider;

  private final Provider<Logger> loggerProvider;

  public TelsazoApplication_MembersInjector(
      Provider<Map<Class, Provider<SimpleComponentBuilder>>> componentBuildersProvider,
      Provider<Logger> loggerProvider) {
    // These checks only take effect when assertions are enabled. Otherwise a null provider fails
    // later, in injectMembers.
    assert componentBuildersProvider != null;
    this.componentBuildersProvider = componentBuildersProvider;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<TelsazoApplication> create(
      Provider<Map<Class, Provider<SimpleComponentBuilder>>> componentBuildersProvider,
      Provider<Logger> loggerProvider) {
    return new TelsazoApplication_MembersInjector(componentBuildersProvider, loggerProvider);
  }

  @Override
  public void injectMembers(TelsazoApplication instance) {
    // A null target is rejected with a message that names the cause, before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the fields directly, so they must stay non-private and this class must stay in
    // TelsazoApplication's package.
    instance.componentBuilders = componentBuildersProvider.get();
    instance.logger = loggerProvider.get();
  }
}
