/*
 * Drives the previous-rides screen from a paged ride-history source, choosing between a list,
 * loading, empty and error state. On attach it redraws from pages already loaded, then subscribes
 * to further pages if more exist; each emitted page is appended, and the list's bottom progress
 * callback requests the next page. ridesVisible records whether rides are on screen and decides
 * whether failures become a dialog or a full placeholder. The subscription is disposed on detach
 * and replaced on every resubscribe, so at most one is live.
 */
package com.telsazo.passenger.ride.all.previous

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.common.util.placeholder.MessageData
import com.telsazo.entity.RideHistory
import com.telsazo.ride.GetRideHistory
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.paginator.SimplePage

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PreviousRidesPresenter @Inject constructor(
        private val getRideHistory: GetRideHistory,
        private val schedulerProvider: SchedulerProvider,
        private val strings: Strings,
        private val errorHandler: ErrorHandler
) : PreviousRidesContract.Presenter {

    /**
     * Null while detached; every view call uses a safe call, so results arriving then are dropped.
     */
    private var view: PreviousRidesContract.View? = null

    private var historyDisposable: Disposable? = null

    /**
     * True once any ride has been put in the list.
     */
    private var ridesVisible = false

    override fun attachView(view: PreviousRidesContract.View) {
        this.view = view
        // Redraws from cached pages first, so a returning view shows the same rides without
        // waiting for a new page.
        reloadViewContent()

        if (getRideHistory.hasMorePages) {
            observeNextPages()
        }
    }

    override fun detachView() {
        historyDisposable?.dispose()
        view = null
    }

    override fun onBottomProgressShown() {
        if (getRideHistory.hasMorePages) {
            // Re-creates the subscription if it was disposed, for example by detachView, before
            // asking for another page.
            if (!isSubscribedToNextPages()) {
                observeNextPages()
            }

            getRideHistory.loadNextPage()
        }
    }

    private fun reloadViewContent() {
        val rides = getRideHistory.loadedPages?.rides

        // Three cases: non-empty cached rides show the list, an empty loaded list shows the empty
        // message, and nothing loaded yet (null) shows the loading placeholder.
        if (rides != null && rides.isNotEmpty()) {
            ridesVisible = true
            // Safe because rides was non-null, which needs loadedPages to be non-null.
            view?.showRides(getRideHistory.loadedPages!!, getRideHistory.hasMorePages)
            hidePlaceholderViews()
        } else {
            ridesVisible = false
            view?.clearRides()

            if (rides != null && rides.isEmpty()) {
                showEmptyView()
            } else {
                showLoadingView()
            }
        }
    }

    private fun observeNextPages() {
        // Keeps a loading placeholder from covering rides already shown.
        if (!ridesVisible) {
            showLoadingView()
        }

        historyDisposable?.dispose()
        historyDisposable = getRideHistory.observeNextPages()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::handleNextPage, this::handlePageFailure)
    }

    private fun handleNextPage(simplePage: SimplePage<RideHistory>) {
        // An empty page while rides are visible still goes through addRides, so the bottom
        // progress flag is updated.
        if (simplePage.value.rides.isEmpty() && !ridesVisible) {
            showEmptyView()
        } else {
            addRides(simplePage)
        }
    }

    private fun handlePageFailure(throwable: Throwable) {
        if (ridesVisible) {
            // Both the dialog and the placeholder are given resubscribeToNextPages as their retry
            // action.
            view?.showErrorDialog(errorHandler.getDialogData(throwable, this::resubscribeToNextPages))
        } else {
            view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable, this::resubscribeToNextPages))
        }
    }

    private fun addRides(simplePage: SimplePage<RideHistory>) {
        ridesVisible = true
        hidePlaceholderViews()
        view?.addRides(simplePage.value, simplePage.hasMorePages)
    }

    private fun resubscribeToNextPages() {
        observeNextPages()
        getRideHistory.loadNextPage()
    }

    private fun isSubscribedToNextPages(): Boolean {
        // No subscription was ever made, so it counts as not subscribed.
        val disposable = historyDisposable ?: return false
        return !disposable.isDisposed
    }

    private fun showLoadingView() {
        view?.setPlaceholderData(LoadingData())
    }

    private fun showEmptyView() {
        view?.setPlaceholderData(MessageData(strings.previousRidesEmpty))
    }

    private fun hidePlaceholderViews() {
        view?.setPlaceholderData(HideAllData())
    }
}
