/*
 * Builds a ride sketch by snapping both ends of a trip onto the given routes. The start and finish
 * locations are each passed to GetNearestPoint. The two points that come back are then combined
 * with the original locations into a single RideSketch, in the order start, pick-up, drop-off,
 * finish.
 */
package com.telsazo.ride

import com.telsazo.entity.Location
import com.telsazo.entity.Point
import com.telsazo.entity.RideSketch
import com.telsazo.entity.Route
import com.telsazo.routes.GetNearestPoint
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class CreateRideSketch(private val getNearestPoint: GetNearestPoint) {

    fun execute(startingLocation: Location,
                finishingLocation: Location,
                routes: List<Route>): Single<RideSketch> {
        // zip emits only after both lookups succeed; if either one fails, the whole result fails
        // with that error.
        return Single.zip(
                nearestPoint(startingLocation, routes),
                nearestPoint(finishingLocation, routes),
                BiFunction<Point, Point, RideSketch> { pickUp, dropOff -> RideSketch(startingLocation, pickUp, dropOff, finishingLocation) }
        )
    }

    private fun nearestPoint(location: Location, routes: List<Route>): Single<Point> =
            getNearestPoint.execute(location, routes)
}
