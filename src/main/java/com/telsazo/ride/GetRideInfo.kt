/*
 * Fetches one ride by its id through the repository's pilot ride lookup.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class GetRideInfo(private val rideRepository: RideRepository) {
  fun execute(rideId: Long): Single<Ride> = rideRepository.getPilotRide(rideId)
}
