/*
 * Keeps one subscription to the pilot's latest location while the ride waits for pickup. Each
 * location is delivered to onNextLocation on the main scheduler, and failures are logged and
 * turned into a warning message. Every ride update goes through setRide, which starts, keeps or
 * stops that subscription.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.ride.GetLatestDriverLocation
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import io.reactivex.disposables.Disposable

class PilotLocationHandler(
    private val schedulerProvider: SchedulerProvider,
    private val getLatestDriverLocation: GetLatestDriverLocation,
    private val strings: Strings,
    private val logger: Logger,

    private val onNextLocation: (Location) -> Unit,
    private val onWarningMessage: (String) -> Unit
) {

    private var disposable: Disposable? = null
    private var ride: Ride? = null

    fun setRide(ride: Ride) {
        val oldRide = this.ride
        this.ride = ride
        when (ride.status) {
            "bound", "embarking", "scheduled" -> {
                // Tracking is kept only for bound, embarking and scheduled; any other status
                // disposes it.
                ensureObservingTracks(oldRide?.id, ride.id)
            }
            else -> disposeRequest()
        }
    }

    private fun ensureObservingTracks(oldRideId: Long?, rideId: Long) {
        // A first ride or a different ride id disposes the old subscription, so the earlier ride's
        // locations stop arriving.
        if (oldRideId == null || oldRideId != rideId) {
            disposeRequest()
        }

        // A live subscription for the same ride is kept; a null or disposed one falls through and
        // a new one is made.
        if (disposable?.isDisposed == false) {
            return
        }

        disposable = getLatestDriverLocation.execute(ride!!.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                {
                    onNextLocation(it)
                },
                {
                    onTracksFailure(it)
                }
            )
    }

    private fun onTracksFailure(throwable: Throwable) {
        logger.e(throwable)
        onWarningMessage(strings.rideFailedToGetLatestTrack)
    }

    fun disposeRequest() {
        disposable?.dispose()
    }
}
