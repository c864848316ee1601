/*
 * Pages through the passenger's ride history: each page is fetched from the repository by page
 * number and merged into what has been loaded so far. Callers trigger loads with loadNextPage and
 * read merged results from observeNextPages; loadedPages and hasMorePages only relay the
 * paginator's state.
 */
package com.telsazo.ride

import com.telsazo.entity.RideHistory
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.paginator.Paginator
import com.telsazo.util.paginator.SimplePage
import io.reactivex.Observable

class GetRideHistory(
        rideRepository: RideRepository,
        schedulerProvider: SchedulerProvider) {
  private val paginator = Paginator(
          { page -> rideRepository.getPassengerRideHistory(page) },
          { current, next -> appendNext(current, next) },
          schedulerProvider)

  val loadedPages get() = paginator.loadedPages
  val hasMorePages get() = paginator.hasMorePages
  fun observeNextPages(): Observable<SimplePage<RideHistory>> = paginator.observeNextPages()
  fun loadNextPage() = paginator.loadNextPage()

  /**
   * Rides stay in load order with older pages first, and carbonNotEmittedKg is taken from the
   * newer page rather than summed; for example, 2 rides plus 1 give 3 rides carrying next's value.
   */
  private fun appendNext(current: RideHistory, next: RideHistory): RideHistory {
    val appendedRides = listOf(*current.rides.toTypedArray(), *next.rides.toTypedArray())

    return RideHistory(
            carbonNotEmittedKg = next.carbonNotEmittedKg,
            rides = appendedRides)
  }
}
