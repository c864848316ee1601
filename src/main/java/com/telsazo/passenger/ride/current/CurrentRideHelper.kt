/*
 * Turns a ride's status string into what the current-ride screen shows: a title, the routes and
 * markers to draw, and the locations the map camera should frame. Each method switches on the same
 * status groups. The two ride methods take their routes and last known user location from a
 * RideRoutesHelper supplied by the caller, so that helper must already hold current data.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.common.util.map.RideData
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.util.Strings
import javax.inject.Inject

class CurrentRideHelper @Inject constructor(
    private val strings: Strings
) {

    /**
     * A null or unrecognised status falls back to the generic title.
     */
    fun getStatusTitle(status: String?) = when (status) {
        "scheduling", "requested" -> strings.rideSearchingPilots
        "embarking", "bound", "scheduled" -> strings.ridePilotEnRoute
        "running" -> strings.rideOnRide
        "finished", "pending_payment" -> strings.ridePathToDestination
        else -> strings.globalTelsazo
    }

    /**
     * Later statuses drop the legs already travelled, and any status outside these groups returns
     * null, which leaves nothing to draw.
     */
    fun getRideDrawData(ride: Ride, rideRoutesHelper: RideRoutesHelper) = when (ride.status) {
        "embarking", "bound", "scheduled" -> {
            // Only these statuses pass the pilot's location, which may be null, as the logo
            // marker.
            RideData(
                startingRoute = rideRoutesHelper.pickUpRoute,
                finishingRoute = rideRoutesHelper.finishRoute,

                startingLocation = ride.startingLocation,
                pickUpLocation = ride.pickUpLocation,
                dropOffLocation = ride.dropOffLocation,
                finishingLocation = ride.finishingLocation,
                telsazoLogoLocation = ride.pilot?.location
            )
        }
        "requested", "scheduling" -> {
            RideData(
                startingRoute = rideRoutesHelper.pickUpRoute,
                finishingRoute = rideRoutesHelper.finishRoute,

                startingLocation = ride.startingLocation,
                pickUpLocation = ride.pickUpLocation,
                dropOffLocation = ride.dropOffLocation,
                finishingLocation = ride.finishingLocation
            )
        }
        "running" -> {
            RideData(
                finishingRoute = rideRoutesHelper.finishRoute,

                dropOffLocation = ride.dropOffLocation,
                finishingLocation = ride.finishingLocation
            )
        }
        "finished", "pending_payment" -> {
            RideData(
                finishingRoute = rideRoutesHelper.finishRoute,

                finishingLocation = ride.finishingLocation
            )
        }
        else -> null
    }

    /**
     * Entries may be null. For finished or pending_payment, the first point is the user's last
     * known location, then the actual drop-off, then the planned drop-off. Unknown statuses give
     * an empty array.
     */
    fun getMapCameraBounds(ride: Ride, rideRoutesHelper: RideRoutesHelper): Array<Location?> = when (ride.status) {
        "requested", "scheduling" -> arrayOf(
            ride.startingLocation,
            ride.pickUpLocation,
            ride.dropOffLocation,
            ride.finishingLocation
        )
        "running" -> arrayOf(
            ride.pickUpLocation,
            ride.dropOffLocation,
            ride.finishingLocation
        )
        "finished", "pending_payment" -> arrayOf(
            rideRoutesHelper.lastKnownUserLocation ?: ride.actualDropOffLocation ?: ride.dropOffLocation,
            ride.finishingLocation
        )
        "embarking", "bound", "scheduled" -> arrayOf(
            ride.pickUpLocation,
            ride.dropOffLocation,
            ride.finishingLocation,
            ride.pilot?.location
        )
        else -> emptyArray()
    }
}
