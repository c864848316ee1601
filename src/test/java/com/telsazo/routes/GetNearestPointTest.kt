/*
 * Every route lies along the equator, so a point's latitude alone sets its distance from a
 * location at longitude 0. GetNearestRoutes is expected to order routes by their first point and
 * drop pointless routes and those starting over 30 km past the nearest. GetNearestPoint and
 * CreateRideSketch each take the one before as their source of routes.
 */
package com.telsazo.routes

import com.telsazo.entity.Location
import com.telsazo.entity.Point
import com.telsazo.entity.Route
import com.telsazo.entity.RideSketch
import com.telsazo.ride.CreateRideSketch
import org.junit.Assert.assertEquals
import org.junit.Test

/** Routes along the equator: 0.1 degree of latitude is about 11.1 km. */
class GetNearestPointTest {

    private fun route(id: Long, vararg lats: Double) =
        Route(id, "R$id", emptyList(), lats.mapIndexed { i, lat -> Point(id * 10 + i, lat, 0.0) })

    private val near = route(1, 0.0, 0.01)
    private val within = route(2, 0.2, 0.05)
    /**
     * beyond starts 0.4 degrees (about 44 km) out, more than 30 km past near's start at 0, while
     * within at 0.2 (about 22 km) stays.
     */
    private val beyond = route(3, 0.4, 0.06)
    private val empty = route(4)

    @Test
    fun routesAreSortedByTheirFirstPointAndCutThirtyKmBeyondTheNearest() {
        val kept = GetNearestRoutes().execute(Location(0.0, 0.0), listOf(beyond, empty, within, near)).blockingGet()
        assertEquals(listOf(near, within), kept.map { it.route })
    }

    @Test
    fun theNearestPointMayLieOnARouteThatStartsFarther() {
        // beyond's second point lies exactly at 0.06, yet point 21, 0.01 away, is expected, so
        // only the routes GetNearestRoutes keeps are searched.
        val point = GetNearestPoint(GetNearestRoutes()).execute(Location(0.06, 0.0), listOf(near, within, beyond)).blockingGet()
        assertEquals(Point(21, 0.05, 0.0), point)
    }

    @Test(expected = IndexOutOfBoundsException::class)
    fun withoutRoutePointsThereIsNoNearestPoint() {
        GetNearestPoint(GetNearestRoutes()).execute(Location(0.0, 0.0), listOf(empty)).blockingGet()
    }

    @Test
    fun aSketchPicksUpNearTheStartAndDropsOffNearTheFinish() {
        val start = Location(0.011, 0.0)
        val finish = Location(0.21, 0.0)
        val sketch = CreateRideSketch(GetNearestPoint(GetNearestRoutes())).execute(start, finish, listOf(near, within)).blockingGet()
        assertEquals(RideSketch(start, Point(11, 0.01, 0.0), Point(20, 0.2, 0.0), finish), sketch)
    }
}
