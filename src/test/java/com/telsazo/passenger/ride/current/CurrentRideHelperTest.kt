/*
 * Checks what CurrentRideHelper gives for each ride status: the title, the data the map draws and
 * the camera bounds. Every case shares one RideRoutesHelper whose directions never answer, so its
 * walks stay as they start. It is given one "requested" ride up front, and only the ride passed to
 * the helper changes status. Each case maps statuses to expected strings or locations and compares
 * whole lists.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.directions.DirectionsRepository
import com.telsazo.directions.GetDirections
import com.telsazo.entity.Location
import com.telsazo.ride.Now
import com.telsazo.ride.RideStandIn.CAMBUI
import com.telsazo.ride.RideStandIn.CENTRO
import com.telsazo.ride.RideStandIn.HOME
import com.telsazo.ride.RideStandIn.PARK
import com.telsazo.ride.aRide
import com.telsazo.ride.fake
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** What the current-ride screen shows for each status (texts are the Strings members' names). */
class CurrentRideHelperTest {

    private val helper = CurrentRideHelper(fake())

    /** Its routes are still the straight placeholders: home to Centro on foot, Cambuí to the park on foot. */
    private val routes = RideRoutesHelper(GetDirections(fake<DirectionsRepository> { _, _ -> Single.never<List<Location>>() }),
        Now, fake(), { Unit }, { Unit }).apply { updateRequest(aRide("requested")) }

    /**
     * Flattens the draw data into a fixed order of seven fields, so a whole case is one list. A
     * null draw data stays null, and that is how the cancelled status is checked.
     */
    private fun drawn(status: String) = helper.getRideDrawData(aRide(status), routes)?.let {
        listOf(it.startingRoute, it.finishingRoute, it.startingLocation, it.pickUpLocation, it.dropOffLocation, it.finishingLocation,
            it.telsazoLogoLocation)
    }

    @Test
    fun titleOfEachStatus() {
        // Statuses and titles pair by position. The two searching statuses share one title, the
        // three pre-boarding ones share another, and "open" and a null status both fall back to
        // the same title.
        assertEquals(listOf("rideSearchingPilots", "rideSearchingPilots", "ridePilotEnRoute", "ridePilotEnRoute", "ridePilotEnRoute",
            "rideOnRide", "ridePathToDestination", "ridePathToDestination", "globalTelsazo", "globalTelsazo"),
            listOf("requested", "scheduling", "bound", "embarking", "scheduled", "running", "finished", "pending_payment", "open", null)
                .map { helper.getStatusTitle(it) })
    }

    @Test
    fun whatTheMapDraws() {
        val walks = listOf(listOf(HOME, CENTRO), listOf(CAMBUI, PARK))
        for (status in listOf("bound", "embarking", "scheduled")) {
            assertEquals(walks + listOf(HOME, CENTRO, CAMBUI, PARK, CENTRO), drawn(status)) // and the driver
        }
        assertEquals(walks + listOf(HOME, CENTRO, CAMBUI, PARK, null), drawn("requested"))
        // A running ride keeps only the finishing walk, its drop-off and its destination. A
        // finished one keeps only the walk and the destination.
        assertEquals(listOf(null, walks[1], null, null, CAMBUI, PARK, null), drawn("running"))
        assertEquals(listOf(null, walks[1], null, null, null, PARK, null), drawn("finished"))
        assertNull(drawn("cancelled_by_client"))
    }

    @Test
    fun whatTheCameraShows() {
        fun bounds(ride: com.telsazo.entity.Ride) = helper.getMapCameraBounds(ride, routes).toList()
        assertEquals(listOf(HOME, CENTRO, CAMBUI, PARK), bounds(aRide("requested")))
        // With a driver, the bounds start at the pick-up and end with the driver's place, so
        // CENTRO appears twice; the duplicate is kept.
        assertEquals(listOf(CENTRO, CAMBUI, PARK, CENTRO), bounds(aRide("bound")))
        assertEquals(listOf(CENTRO, CAMBUI, PARK), bounds(aRide("running")))
        assertEquals(listOf(CAMBUI, PARK), bounds(aRide("finished")))
        val elsewhere = Location(-22.8920, -47.0495) // where the driver really left the passenger
        // An actual drop-off replaces the planned one, giving [elsewhere, PARK] instead of
        // [CAMBUI, PARK].
        assertEquals(listOf(elsewhere, PARK), bounds(aRide("finished").copy(actualDropOffLocation = elsewhere)))
        assertEquals(emptyList<Location>(), bounds(aRide("open")))
    }
}
