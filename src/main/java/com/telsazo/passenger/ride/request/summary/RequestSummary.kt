/*
 * Holds a ride with its start and finish locations, each with an optional list of route points.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.entity.Location
import com.telsazo.entity.Ride

class RequestSummary(val ride: Ride,
                     val startingLocation: Location, val startingRoute: List<Location>?,
                     val finishingLocation: Location, val finishingRoute: List<Location>?
)
