/*
 * Pairs a route with a distance in meters, stored as a double.
 */
package com.telsazo.entity

data class RouteDistance(
    val distanceMeters : Double,
    val route : Route
)
