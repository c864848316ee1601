/*
 * Starts a ride by its id and returns the ride that the repository emits.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class StartRide(private val rideRepository: RideRepository) {
  fun execute(rideId: Long): Single<Ride> = rideRepository.startRide(rideId)
}
