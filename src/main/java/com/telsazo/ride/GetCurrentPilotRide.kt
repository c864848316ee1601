/*
 * Streams the pilot's current ride from the repository; when skipCache is true, the repository's
 * cache is bypassed.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import io.reactivex.Observable

class GetCurrentPilotRide(private val rideRepository: RideRepository) {

    fun execute(skipCache: Boolean = false): Observable<Ride> {
        return rideRepository.getCurrentPilotRide(skipCache)
    }
}
