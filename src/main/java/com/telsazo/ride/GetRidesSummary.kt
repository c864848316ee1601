/*
 * Pages through ride summaries, optionally limited to one date range fixed at construction. Each
 * page is requested from the repository with that range and the page number, then merged into the
 * summary loaded so far. Callers drive it with loadNextPage and watch observeNextPages.
 */
package com.telsazo.ride

import com.telsazo.entity.DateRange
import com.telsazo.entity.RidesSummary
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.paginator.Page
import com.telsazo.util.paginator.Paginator
import com.telsazo.util.paginator.SimplePage
import io.reactivex.Observable
import io.reactivex.Single

class GetRidesSummary(
    private val repository: RideRepository,
    schedulerProvider: SchedulerProvider,
    private val dateRange: DateRange? = null
) {

  private val paginator = Paginator(
      { page -> getPageRequest(page) },
      { current, next -> appendNext(current, next) },
      schedulerProvider
  )

  fun getLoadedPages() = paginator.loadedPages
  fun getHasMorePages() = paginator.hasMorePages
  fun observeNextPages(): Observable<SimplePage<RidesSummary>> = paginator.observeNextPages()
  fun loadNextPage() = paginator.loadNextPage()

  /**
   * Rides are joined in load order, but every other field is copied from the newer page, so those
   * fields reflect only the latest response.
   */
  private fun appendNext(current: RidesSummary, next: RidesSummary): RidesSummary {
    val appendedRides = listOf(*current.rides.toTypedArray(), *next.rides.toTypedArray())

    return next.copy(rides = appendedRides)
  }

  /**
   * A null dateRange is passed through unchanged.
   */
  private fun getPageRequest(page: Int): Single<Page<RidesSummary>> {
    return repository.getRidesSummary(dateRange = dateRange, page = page)
  }
}
