/*
 * Dagger factory that feeds the multibound deserializer map into ApiModule.provideGson and returns
 * the resulting Gson.
 */
package com.telsazo.passenger.graph;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class ApiModule_ProvideGsonFactory implements Factory<Gson> {
  private final Provider<Map<Class<?>, JsonDeserializer>> deserializersProvider;

  public ApiModule_ProvideGsonFactory(
      Provider<Map<Class<?>, JsonDeserializer>> deserializersProvider) {
    assert deserializersProvider != null;
    this.deserializersProvider = deserializersProvider;
  }

  @Override
  public Gson get() {
    // A fresh map is requested on each call before Gson is built, and a null Gson throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        ApiModule.provideGson(deserializersProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(Provider<Map<Class<?>, JsonDeserializer>> deserializersProvider) {
    return new ApiModule_ProvideGsonFactory(deserializersProvider);
  }

  public static Gson proxyProvideGson(Map<Class<?>, JsonDeserializer> deserializers) {
    return ApiModule.provideGson(deserializers);
  }
}
