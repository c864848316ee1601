/*
 * A rating for one ride by id; the optional feedback fields are null when they are left out.
 */
package com.telsazo.entity

data class RatingData(
    val rideId: Long,
    val stars: Int,
    val bestFeature: String?,
    val improvableFeature: String?,
    val comment: String?,
    val perceivedValue: Float?
)
