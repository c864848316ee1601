/*
 * Provides device locations from the fused location provider as RxJava streams for an activity. A
 * one-shot Single reads the last known location, while a shared PublishSubject carries continuous
 * updates. The provider request starts when the first subscriber arrives and is removed when the
 * count drops back to zero. Subscribe and dispose events post their count changes through a
 * Handler, so the count is only changed on that handler's thread. A failure of either kind may
 * open the system location-settings dialog on the activity; an update failure also ends the
 * current subject with the error and swaps in a fresh one.
 */
package com.telsazo.common.data.repository

import android.annotation.SuppressLint
import android.content.IntentSender
import android.os.Handler
import com.telsazo.common.util.BaseActivity
import com.telsazo.entity.Location
import com.telsazo.location.LocationRepository
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsStatusCodes
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.Executor

class DefaultLocationRepository(private val activity: BaseActivity) : LocationRepository {

    private val locationClient: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(activity)
    private val locationRequest = LocationRequest()
    private var subscriberCount = 0
    private var locationCallback: LocationCallback? = null
    private var locationUpdatesSubject: PublishSubject<Location> = newSubject()
    companion object {
        // Request code passed to startResolutionForResult, so the activity can recognize the
        // settings dialog's result.
        const val REQUEST_CHECK_SETTINGS = 142
    }

    init {
        // Updates are requested every 15 s, never faster than every 10 s, at high-accuracy
        // priority.
        locationRequest.run {
            interval = 15000
            fastestInterval = 10000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    override fun getLastKnownLocation(): Single<Location> {
        return Single.create { emitter -> emitLastKnownLocation(emitter) }
    }

    /**
     * Each call wraps whichever subject is current at call time; hide() stops callers from casting
     * it back to a subject and emitting into it.
     */
    override fun getLocationUpdates(): Observable<Location> {
        return locationUpdatesSubject
            .hide()
            .updateSubscriberCount()
    }

    @SuppressLint("MissingPermission")
    private fun emitLastKnownLocation(emitter: SingleEmitter<Location>) {
        locationClient
            .lastLocation
            .addOnSuccessListener(Executor { it.run() }, { location ->
                location?.let {
                    val mappedLocation = mapLocation(it)
                    emitter.onSuccess(mappedLocation)
                } ?: emitter.onError(LocationRepository.LocationNotFoundException())
            })
            .addOnFailureListener {
                if (it is ApiException) {
                    attemptShowLocationSettingsDialog(it)
                }
                // The Single fails even when a settings dialog is shown, so a caller must ask
                // again after the user resolves it.
                emitter.onError(LocationRepository.GetLocationFailedException())
            }
    }

    private fun attemptShowLocationSettingsDialog(apiException: ApiException) {
        // Only RESOLUTION_REQUIRED is handled; other status codes show nothing, and a failed
        // intent send is dropped.
        when (apiException.statusCode) {
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                try {
                    val resolvable = apiException as ResolvableApiException
                    resolvable.startResolutionForResult(activity, REQUEST_CHECK_SETTINGS)
                } catch (ex: IntentSender.SendIntentException) {
                    // Ignore the error.
                }
            }
        }
    }

    private fun Observable<Location>.updateSubscriberCount(): Observable<Location> {
        return doOnSubscribe { handler.post { incrementSubscribers() } }
                .doOnDispose { handler.post { decrementSubscribers() } }
    }

    // subscriber count changes are posted through this handler
    internal val handler = Handler()

    // location updates run while there is at least one subscriber
    private fun incrementSubscribers() {
        subscriberCount++
        if (locationCallback == null) {
            startLocationUpdates()
        }
    }

    private fun decrementSubscribers() {
        subscriberCount--
        if (subscriberCount == 0) {
            stopLocationUpdates()
        }
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // Only the latest location of each result is forwarded.
                locationUpdatesSubject.onNext(mapLocation(locationResult.lastLocation))
            }
        }

        locationClient
                .requestLocationUpdates(locationRequest, locationCallback, null)
                .addOnFailureListener { handleLocationUpdatesException(it) }
    }

    private fun stopLocationUpdates() {
        locationCallback?.let {
            locationClient.removeLocationUpdates(it)
            locationCallback = null
        }
    }

    private fun handleLocationUpdatesException(exception: Exception) {
        if (exception is ApiException) {
            attemptShowLocationSettingsDialog(exception)
        }
        stopLocationUpdates()
        // The count is reset because the update request has already been removed.
        subscriberCount = 0
        locationUpdatesSubject.onError(exception)
        // A PublishSubject that has errored only repeats the error to new subscribers, so later
        // getLocationUpdates calls need a live one.
        locationUpdatesSubject = newSubject() // providing new subject upon onError() call
    }

    private fun newSubject(): PublishSubject<Location> {
        return PublishSubject.create()

    }

    private fun mapLocation(location: android.location.Location) : Location {
        // Only latitude and longitude are kept.
        return Location(location.latitude, location.longitude)
    }
}
