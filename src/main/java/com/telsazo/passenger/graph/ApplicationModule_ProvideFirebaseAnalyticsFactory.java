/*
 * Supplies a FirebaseAnalytics object by passing the Context from cProvider to the module's
 * provideFirebaseAnalytics. The Context is fetched only when get() runs, not when the factory is
 * built. Each get() repeats both the lookup and the module call, and rejects a null result.
 */
package com.telsazo.passenger.graph;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFirebaseAnalyticsFactory
    implements Factory<FirebaseAnalytics> {
  private final ApplicationModule module;

  private final Provider<Context> cProvider;

  public ApplicationModule_ProvideFirebaseAnalyticsFactory(
      ApplicationModule module, Provider<Context> cProvider) {
    assert module != null;
    this.module = module;
    assert cProvider != null;
    this.cProvider = cProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // A null return raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideFirebaseAnalytics(cProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(
      ApplicationModule module, Provider<Context> cProvider) {
    return new ApplicationModule_ProvideFirebaseAnalyticsFactory(module, cProvider);
  }
}
