/*
 * Holds one geographic point as a latitude and longitude pair of doubles.
 */
package com.telsazo.entity

data class Location(
    val lat: Double,
    val lng: Double
)
