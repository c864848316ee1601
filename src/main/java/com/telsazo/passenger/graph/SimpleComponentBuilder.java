/*
 * Common builder type, so differing component builders share one map value type.
 */
package com.telsazo.passenger.graph;

public interface SimpleComponentBuilder<Component> {
  Component build();
}
