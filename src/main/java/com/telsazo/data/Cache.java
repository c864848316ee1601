/*
 * Key-value store contract whose typed get may fail with the checked NotFoundException.
 */
package com.telsazo.data;

public interface Cache {
    class NotFoundException extends Exception {
    }

    void set(String key, Object value);

    <T> T get(String key, Class<T> tClass) throws NotFoundException;

    void clear();
}
