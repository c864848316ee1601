/*
 * Pairs the current user with their current pilot ride, if there is one, and emits the result as a
 * stream of UserAndMaybeRide. combineLatest merges the one-off user lookup with the ride stream.
 * After both sides have emitted once, every later ride emission yields a new pair. A 404 from the
 * ride lookup becomes a pair with no ride, while any other error ends the stream.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride
import com.telsazo.entity.User
import com.telsazo.entity.UserAndMaybeRide
import com.telsazo.user.GetCurrentUser
import com.telsazo.util.extractHttpCode
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function

class GetCurrentPilotAndRide(private val getCurrentUser: GetCurrentUser, private val getCurrentPilotRide: GetCurrentPilotRide) {

    /**
     * Wraps a ride that may be null so that "no ride" can still travel through the stream, because
     * RxJava 2 streams cannot emit null.
     */
    internal class RideHolder(val ride: Ride?)

    fun execute(skipRideCache: Boolean = false, skipUserCache: Boolean = false): Observable<UserAndMaybeRide> =
            Observable.combineLatest(
                    getCurrentUser.execute(skipUserCache).toObservable(),
                    getCurrentRide(skipRideCache),
                    BiFunction<User, RideHolder, UserAndMaybeRide> { pilot, rideHolder ->
                        UserAndMaybeRide(pilot, rideHolder.ride)
                    }
            )

    // A 404 means the pilot has no current ride.
    private fun getCurrentRide(skipRideCache: Boolean): Observable<RideHolder> {
        return getCurrentPilotRide.execute(skipRideCache)
                .map { RideHolder(it) }
                .onErrorResumeNext(Function<Throwable, ObservableSource<out RideHolder>> {
                    val code = it.extractHttpCode()
                    // A missing HTTP code, or any code other than 404, is passed on as an error.
                    if (code == null || code != 404) {
                        Observable.error(it)
                    } else {
                        Observable.just(RideHolder(null))
                    }
                })
    }
}
