/*
 * Avatar URL that also carries a nested thumbnail URL, read from the JSON key "thumb".
 */
package com.telsazo.data.entity;

import com.google.gson.annotations.SerializedName;

public class ApiAvatar extends ApiUrl {

  @SerializedName("thumb")
  private ApiUrl thumb;

  public ApiUrl getThumb() {
    return thumb;
  }

  public void setThumb(ApiUrl thumb) {
    this.thumb = thumb;
  }
}
