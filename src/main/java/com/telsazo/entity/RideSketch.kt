/*
 * Groups the start and finish locations with the pick-up and drop-off points in one immutable
 * value.
 */
package com.telsazo.entity

data class RideSketch(
    val startingLocation : Location,
    val pickUpPoint : Point,
    val dropOffPoint : Point,
    val finishingLocation : Location
)
