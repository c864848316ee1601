/*
 * Holds one point of interest as Gson reads it from JSON, with each property filled from the JSON
 * key named in its annotation.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

class ApiPointOfInterest(@SerializedName("id")
                         val id: Long,

                         @SerializedName("name")
                         val name: String,

                         @SerializedName("address")
                         val address: String,

                         @SerializedName("lat")
                         val lat: Double,

                         @SerializedName("lng")
                         val lng: Double)
