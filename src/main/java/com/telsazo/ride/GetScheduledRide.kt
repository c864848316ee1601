/*
 * Fetches the pilot's scheduled rides from the repository in a single call.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class GetScheduledRide(private val rideRepository: RideRepository) {
  fun execute(): Single<List<Ride>> = rideRepository.getPilotScheduledRides()
}
