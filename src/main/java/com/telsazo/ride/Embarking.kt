/*
 * Marks a ride as embarking by id and returns the updated ride from the repository.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class Embarking(private val rideRepository: RideRepository) {

    fun execute(rideId: Long): Single<Ride> {
        return rideRepository.embarking(rideId)
    }
}
