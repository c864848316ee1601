/*
 * Fetches the passenger's scheduled rides by delegating straight to the ride repository.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class GetPassengerScheduledRides(private val rideRepository: RideRepository) {

    fun execute(): Single<List<Ride>> {
        return rideRepository.getPassengerScheduledRides()
    }
}
