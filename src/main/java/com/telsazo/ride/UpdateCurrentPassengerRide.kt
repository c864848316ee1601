/*
 * Updates the current passenger ride, forwarding the followToDestination flag to the repository.
 */
package com.telsazo.ride

import io.reactivex.Completable

class UpdateCurrentPassengerRide(private val rideRepository: RideRepository) {
  fun execute(followToDestination: Boolean): Completable
      = rideRepository.updateCurrentPassengerRide(followToDestination)
}
