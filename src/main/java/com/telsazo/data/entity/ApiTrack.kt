/*
 * One tracked position: latitude and longitude, plus the time it was recorded.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

import java.util.Date

data class ApiTrack(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lng") val lng: Double,
    @SerializedName("tracked_at") val trackedAt: Date
)
