/*
 * Supplies RoutesDao instances by asking the database provider for a TelsazoDatabase and handing
 * it to DataBaseModule.provideRoutesDao$app_passenger_release on every get call.
 */
package com.telsazo.passenger.graph;

import com.telsazo.common.data.storage.TelsazoDatabase;
import com.telsazo.common.data.storage.routes.RoutesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataBaseModule_ProvideRoutesDao$app_passenger_releaseFactory implements Factory<RoutesDao> {
  private final DataBaseModule module;
  private final Provider<TelsazoDatabase> telsazoDatabaseProvider;

  public DataBaseModule_ProvideRoutesDao$app_passenger_releaseFactory(DataBaseModule module, Provider<TelsazoDatabase> telsazoDatabaseProvider) {
    // These asserts run only when the JVM enables assertions; otherwise a null argument is stored
    // and fails later, in get.
    assert module != null;
    this.module = module;
    assert telsazoDatabaseProvider != null;
    this.telsazoDatabaseProvider = telsazoDatabaseProvider;
  }

  @Override
  public RoutesDao get() {
    // No result is cached here, so whether callers share one DAO depends on what the module and
    // the database provider return; a null from the module becomes a NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideRoutesDao$app_passenger_release(telsazoDatabaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RoutesDao> create(DataBaseModule module, Provider<TelsazoDatabase> telsazoDatabaseProvider) {    return new DataBaseModule_ProvideRoutesDao$app_passenger_releaseFactory(module, telsazoDatabaseProvider);
  }
}
