/*
 * Streams the passenger's current ride from the repository, which may emit more than once.
 */
package com.telsazo.ride

import com.telsazo.entity.PassengerRide
import io.reactivex.Observable

class GetCurrentPassengerRide(private val rideRepository: RideRepository) {

    fun execute(): Observable<PassengerRide> {
        return rideRepository.getCurrentPassengerRide()
    }
}
