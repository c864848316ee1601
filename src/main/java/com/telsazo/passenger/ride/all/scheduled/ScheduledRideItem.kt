/*
 * Pairs a ride with whether its cancel button is enabled.
 */
package com.telsazo.passenger.ride.all.scheduled

import com.telsazo.entity.Ride

data class ScheduledRideItem(
        val ride: Ride,
        val cancelButtonEnabled: Boolean
)
