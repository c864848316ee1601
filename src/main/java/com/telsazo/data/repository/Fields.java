/*
 * Chainable HashMap builder: Fields.with("a", 1).and("b", 2) yields {a=1, b=2}, and a repeated key
 * keeps its last value.
 */
package com.telsazo.data.repository;

import java.util.HashMap;

public class Fields<T> extends HashMap<String, T> {

    private static final long serialVersionUID = 2335412531566531503L;

    public static <T> Fields<T> with(String key, T value) {
        return new Fields<T>().and(key, value);
    }

    public Fields<T> and(String key, T value) {
        this.put(key, value);
        return this;
    }

}
