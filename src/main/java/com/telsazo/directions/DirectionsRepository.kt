/*
 * Contract for getting a list of locations between two points, with a failure exception.
 */
package com.telsazo.directions

import com.telsazo.entity.Location

import io.reactivex.Single

interface DirectionsRepository {

    fun getDirections(start: Location, end: Location): Single<List<Location>>

    class GetRouteFailed: Exception()
}
