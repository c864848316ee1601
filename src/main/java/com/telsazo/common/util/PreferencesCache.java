/*
 * Stores objects as JSON strings in SharedPreferences under caller-supplied keys, using Gson to
 * convert in both directions. Setting null removes the key. A missing key, or JSON that Gson reads
 * as null, makes get throw NotFoundException. Every write uses commit, so it completes before the
 * method returns.
 */
package com.telsazo.common.util;

import android.content.SharedPreferences;

import com.telsazo.data.Cache;
import com.google.gson.Gson;

public class PreferencesCache implements Cache {

  private final SharedPreferences sharedPreferences;
  private final Gson gson;

  public PreferencesCache(SharedPreferences sharedPreferences, Gson gson) {
    this.sharedPreferences = sharedPreferences;
    this.gson = gson;
  }

  @Override
  public <T> T get(String key, Class<T> clazz) throws NotFoundException {
    String json = sharedPreferences.getString(key, null);
    if (json == null) {
      throw new NotFoundException();
    }
    // Malformed JSON is not caught here; Gson's exception reaches the caller instead of
    // NotFoundException.
    T object = gson.fromJson(json, clazz);
    if (object == null) {
      throw new NotFoundException();
    }
    return object;
  }

  @Override
  public void set(String key, Object object) {
    if (object == null) {
      sharedPreferences.edit().remove(key).commit();
    } else {
      sharedPreferences.edit().putString(key, gson.toJson(object)).commit();
    }
  }

  @Override
  public void clear() {
    sharedPreferences.edit().clear().commit();
  }
}
