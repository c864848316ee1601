// Stand-in for MercadoPago's JsonUtil: Gson to and from JSON.
package com.mercadopago.util;

import com.google.gson.Gson;

public final class JsonUtil {
    private static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    private JsonUtil() {}

    public static JsonUtil getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
