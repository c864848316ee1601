/*
 * Cancels the passenger's ride by id through the ride repository.
 */
package com.telsazo.ride

import io.reactivex.Completable

class CancelPassengerRide(private val rideRepository: RideRepository) {

    fun execute(rideId: Long) : Completable {
        return rideRepository.cancelPassengerRide(rideId)
    }
}
