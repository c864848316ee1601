/*
 * Wraps ApiClient ride calls, converting API entities to domain rides and pages through the
 * injected mappers, and keeps one current-ride entry in Cache under a single key shared by
 * passenger and pilot flows. Current-ride reads emit the cached value first, then the server
 * result only if it differs, and every server result rewrites or clears that entry. A 404 on a
 * current-ride request, a terminal status, or a successful cancel of the cached ride's id clears
 * the entry. Accept errors are checked for a specific API error code and turned into a domain
 * exception.
 */
package com.telsazo.data.repository

import com.telsazo.data.Cache
import com.telsazo.data.client.ApiClient
import com.telsazo.data.client.RequestException
import com.telsazo.data.entity.ApiError
import com.telsazo.data.entity.ApiLocation
import com.telsazo.data.entity.ApiRide
import com.telsazo.data.entity.ApiRideHistory
import com.telsazo.data.entity.ApiRidesSummary
import com.telsazo.data.mapper.CollectionMapper
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.DateRange
import com.telsazo.entity.Location
import com.telsazo.entity.PassengerRide
import com.telsazo.entity.PlaceData
import com.telsazo.entity.RatingData
import com.telsazo.entity.Ride
import com.telsazo.entity.RideHistory
import com.telsazo.entity.RidesSummary
import com.telsazo.ride.AcceptRide
import com.telsazo.ride.RideRepository
import com.telsazo.ride.RideRules
import com.telsazo.util.Logger
import com.telsazo.util.extractHttpCode
import com.telsazo.util.paginator.Page
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.Date
import javax.inject.Inject

/**
 * The cache entry holds a PassengerRide on the passenger side and a Ride on the pilot side, so
 * each reader asks for the type its flow stored.
 */
class DefaultRideRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val cache: Cache,
    private val mapper: Mapper<ApiRide, Ride>,
    private val summaryMapper: Mapper<ApiRidesSummary, Page<RidesSummary>>,
    private val historyPageMapper: Mapper<ApiRideHistory, Page<RideHistory>>,
    private val rideCollection: CollectionMapper<ApiRide, Ride>,
    private val logger: Logger,
    private val gson: Gson
) : RideRepository {

    override fun createRide(
        startingPlace: PlaceData,
        finishingPlace: PlaceData,
        pickUpLocation: Location,
        dropOffLocation: Location
    ): Single<Ride> = apiClient
        .createRide(startingPlace, finishingPlace, pickUpLocation, dropOffLocation)
        .map(mapper::map)

    override fun callDrivers(rideId: Long) = apiClient.callDrivers(rideId)

    override fun scheduleRide(rideId: Long, scheduleDate: Date) =
        apiClient.scheduleRide(rideId, scheduleDate)

    override fun getPassengerRide(rideId: Long): Single<Ride> = apiClient.getPassengerRide(rideId)
        .map(mapper::map)

    /**
     * With nothing cached, the Cache.NotFoundException falls through to the current-ride endpoint
     * with followToDestination false; other errors pass on unchanged.
     */
    override fun getCurrentPassengerRide(): Observable<PassengerRide> = getCurrentPassengerRideCache()
        .toObservable()
        .flatMap {
            // Rides cached as finished or pending_payment are emitted without a network call; any
            // other status is refreshed by id, and a server result equal to the cached one is
            // filtered out so subscribers see only the cached value.
            when (it.ride.status) {
                "finished",
                "pending_payment" -> Observable.just(it)
                else -> requestCurrentPassengerRide(it.followToDestination, it.ride.id)
                    .toObservable()
                    .filter { request -> request != it }
                    .startWith(it)
            }
        }.onErrorResumeNext { error: Throwable ->
            when (error) {
                is Cache.NotFoundException -> requestCurrentPassengerRide(
                    followToDestination = false,
                    rideId = null
                ).toObservable()
                else -> Observable.error(error)
            }
        }

    /**
     * The cached ride is read even when skipCache is true, because its id selects the by-id
     * request; with no cache entry the current-ride endpoint is called instead.
     */
    override fun getCurrentPilotRide(skipCache: Boolean): Observable<Ride> = getCurrentPilotRideCache()
        .toObservable()
        .flatMap {
            // skipCache drops the cached emission, so only the server result is emitted.
            if (skipCache)
                requestCurrentPilotRide(it.id).toObservable()
            else
                requestCurrentPilotRide(it.id)
                    .toObservable()
                    .filter { request -> request != it }
                    .startWith(it)
        }.onErrorResumeNext { error: Throwable ->
            when (error) {
                is Cache.NotFoundException -> requestCurrentPilotRide(null).toObservable()
                else -> Observable.error(error)
            }
        }

    /**
     * The new ride is cached as a plain Ride, not a PassengerRide.
     */
    override fun createRideNoDestination(location: Location): Single<Ride> = apiClient
        .createRideNoDestination(location)
        .map(mapper::map)
        .doOnSuccess(::setCurrentRideCache)

    /**
     * Only rewrites the stored flag; a cancelled or expired ride is cleared instead, and a failed
     * cache read reaches the subscriber as the Completable's error.
     */
    override fun updateCurrentPassengerRide(followToDestination: Boolean) = getCurrentPassengerRideCache()
        .doOnSuccess {
            PassengerRide(it.ride, followToDestination).let(::updateOrDestroyCurrentPassengerRideCache)
        }
        .toCompletable()

    /**
     * Deferred, so the entry is cleared only when the Completable is subscribed.
     */
    override fun removeCurrentPassengerRide() = Completable.fromCallable { setCurrentRideCache(null) }

    /**
     * The finish time is taken when finishRide is called, not when the returned Single is
     * subscribed.
     */
    override fun finishRide(rideId: Long, dropOffLocation: Location): Single<Ride> = apiClient
        .finishRide(rideId, dropOffLocation, Calendar.getInstance().time)
        .map(mapper::map)

    override fun getPilotRide(rideId: Long): Single<Ride> = apiClient.getPilotRide(rideId)
        .map(mapper::map)

    override fun getRidesRequests(): Single<List<Ride>> = apiClient
        .ridesRequests
        .map(rideCollection::mapCollection)

    /**
     * Failures go through verifyMercadoPagoCode, which may replace them with a domain exception.
     */
    override fun acceptRide(rideId: Long): Completable = apiClient
        .acceptRide(rideId)
        .onErrorResumeNext(::verifyMercadoPagoCode)

    /**
     * After the server confirms, the cache is cleared only if it holds this same ride id.
     */
    override fun cancelPilotRide(
        rideId: Long,
        reason: String,
        motiveDetails: String?
    ): Completable = apiClient
        .cancelPilotRide(rideId, reason, motiveDetails)
        .clearCurrentRideCacheOnIdMatch(rideId) { attemptGetCurrentRideCache<Ride>().id }

    override fun embarking(rideId: Long): Single<Ride> = apiClient
        .embarking(rideId)
        .map(mapper::map)

    override fun startRide(rideId: Long): Single<Ride> = apiClient
        .startRide(rideId)
        .map(mapper::map)

    override fun rateRide(ratingData: RatingData): Completable = apiClient.rateRide(
        ratingData.rideId,
        ratingData.stars,
        ratingData.bestFeature,
        ratingData.improvableFeature,
        ratingData.comment,
        ratingData.perceivedValue
    )

    override fun getPilotScheduledRides(): Single<List<Ride>> = apiClient
        .pilotScheduledRides
        .map(rideCollection::mapCollection)

    override fun getPassengerRideHistory(page: Int): Single<Page<RideHistory>> = apiClient
        .getPassengerRideHistory(page)
        .map(historyPageMapper::map)

    override fun getPassengerScheduledRides(): Single<List<Ride>> = apiClient
        .passengerScheduledRides
        .map { collection: List<ApiRide> -> collection.map(mapper::map) }

    override fun getLastDriverLocation(rideId: Long): Single<Location> = apiClient
        .getLastDriverLocation(rideId)
        .map { apiLocation: ApiLocation -> Location(apiLocation.lat, apiLocation.lng) }

    /**
     * Same clearing rule as the pilot cancel, but the id is read from the cached PassengerRide's
     * inner ride.
     */
    override fun cancelPassengerRide(rideId: Long): Completable = apiClient
        .cancelPassengerRide(rideId)
        .clearCurrentRideCacheOnIdMatch(rideId) { attemptGetCurrentRideCache<PassengerRide>().ride.id }

    override fun getRidesSummary(
        dateRange: DateRange?,
        page: Int
    ): Single<Page<RidesSummary>> {
        // A null dateRange sends null for both start and end.
        return apiClient
            .getRidesSummary(page, dateRange?.start, dateRange?.end)
            .map(summaryMapper::map)
    }

    /**
     * A known rideId uses the by-id lookup; null uses the current-ride endpoint. For example,
     * rideId 42 calls getPassengerRide(42) and wraps the result with the given flag.
     */
    private fun requestCurrentPassengerRide(
        followToDestination: Boolean,
        rideId: Long?
    ): Single<PassengerRide> = (rideId?.let(::getPassengerRide) ?: requestPassengerCurrentRide())
        .map { ride: Ride -> PassengerRide(ride, followToDestination) }
        .doOnSuccess(::updateOrDestroyCurrentPassengerRideCache)
        .onErrorResumeNext { throwable: Throwable ->
            if (throwable.extractHttpCode() == 404) setCurrentRideCache(null)
            // The cache is cleared only for HTTP 404, yet the error is still re-emitted to the
            // caller.
            Single.error(throwable)
        }

    private fun requestPassengerCurrentRide() = apiClient
        .passengerCurrentRide
        .map(mapper::map)

    /**
     * Mirrors requestCurrentPassengerRide without the flag wrapper, storing the plain Ride.
     */
    private fun requestCurrentPilotRide(rideId: Long?): Single<Ride> = (
            if (rideId == null) requestPilotCurrentRide() else getPilotRide(rideId)
            )
        .doOnSuccess(::updateOrDestroyCurrentPilotRideCache)
        .onErrorResumeNext { throwable: Throwable ->
            if (throwable.extractHttpCode() == 404) setCurrentRideCache(null)
            // Re-emits the error after the optional clear, so callers still see the failure.
            Single.error(throwable)
        }

    private fun requestPilotCurrentRide() = apiClient
        .pilotCurrentRide
        .map(mapper::map)

    /**
     * RideRules decides which statuses count as cancelled or expired.
     */
    private fun updateOrDestroyCurrentPassengerRideCache(passengerRide: PassengerRide) {
        val rideRules = RideRules(passengerRide.ride)
        if (rideRules.cancelled || rideRules.expired)
            setCurrentRideCache(null)
        else
            setCurrentRideCache(passengerRide)
    }

    private fun updateOrDestroyCurrentPilotRideCache(ride: Ride) {
        // These four statuses end the pilot's current ride; any other status, including unknown
        // ones, is stored.
        when (ride.status) {
            "finished" -> setCurrentRideCache(null)
            "pending_payment" -> setCurrentRideCache(null)
            "cancelled_by_client" -> setCurrentRideCache(null)
            "cancelled_by_driver" -> setCurrentRideCache(null)
            else -> setCurrentRideCache(ride)
        }
    }

    /**
     * Only HTTP RequestExceptions are inspected; network or other failures are returned as they
     * are.
     */
    private fun verifyMercadoPagoCode(throwable: Throwable): CompletableSource {
        if (throwable is RequestException && throwable.kind == RequestException.Kind.HTTP) {
            try {
                // Parses the error body with the injected Gson into ApiError.
                val error = throwable.getErrorBodyAs(ApiError::class.java, gson)
                if (error.code == CODE_USER_NOT_LINKED_TO_MP)
                    // Only an error code equal to CODE_USER_NOT_LINKED_TO_MP is mapped; other
                    // codes fall through to the original error.
                    return Completable.error(AcceptRide.UserNotLinkedToMercadoPagoException())
            } catch (e: MalformedJsonException) {
                // An unreadable body is only logged, and the original throwable is re-emitted
                // below.
                logger.e("Could not convert response to error model", e)
            }
        }

        return Completable.error(throwable)
    }

    /**
     * Deferred read: exceptions from cache.get, such as Cache.NotFoundException, become error
     * signals on subscription rather than being thrown here.
     */
    private inline fun <reified RideType : Any> getCurrentRideCache(): Single<RideType> = Single
        .fromCallable { cache.get("CURRENT_PASSENGER_RIDE", RideType::class.java) }

    /**
     * Synchronous read that throws directly; callers invoke it inside stream operators so the
     * exception becomes an error signal.
     */
    private inline fun <reified RideType : Any> attemptGetCurrentRideCache(): RideType {
        return cache.get("CURRENT_PASSENGER_RIDE", RideType::class.java)
    }

    // A missing cache entry means there is nothing to clear, so it completes normally.
    private fun Completable.clearCurrentRideCacheOnIdMatch(
        rideId: Long,
        getCurrentRideCacheId: () -> Long
    ) = doOnComplete {
        // The id lookup runs only after the server call completed, so a missing cache entry
        // surfaces as an error that the handler below turns into completion.
        if (rideId == getCurrentRideCacheId()) setCurrentRideCache(null)
    }.onErrorResumeNext { throwable: Throwable ->
        when (throwable) {
            is Cache.NotFoundException -> Completable.complete()
            else -> Completable.error(throwable)
        }
    }

    /**
     * Passing null clears the entry; both roles write to this same key.
     */
    private fun setCurrentRideCache(value: Any?) = cache.set("CURRENT_PASSENGER_RIDE", value)

    private fun getCurrentPassengerRideCache() = getCurrentRideCache<PassengerRide>()

    private fun getCurrentPilotRideCache() = getCurrentRideCache<Ride>()

    companion object {
        // Compared against ApiError.code in verifyMercadoPagoCode.
        private const val CODE_USER_NOT_LINKED_TO_MP = 666
    }
}
