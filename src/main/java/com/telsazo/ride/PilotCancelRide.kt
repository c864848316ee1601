/*
 * Cancels a ride on the pilot's side, passing the required reason and the optional motive details
 * through unchanged.
 */
package com.telsazo.ride

import io.reactivex.Completable

class PilotCancelRide(private val rideRepository: RideRepository) {
  fun execute(rideId: Long, reason: String, motiveDetails: String?): Completable
      = rideRepository.cancelPilotRide(rideId, reason, motiveDetails)
}
