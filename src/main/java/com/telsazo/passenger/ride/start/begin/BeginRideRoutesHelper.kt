/*
 * Fetches routes through GetRoutes on the io scheduler, delivers them on the main scheduler, and
 * caches the last successful list for later calls. requestRoutes stores the callbacks, then either
 * starts a request or replays the cache. Results and errors are reported through whichever
 * callbacks were stored most recently.
 */
package com.telsazo.passenger.ride.start.begin

import com.telsazo.entity.Route
import com.telsazo.routes.GetRoutes
import com.telsazo.util.SchedulerProvider
import io.reactivex.disposables.Disposable

class BeginRideRoutesHelper(private val schedulerProvider: SchedulerProvider, private val getRoutes: GetRoutes) {

    private var routesDisposable: Disposable? = null
    var routes: List<Route>? = null
        private set

    private var onNext: ((List<Route>) -> Unit)? = null
    private var onFailure: ((Throwable) -> Unit)? = null

    fun requestRoutes(
        onNext: ((List<Route>) -> Unit)? = null,
        onFailure: ((Throwable) -> Unit)? = null,
        forceRefresh: Boolean = false) {

        // Callbacks are replaced on every call, so a request already in flight reports to the
        // latest caller's callbacks, or to none if null was passed.
        this.onNext = onNext
        this.onFailure = onFailure

        when (routes == null || forceRefresh) {
            // No new request starts while one is still running, even when forceRefresh is set.
            true -> if (!requestingRoutes()) requestGetRoutes()
            false -> onNext?.invoke(routes!!)
        }

    }

    fun requestingRoutes() = routesDisposable != null && !routesDisposable!!.isDisposed

    fun cancelRequest() = routesDisposable?.dispose()

    private fun requestGetRoutes() {
        routesDisposable?.dispose()
        routesDisposable = getRoutes
            .execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(::handleNextRoutes, ::handleRoutesError)
    }

    private fun handleNextRoutes(routes: List<Route>) {
        this.routes = routes
        onNext?.invoke(routes)
    }

    private fun handleRoutesError(throwable: Throwable) {
        onFailure?.invoke(throwable)
    }

}
