/*
 * One point with its own id, lat and lng. Unlike ApiLocation it is a plain class, so equality is
 * by identity.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

class ApiPoint(@SerializedName("id")
                        val id: Long,

                        @SerializedName("lat")
                        val lat: Double,

                        @SerializedName("lng")
                        val lng: Double)
