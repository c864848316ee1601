/*
 * Converts one T into one U; the single-item counterpart of CollectionMapper.
 */
package com.telsazo.data.mapper;

public interface Mapper<T, U> {
    U map(T t);
}
