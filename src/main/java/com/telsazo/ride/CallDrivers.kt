/*
 * Asks the ride repository to call drivers for the given ride.
 */
package com.telsazo.ride

import io.reactivex.Completable

class CallDrivers(private val rideRepository: RideRepository) {

    fun execute(rideId: Long): Completable {
        return rideRepository.callDrivers(rideId)
    }
}
