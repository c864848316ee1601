/*
 * A named address with coordinates and a numeric id.
 */
package com.telsazo.entity

data class PointOfInterest(
    val id: Long,
    val name: String,
    val address: String,
    val lat: Double,
    val lng: Double
)
