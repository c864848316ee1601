/*
 * Declares the ride operations that the use-case classes in this package delegate to, covering
 * both passenger and pilot flows. Commands return Completable, and calls that yield a ride or a
 * list return Single. The current-ride getters return Observable, a stream rather than a single
 * value. Paged calls take a page number and return a Page for the paginated use cases.
 */
package com.telsazo.ride

import com.telsazo.entity.DateRange
import com.telsazo.entity.Location
import com.telsazo.entity.PassengerRide
import com.telsazo.entity.PlaceData
import com.telsazo.entity.RatingData
import com.telsazo.entity.Ride
import com.telsazo.entity.RideHistory
import com.telsazo.entity.RidesSummary
import com.telsazo.util.paginator.Page
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Date

interface RideRepository {
  fun callDrivers(rideId: Long): Completable
  fun cancelPassengerRide(rideId: Long): Completable
  /**
   * The reason is required, while motiveDetails may be null.
   */
  fun cancelPilotRide(rideId: Long, reason: String, motiveDetails: String?): Completable

  fun embarking(rideId: Long): Single<Ride>

  fun finishRide(rideId: Long, dropOffLocation: Location): Single<Ride>

  fun acceptRide(rideId: Long): Completable

  fun getCurrentPassengerRide(): Observable<PassengerRide>

  fun getCurrentPilotRide(skipCache: Boolean): Observable<Ride>
  fun getLastDriverLocation(rideId: Long): Single<Location>
  fun getPassengerRide(rideId: Long): Single<Ride>
  fun getPilotRide(rideId: Long): Single<Ride>
  fun getPilotScheduledRides(): Single<List<Ride>>
  fun getRidesRequests(): Single<List<Ride>>
  /**
   * dateRange may be null; GetRidesSummary passes null unless it is given a range.
   */
  fun getRidesSummary(dateRange: DateRange?, page: Int): Single<Page<RidesSummary>>

  fun createRide(
      startingPlace: PlaceData,
      finishingPlace: PlaceData,
      pickUpLocation: Location,
      dropOffLocation: Location): Single<Ride>

  fun createRideNoDestination(location: Location): Single<Ride>
  fun scheduleRide(rideId: Long, scheduleDate: Date): Completable

  /**
   * Called with each page number that GetRideHistory's paginator requests.
   */
  fun getPassengerRideHistory(page: Int): Single<Page<RideHistory>>

  fun updateCurrentPassengerRide(followToDestination: Boolean): Completable

  fun removeCurrentPassengerRide(): Completable
  fun startRide(rideId: Long): Single<Ride>

  fun rateRide(ratingData: RatingData): Completable

  fun getPassengerScheduledRides(): Single<List<Ride>>
}
