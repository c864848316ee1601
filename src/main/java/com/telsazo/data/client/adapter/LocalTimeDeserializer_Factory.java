/*
 * Dagger Factory for LocalTimeDeserializer: create() hands out one shared factory, and its get()
 * builds a new deserializer on every call.
 */
package com.telsazo.data.client.adapter;

import dagger.internal.Factory;

public final class LocalTimeDeserializer_Factory implements Factory<LocalTimeDeserializer> {
  private static final LocalTimeDeserializer_Factory INSTANCE = new LocalTimeDeserializer_Factory();

  @Override
  public LocalTimeDeserializer get() {
    return new LocalTimeDeserializer();
  }

  public static Factory<LocalTimeDeserializer> create() {
    return INSTANCE;
  }
}
