/*
 * Fetches the list of pending ride requests from the repository as one Single.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Single

class GetRidesRequests(private val rideRepository: RideRepository) {
  fun execute(): Single<List<Ride>> = rideRepository.getRidesRequests()
}
