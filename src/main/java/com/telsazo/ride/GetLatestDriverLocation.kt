/*
 * Polls the ride repository for the driver's latest location on a timer that repeats every five
 * seconds. The first fetch happens five seconds after subscription, not immediately. Because
 * flatMapSingle merges the replies, a slow reply can overlap the next one, and any fetch error
 * ends the stream.
 */
package com.telsazo.ride

import com.telsazo.entity.Location
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GetLatestDriverLocation @Inject constructor(private val rideRepository: RideRepository) {

    // Polls the driver's location every five seconds.
    fun execute(rideId: Long): Observable<Location> =
            Observable.timer(5000L, TimeUnit.MILLISECONDS)
                    .repeat()
                    .flatMapSingle { rideRepository.getLastDriverLocation(rideId) }
}
