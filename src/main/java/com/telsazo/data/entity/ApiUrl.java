package com.telsazo.data.entity;

import com.google.gson.annotations.SerializedName;

/**
 * An image address as the API sends it: an object with one "url" field.
 */
public class ApiUrl {

  @SerializedName("url")
  private String url;

  public String getUrl() {
    return url;
  }
}
