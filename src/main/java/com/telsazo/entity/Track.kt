/*
 * Immutable location sample: the coordinates of one ride at the moment they were tracked.
 */
package com.telsazo.entity

import java.util.Date

data class Track(
    val rideId: Long,
    val lat: Double,
    val lng: Double,
    val trackedAt: Date
)
