/*
 * Marks a map-key annotation; value holds the Class used as the key.
 */
package com.telsazo.passenger.graph;

import dagger.MapKey;

@MapKey
public @interface BuilderKey {
  Class<?> value();
}
