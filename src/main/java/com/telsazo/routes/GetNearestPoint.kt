/*
 * Finds the single route point closest to a location. GetNearestRoutes first supplies the
 * candidate routes whose first point is near. Every point of each candidate is then scanned to
 * find that route's closest point. Finally the closest of those per-route winners is kept, all
 * inside the returned Single.
 */
package com.telsazo.routes

import com.telsazo.entity.Location
import com.telsazo.entity.Point
import com.telsazo.entity.Route
import com.telsazo.entity.RouteDistance
import io.reactivex.Single

class GetNearestPoint(
        private val getNearestRoutes: GetNearestRoutes
) {

    fun execute(location: Location, routes: List<Route>): Single<Point> {
        return getNearestRoutes.execute(location, routes)
                .map {
                    // This produces one RoutePointDistance per candidate route, in the same order
                    // GetNearestRoutes returned them.
                    it.map { routeDistance ->
                        getNearestRoutePoint(location, routeDistance)
                    }
                }
                .map { pointDistances ->
                    getNearestRoutePoint(pointDistances)
                }
    }

    private fun getNearestRoutePoint(location: Location, routeDistance: RouteDistance): RoutePointDistance {
        // The minimum is seeded with the first point; GetNearestRoutes has already dropped routes
        // without points, so index 0 exists.
        var routePointDistance = RoutePointDistance(
                GetNearestRoutes.distanceMeters(location, routeDistance.route.points[0]),
                routeDistance.route.points[0]
        )
        for (i in 1..(routeDistance.route.points.size - 1)) {
            val distanceMeters = GetNearestRoutes.distanceMeters(location, routeDistance.route.points[i])
            // The strict less-than keeps the earliest point when two distances tie.
            if (distanceMeters < routePointDistance.distanceMeters) routePointDistance = RoutePointDistance(distanceMeters, routeDistance.route.points[i])
        }
        return routePointDistance
    }

    private fun getNearestRoutePoint(pointDistances: List<RoutePointDistance>): Point {
        // At least one candidate route is required; on equal distances the earlier route in the
        // list wins.
        var routePointDistance = pointDistances[0]
        for (i in 1..(pointDistances.size - 1)) {
            if (pointDistances[i].distanceMeters < routePointDistance.distanceMeters) routePointDistance = pointDistances[i]
        }
        return routePointDistance.routePoint
    }

    private data class RoutePointDistance(
            val distanceMeters: Double,
            val routePoint: Point
    )
}
