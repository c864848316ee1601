/*
 * Builds a TelsazoDatabase from the current Context by passing contextProvider's value to
 * DataBaseModule.provideTelsazoDatabase$app_passenger_release each time get runs.
 */
package com.telsazo.passenger.graph;

import android.content.Context;

import com.telsazo.common.data.storage.TelsazoDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideTelsazoDatabase$app_passenger_releaseFactory implements Factory<TelsazoDatabase> {
  private final DataBaseModule module;
  private final Provider<Context> contextProvider;

  public DataBaseModule_ProvideTelsazoDatabase$app_passenger_releaseFactory(DataBaseModule module, Provider<Context> contextProvider) {
    // Checked only with assertions enabled; a null module or provider otherwise surfaces on the
    // first get.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public TelsazoDatabase get() {
    // Each call asks the module again and keeps nothing, so repeated calls yield whatever the
    // module returns each time; a null result is turned into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideTelsazoDatabase$app_passenger_release(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TelsazoDatabase> create(DataBaseModule module, Provider<Context> contextProvider) {    return new DataBaseModule_ProvideTelsazoDatabase$app_passenger_releaseFactory(module, contextProvider);
  }
}
