/*
 * Pairs a list of rides with a float amount of carbon not emitted, in kilograms.
 */
package com.telsazo.entity

data class RideHistory(
    val carbonNotEmittedKg: Float,

    val rides : List<Ride>
)
