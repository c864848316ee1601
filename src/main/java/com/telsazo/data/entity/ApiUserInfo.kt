/*
 * Public summary of a user: name, optional phone, avatar and average rating, plus mutable latitude
 * and longitude for position updates.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

class ApiUserInfo(
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String?,
    @SerializedName("avatar") val avatar: ApiAvatar?,
    @SerializedName("avg_rating") val averageRating: Float?,
    @SerializedName("lat") var lat: Double?,
    @SerializedName("lng") var lng: Double?
)
