/*
 * Removes the current passenger ride via the repository, emitting only completion or an error.
 */
package com.telsazo.ride

import io.reactivex.Completable

class RemoveCurrentPassengerRide(private val rideRepository: RideRepository) {
  fun execute(): Completable = rideRepository.removeCurrentPassengerRide()
}
