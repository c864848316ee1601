/*
 * Submits a ride rating through the repository; it completes without a value.
 */
package com.telsazo.ride

import com.telsazo.entity.RatingData
import io.reactivex.Completable

class RateRide(private val rideRepository: RideRepository) {
  fun execute(ratingData: RatingData): Completable = rideRepository.rateRide(ratingData)
}
