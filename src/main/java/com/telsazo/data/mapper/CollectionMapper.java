/*
 * Converts a whole List of T into a List of U in one call.
 */
package com.telsazo.data.mapper;

import java.util.List;

public interface CollectionMapper<T, U> {

    List<U> mapCollection(List<T> tCollection);
}
