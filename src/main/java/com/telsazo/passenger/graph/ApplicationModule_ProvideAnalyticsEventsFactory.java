/*
 * Dagger factory that passes the FirebaseAnalytics from its provider to the module instance's
 * provideAnalyticsEvents.
 */
package com.telsazo.passenger.graph;

import com.telsazo.common.util.analytics.AnalyticsEvents;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAnalyticsEventsFactory
    implements Factory<AnalyticsEvents> {
  /**
   * The module is an instance here because its provides methods are not static.
   */
  private final ApplicationModule module;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ApplicationModule_ProvideAnalyticsEventsFactory(
      ApplicationModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    // These asserts run only when assertions are enabled, so a null argument otherwise fails
    // later, inside get.
    assert module != null;
    this.module = module;
    assert firebaseAnalyticsProvider != null;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public AnalyticsEvents get() {
    // A fresh FirebaseAnalytics is requested on each call, and a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideAnalyticsEvents(firebaseAnalyticsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AnalyticsEvents> create(
      ApplicationModule module, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ApplicationModule_ProvideAnalyticsEventsFactory(module, firebaseAnalyticsProvider);
  }

  /**
   * Calls the given module directly without the null check that get applies.
   */
  public static AnalyticsEvents proxyProvideAnalyticsEvents(
      ApplicationModule instance, FirebaseAnalytics firebaseAnalytics) {
    return instance.provideAnalyticsEvents(firebaseAnalytics);
  }
}
