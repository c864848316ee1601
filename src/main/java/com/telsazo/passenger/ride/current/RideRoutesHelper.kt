/*
 * Keeps a ride's pick-up and finish routes current: missing routes are first seeded with
 * RideData.simpleRoute placeholders, then replaced by routes fetched through GetDirections.
 * updateRequest is the entry point. It seeds routes, compares the new ride with the previous one,
 * and starts a request only when endpoints changed or a placeholder has no request in flight.
 * Results land in pickUpRoute and finishRoute and are announced through changesCallback, while
 * failures go to errorCallback. For finished or pending_payment rides with location permission,
 * the finish route follows location updates from the user's position. disposeRequest cancels both
 * requests but keeps the stored routes and ride.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.common.util.map.RideData
import com.telsazo.directions.GetDirections
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.location.GetLocationUpdates
import com.telsazo.routes.GetNearestRoutes
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.doOnTerminate

import io.reactivex.Single
import io.reactivex.disposables.Disposable

class RideRoutesHelper(
    private val getDirections: GetDirections,
    private val schedulerProvider: SchedulerProvider,
    private val logger: Logger,
    private val changesCallback: () -> Any,
    private val errorCallback: (Throwable) -> Any,
    private val getLocationUpdates: GetLocationUpdates? = null,
    private val isLocationPermissionGranted: (() -> Boolean)? = null,
) {

    private var pickUpRouteDisposable: Disposable? = null
    private var finishRouteDisposable: Disposable? = null

    private var currentRide: Ride? = null

    var pickUpRoute: List<Location>? = null
        private set
    private var simplePickUpRoute = false

    var finishRoute: List<Location>? = null
        private set
    private var simpleFinishRoute = false

    var lastKnownUserLocation: Location? = null
        private set
    private var routeOriginLocation: Location? = null

    fun updateRequest(ride: Ride) {
        ensureRoutesInitialized(ride)

        // && binds tighter than ||, so a placeholder route is retried only while no request for it
        // is running.
        if (pickUpRouteDifferent(ride) || simplePickUpRoute && pickUpRouteDisposable == null) {
            requestPickUpRoute(ride)
        }
        if (finishRouteDifferent(ride) || simpleFinishRoute && finishRouteDisposable == null) {
            requestFinishRoute(ride)
        }

        // Stored after the comparisons so the next call measures changes against this ride.
        currentRide = ride

    }

    fun disposeRequest() {
        pickUpRouteDisposable?.dispose()
        pickUpRouteDisposable = null

        finishRouteDisposable?.dispose()
        finishRouteDisposable = null
    }

    private fun ensureRoutesInitialized(ride: Ride) {
        if (pickUpRoute == null) {
            pickUpRoute = RideData.simpleRoute(ride.startingLocation, ride.pickUpLocation)
            // The flag marks the seeded route as a placeholder that a real route should replace.
            simplePickUpRoute = pickUpRoute != null
        }

        if (finishRoute == null) {
            // The start may be the last known user location when the ride is in user-location
            // mode.
            finishRoute = RideData.simpleRoute(getFinishRouteStart(ride), ride.finishingLocation)
            simpleFinishRoute = finishRoute != null
        }
    }

    private fun requestPickUpRoute(ride: Ride) {
        pickUpRouteDisposable?.dispose()
        // The old request is disposed even if no starting location exists, so nothing is requested
        // then; doOnTerminate clears the handle so updateRequest can retry a placeholder.
        ride.startingLocation?.let { startingLocation ->
            pickUpRouteDisposable = getDirections(startingLocation, ride.pickUpLocation)
                .doOnTerminate { pickUpRouteDisposable = null }
                .subscribe(
                    { handlePickUpRouteSuccess(it) },
                    { handlePickUpRouteFailure(it) }
                )
        }
    }

    private fun handlePickUpRouteSuccess(route: List<Location>) {
        pickUpRoute = route
        simplePickUpRoute = false
        changesCallback()
    }

    private fun handlePickUpRouteFailure(throwable: Throwable) {
        errorCallback(throwable)
    }

    private fun requestFinishRoute(ride: Ride) {
        finishRouteDisposable?.dispose()
        ride.finishingLocation?.let { finishingLocation ->
            if (shouldRequestFinishFromUserLocation(ride)) {
                // getLocationUpdates is non-null here because shouldRequestFinishFromUserLocation
                // checks it, and each location update is mapped to a route.
                finishRouteDisposable = getLocationUpdates!!.execute()
                    .flatMapSingle { finishRouteFromUserLocation(it, finishingLocation) }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .doOnTerminate { finishRouteDisposable = null }
                    .subscribe(
                        {
                            lastKnownUserLocation = it.userLocation
                            handleNextFinishRoute(it.route)
                            // Set after handleNextFinishRoute, which resets it to false, so a
                            // fallback route stays marked as a placeholder.
                            simpleFinishRoute = it.simple
                        },
                        { handleFinishRouteFailure(it) }
                    )
            } else {
                getFinishRouteStart(ride)?.let { startingLocation ->
                    finishRouteDisposable = getDirections(startingLocation, finishingLocation)
                        .doOnTerminate { finishRouteDisposable = null }
                        .subscribe(
                            { handleNextFinishRoute(it) },
                            { handleFinishRouteFailure(it) }
                        )
                }
            }
        }
    }

    // Reuses the current route unless the user moved far enough; on direction errors falls back to the known route.
    private fun finishRouteFromUserLocation(
        userLocation: Location,
        finishingLocation: Location,
    ): Single<RouteData> {
        // With the origin at A, a fix 20 m away reuses the route, while a fix 40 m away exceeds 30
        // m and fetches anew; a missing or placeholder route always fetches.
        return if (!userWalkedConsiderably(userLocation) && finishRoute != null && !simpleFinishRoute) {
            Single.just(RouteData(userLocation, finishRoute!!))
        } else {
            // The origin moves before the request finishes, so later fixes are measured from here
            // even if directions fail.
            routeOriginLocation = userLocation
            getDirections.execute(userLocation, finishingLocation)
                .map { RouteData(userLocation, it ) }
                .onErrorResumeNext {
                    logger.e(it)
                    // The fallback is the known route or a straight two-point line, and it is
                    // flagged simple when no fetched route existed.
                    Single.just(RouteData(userLocation, finishRoute ?: listOf(userLocation, finishingLocation),
                        finishRoute == null || simpleFinishRoute))
                }
        }
    }

    private fun userWalkedConsiderably(userLocation: Location): Boolean {
        return routeOriginLocation?.let {
            // Without an origin, every fix counts as having moved.
            GetNearestRoutes.distanceMeters(it, userLocation) > MIN_DISTANCE_FOR_NEXT_ROUTE
        } ?: true
    }

    private fun handleNextFinishRoute(route: List<Location>) {
        finishRoute = route
        simpleFinishRoute = false
        changesCallback()
    }

    private fun handleFinishRouteFailure(throwable: Throwable) {
        errorCallback(throwable)
    }

    private fun pickUpRouteDifferent(ride: Ride) =
        currentRide?.startingLocation != ride.startingLocation
            || currentRide?.pickUpLocation != ride.pickUpLocation

    private fun finishRouteDifferent(ride: Ride) =
        currentRide?.let {
            // Switching between user-location and drop-off mode changes the route start, so it
            // forces a new request.
            shouldRequestFinishFromUserLocation(it) != shouldRequestFinishFromUserLocation(ride)
                || getFinishRouteStart(it) != getFinishRouteStart(ride)
                || it.finishingLocation != ride.finishingLocation
        } ?: true

    /**
     * Needs the permission callback to return true, a finished or pending_payment status, and a
     * location source.
     */
    fun shouldRequestFinishFromUserLocation(ride: Ride) = isLocationPermissionGranted?.invoke() == true
        && (ride.status == "finished" || ride.status == "pending_payment")
        && getLocationUpdates != null

    private fun getFinishRouteStart(ride: Ride): Location? {
        // The actual drop-off location wins over the planned one when it is set.
        val defaultLocation = ride.actualDropOffLocation ?: ride.dropOffLocation
        return if (shouldRequestFinishFromUserLocation(ride)) {
            // The route starts at the user only after a location has been received.
            lastKnownUserLocation ?: defaultLocation
        } else {
            defaultLocation
        }
    }

    private fun getDirections(start: Location, end: Location): Single<List<Location>> {
        return getDirections.execute(start, end)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
    }

    /**
     * simple defaults to false for routes that directions returned.
     */
    private class RouteData(val userLocation: Location, val route: List<Location>, val simple: Boolean = false)

    companion object {
        /**
         * Metres, compared strictly against GetNearestRoutes.distanceMeters, so exactly 30 m does
         * not trigger a new route.
         */
        const val MIN_DISTANCE_FOR_NEXT_ROUTE = 30
    }

}
