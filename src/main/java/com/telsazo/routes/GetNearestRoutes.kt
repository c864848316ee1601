/*
 * Ranks routes by the distance from a location to each route's first point and returns the nearest
 * ones. Empty routes are dropped, the rest are measured and sorted ascending, then cut to those
 * within a fixed margin of the closest, all within one Single. The companion's distance helpers
 * are also used by GetNearestPoint.
 */
package com.telsazo.routes

import com.telsazo.entity.Location
import com.telsazo.entity.Point
import com.telsazo.entity.Route
import com.telsazo.entity.RouteDistance
import io.reactivex.Single
import java.util.Collections

class GetNearestRoutes {
    fun execute(location: Location, routes: List<Route>): Single<List<RouteDistance>> {
        return Single.just(routes)
                .map { routes ->
                    routes
                            .filter { route -> !route.points.isEmpty() }
                            .map { route ->
                                toRouteDistance(location, route)
                            }
                }
                .doOnSuccess { routeDistances ->
                    Collections.sort(routeDistances, compareBy<RouteDistance> { it.distanceMeters })
                }
                .map { routeDistances ->
                    cropWithinTolerance(routeDistances)
                }
    }

    // Keeps the leading routes (sorted by distance) that lie within the tolerance of the nearest one
    private fun cropWithinTolerance(routeDistances: List<RouteDistance>): List<RouteDistance> {
        val distanceTolerance = routeDistances[0].distanceMeters + TOLERANCE_METERS
        var index = 1
        // For example, distances 1000, 20000 and 31000 give a limit of 31000; the scan stops at
        // 31000 because the test is strict, so two routes are returned. The first route is always
        // kept.
        while (index < routeDistances.size && routeDistances[index].distanceMeters < distanceTolerance) index++
        return routeDistances.subList(0, index)
    }

    private fun toRouteDistance(location: Location, route: Route): RouteDistance {
        // Only the route's first point is measured here, not its nearest point.
        return RouteDistance(
                GetNearestRoutes.distanceMeters(location, route.points[0]),
                route
        )
    }

    companion object {
        private val TOLERANCE_METERS = 30000

        fun distanceMeters(location: Location, routePoint: Point) = distanceMeters(location.lat, location.lng, routePoint.lat, routePoint.lng)
        fun distanceMeters(locationA: Location, locationB: Location) = distanceMeters(locationA.lat, locationA.lng, locationB.lat, locationB.lng)

        // Great-circle distance by the spherical law of cosines, converted from degrees of arc to meters
        private fun distanceMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
            val theta = lon1 - lon2
            var dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta))
            // Rounding can push the cosine slightly past ±1, where acos would return NaN; clamping
            // keeps identical points at zero distance.
            dist = Math.acos(dist.coerceIn(-1.0, 1.0))
            dist = rad2deg(dist)
            // For example, two points on the equator one degree of longitude apart give an arc of
            // 1 degree, so 111189.57696 meters.
            return dist * 111189.57696
        }

        private fun deg2rad(deg: Double): Double {
            return deg * Math.PI / 180.0
        }

        private fun rad2deg(rad: Double): Double {
            return rad * 180.0 / Math.PI
        }
    }
}
