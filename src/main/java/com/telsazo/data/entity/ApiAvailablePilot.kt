/*
 * Gson model of a pilot with a name and a map position in lat and lng. Only the id is nullable.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

data class ApiAvailablePilot(
    @SerializedName("id") val id: Long?,
    @SerializedName("name") val name: String,
    @SerializedName("lat") var lat: Double,
    @SerializedName("lng") var lng: Double
)
