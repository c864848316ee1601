/*
 * Finishes a ride at the given drop-off location and returns the ride the repository reports.
 */
package com.telsazo.ride

import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import io.reactivex.Single

class FinishRide(private val rideRepository: RideRepository) {

    fun execute(rideId: Long, dropOffLocation: Location): Single<Ride> {
        return rideRepository.finishRide(rideId, dropOffLocation)
    }
}
