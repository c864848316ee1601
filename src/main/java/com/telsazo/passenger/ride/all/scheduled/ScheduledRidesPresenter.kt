/*
 * Drives the scheduled-rides screen: it loads the passenger's scheduled rides on the io scheduler,
 * takes results on the main scheduler, and pushes placeholders or list items to the attached view.
 * A non-empty loaded list is cached in scheduledRides, so reattaching redraws from the cache
 * instead of loading again. Cancelling a ride first shows a confirmation, then redraws the row
 * with a false flag while the request runs. On success the row is removed; on failure it is
 * restored and a retry is offered. All subscriptions go into one CompositeDisposable, which is
 * cleared on detach.
 */
package com.telsazo.passenger.ride.all.scheduled

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.common.util.placeholder.MessageData
import com.telsazo.entity.Ride
import com.telsazo.ride.CancelPassengerRide
import com.telsazo.ride.GetPassengerScheduledRides
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ScheduledRidesPresenter @Inject constructor(
        private val getPassengerScheduledRides: GetPassengerScheduledRides,
        private val cancelPassengerRide: CancelPassengerRide,
        private val schedulerProvider: SchedulerProvider,
        private val strings: Strings,
        private val errorHandler: ErrorHandler
) : ScheduledRidesContract.Presenter
{
    // Kept apart from the composite so that a new load, such as one started by the error
    // placeholder's retry, can dispose the previous load first.
    private var ridesDisposable: Disposable? = null

    // Holds only non-empty results; null means the next attach must load again.
    private var scheduledRides: MutableList<Ride>? = null
    private var view: ScheduledRidesContract.View? = null
    private var disposables = CompositeDisposable()

    override fun attachView(view: ScheduledRidesContract.View) {
        this.view = view
        scheduledRides?.let { showScheduledRides(it) } ?: requestScheduledRides()
    }

    override fun detachView() {
        // clear rather than dispose keeps the composite usable for the next attach.
        disposables.clear()
        view = null
    }

    override fun onCancelRideButtonClicked(position: Int, rideItem: ScheduledRideItem) {
        view?.let {
            it.showCancelRideConfirmation { onCancelRideConfirmed(position, rideItem.ride) }
        }
    }

    override fun onRouteContainerClicked(position: Int, rideItem: ScheduledRideItem) {
        view?.goToPickUpMap(rideItem.ride)
    }

    private fun requestScheduledRides() {
        view?.setPlaceholderData(LoadingData())

        ridesDisposable?.dispose()
        ridesDisposable =
                getPassengerScheduledRides.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(this::handleRidesSuccess, this::handleRidesFailure)
        disposables.add(ridesDisposable!!)
    }

    private fun handleRidesSuccess(scheduledRides: List<Ride>) {
        if (scheduledRides.isEmpty()) {
            view?.setPlaceholderData(MessageData(strings.scheduledRidesEmpty))
        } else {
            this.scheduledRides = scheduledRides.toMutableList()
            showScheduledRides(scheduledRides)
        }
    }

    private fun handleRidesFailure(throwable: Throwable) {
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable) { requestScheduledRides() })
    }

    private fun showScheduledRides(scheduledRides: List<Ride>) {
        view?.setPlaceholderData(HideAllData())
        view?.showItems(scheduledRides.map { ScheduledRideItem(it, true) })
    }

    private fun onCancelRideConfirmed(position: Int, ride: Ride) {
        view?.updateItem(position, ScheduledRideItem(ride, false))
        requestCancelRide(position, ride)
    }

    private fun requestCancelRide(position: Int, ride: Ride) {
        val disposable =
                cancelPassengerRide.execute(ride.id)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { handleCancelSuccess(position, ride) },
                                { handleCancelFailure(position, ride, it) })
        disposables.add(disposable)
    }

    fun handleCancelSuccess(position: Int, ride: Ride) {
        scheduledRides?.let {
            // The row index comes from the cache by equality, not from position; for example, with
            // cached [A, B, C], cancelling B gives index 1, leaves [A, C] and removes row 1.
            val index = it.indexOf(ride)
            it.remove(ride)
            if (it.isEmpty()) {
                // Resetting to null makes the next attach reload rather than show an empty list.
                scheduledRides = null
                view?.setPlaceholderData(MessageData(strings.scheduledRidesEmpty))
            } else {
                view?.removeItem(index)
            }
        }
    }

    private fun handleCancelFailure(position: Int, ride: Ride, throwable: Throwable) {
        view?.updateItem(position, ScheduledRideItem(ride, true))
        // The retry runs the confirmed-cancel path again, so the confirmation dialog is not shown
        // a second time.
        view?.showErrorDialog(errorHandler.getDialogData(throwable) {
            onCancelRideConfirmed(position, ride)
        })
    }
}
