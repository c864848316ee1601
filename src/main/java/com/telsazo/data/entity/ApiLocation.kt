/*
 * Latitude and longitude from the keys lat and lng, compared by value as a data class.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

internal data class ApiLocation(@SerializedName("lat")
                                val lat: Double,

                                @SerializedName("lng")
                                val lng: Double)
