/*
 * Exposes a Google Places API client as RxJava Singles for three lookups: the device's current
 * place, autocomplete suggestions for a query, and a place by id. Each public call wraps a
 * synchronous method that blocks on the pending result when subscribed, then maps the Google place
 * into the app's Place and releases the result buffer. The connection-failure flag set by the
 * auto-managed client decides which exception an empty or failed result raises. The current place
 * found by a lookup is cached and later used to bias suggestions toward the user's area.
 */
package com.telsazo.common.data.repository

import android.annotation.SuppressLint
import android.support.v4.app.FragmentActivity
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.entity.BasicPlace
import com.telsazo.entity.Place
import com.telsazo.entity.PlaceData
import com.telsazo.place.PlaceRepository
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.places.PlaceLikelihood
import com.google.android.gms.location.places.Places
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.SphericalUtil
import io.reactivex.Single
import kotlin.math.sqrt

class DefaultPlaceRepository(activity: FragmentActivity,
                             private val systemPermissions: SystemPermissions)
    : PlaceRepository, GoogleApiClient.OnConnectionFailedListener {

    private val googleApiClient = GoogleApiClient.Builder(activity)
        .addApi(Places.GEO_DATA_API)
        .addApi(Places.PLACE_DETECTION_API)
        .enableAutoManage(activity, this)
        .build()

    /**
     * Set only by the connection-failure callback and never cleared, so later errors stay reported
     * as connection failures.
     */
    private var connectionFailed = false

    private var lastKnownCurrentPlace: Place? = null

    /**
     * Counts every current-place attempt, including public calls, and caps how often suggestions
     * may trigger a lookup.
     */
    private var getCurrentPlaceCalls = 0

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        connectionFailed = true
    }

    override fun getCurrentPlace(): Single<Place> = Single.fromCallable(this::getCurrentPlaceSynchronously)

    override fun getPlaceSuggestions(query: String): Single<List<BasicPlace>> =
        Single.just(query).map(this::getPlaceSuggestionsSynchronously)

    override fun getPlace(id: String): Single<Place> = Single.just(id).map(this::getPlaceByIdSynchronously)

    @SuppressLint("MissingPermission")
    private fun getCurrentPlaceSynchronously(): Place {
        getCurrentPlaceCalls++

        if (systemPermissions.isDenied(SystemPermissions.LOCATION)) {
            throw LocationPermissionDeniedException()
        }

        val pendingResult = Places.PlaceDetectionApi.getCurrentPlace(googleApiClient, null)

        val likelyPlaces = pendingResult.await()

        var currentPlace: PlaceLikelihood? = null

        for (placeLikelihood in likelyPlaces) {
            // The strict comparison keeps the earliest of equally likely places.
            if (currentPlace == null || currentPlace.likelihood < placeLikelihood.likelihood) {
                currentPlace = placeLikelihood
            }
        }

        val place = mapPlace(currentPlace?.place)

        // Released only after mapPlace has read the winning entry, because that entry belongs to
        // the buffer.
        likelyPlaces.release()

        if (place == null) {
            throw placeException()
        } else {
            lastKnownCurrentPlace = place
            return place
        }
    }

    private fun getPlaceSuggestionsSynchronously(query: String): List<BasicPlace> {
        val pendingResult = Places.GeoDataApi.getAutocompletePredictions(
            googleApiClient, query, getSuggestionsBounds(), null)

        val autocompletePredictions = pendingResult.await()

        // An empty result alone is a normal no-match, and it is reported as an error only when the
        // client has failed to connect.
        if (autocompletePredictions.count == 0 && connectionFailed) {
            autocompletePredictions.release()
            throw ApiConnectionFailedException()
        }

        val basicPlaces = ArrayList<BasicPlace>(autocompletePredictions.count)

        autocompletePredictions.forEach { autocompletePrediction ->
            autocompletePrediction.placeId?.let {
                val primaryText = autocompletePrediction.getPrimaryText(null).toString()
                val secondaryText = autocompletePrediction.getSecondaryText(null).toString()

                basicPlaces.add(BasicPlace(it, primaryText, secondaryText))
            }
        }

        autocompletePredictions.release()
        return basicPlaces
    }

    private fun getPlaceByIdSynchronously(id: String): Place {
        val placeResultPendingResult = Places.GeoDataApi.getPlaceById(googleApiClient, id)

        val buffer = placeResultPendingResult.await()

        if (buffer.count == 0) {
            buffer.release()
            throw placeException()
        }

        val place = mapPlace(buffer.get(0))

        buffer.release()

        if (place == null) {
            throw placeException()
        } else {
            return place
        }
    }

    private fun getSuggestionsBounds(): LatLngBounds? {
        // Gets a position lazily when none is cached, but only while fewer than three attempts
        // have been made and permission is granted. A failed attempt returns null, so suggestions
        // are searched without bounds.
        if (lastKnownCurrentPlace == null && getCurrentPlaceCalls < 3 && systemPermissions.isGranted(SystemPermissions.LOCATION)) {
            try {
                getCurrentPlaceSynchronously()
            } catch (e: Exception) {
                return null
            }
        }

        // Bounds of a square around the last known place, corners offset diagonally
        return lastKnownCurrentPlace?.data?.let {
            val radiusInMeters = 30000

            val center = LatLng(it.lat, it.lng)

            // Moving 30000·√2 ≈ 42426 m at 45° shifts the point about 30 km north and 30 km east,
            // so the box is roughly 60 km on each side.
            val farthestNorthEast = SphericalUtil.computeOffset(center, radiusInMeters * sqrt(2.0), 45.0)
            val farthestSouthWest = SphericalUtil.computeOffset(center, radiusInMeters * sqrt(2.0), 225.0)

            LatLngBounds(farthestSouthWest, farthestNorthEast)
        }
    }

    fun mapPlace(googlePlace: com.google.android.gms.location.places.Place?): Place? =
        googlePlace?.let {
            // The app's place name is filled from the Google place's address, not from its name.
            Place(id = it.id, data = PlaceData(name = it.address.toString(),
                lat = it.latLng.latitude, lng = it.latLng.longitude))
        }

    /**
     * Reports a connection failure if one has happened, and otherwise reports that the place was
     * not found.
     */
    private fun placeException(): Exception =
        if (connectionFailed) ApiConnectionFailedException() else PlaceRepository.PlaceNotFoundException()

    class LocationPermissionDeniedException : Exception()

    class ApiConnectionFailedException : Exception()
}
