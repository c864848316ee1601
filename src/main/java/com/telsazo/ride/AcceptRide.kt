/*
 * Accepts a ride by id through the ride repository, completing with no value on success.
 */
package com.telsazo.ride

import io.reactivex.Completable

class AcceptRide(private val rideRepository: RideRepository) {

    fun execute(rideId: Long): Completable {
        return rideRepository.acceptRide(rideId)
    }

    class UserNotLinkedToMercadoPagoException : Exception()
}
