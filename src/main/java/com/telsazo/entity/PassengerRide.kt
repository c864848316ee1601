/*
 * Pairs a Ride with a flag saying whether to follow it to its destination.
 */
package com.telsazo.entity

data class PassengerRide(
    val ride: Ride,
    val followToDestination: Boolean
)
