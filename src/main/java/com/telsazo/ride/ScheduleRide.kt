/*
 * Schedules an existing ride, by its id, for the given date through the repository.
 */
package com.telsazo.ride

import io.reactivex.Completable
import java.util.Date

class ScheduleRide(private val rideRepository: RideRepository) {
  fun execute(rideId: Long, scheduleDate: Date): Completable
      = rideRepository.scheduleRide(rideId, scheduleDate)
}
