/*
 * Fills the end-of-ride view from injected ride data and keeps the current ride updated while a
 * view is attached. attachView renders price and arrival message, then subscribes to the update
 * use case on the io scheduler, delivering on main; detachView disposes that subscription.
 * Finishing cancels the update and runs the removal use case. On success it opens rating and then
 * closes the view. Failures of either call are only logged.
 */
package com.telsazo.passenger.ride.finished

import com.telsazo.passenger.util.toLocalCurrency
import com.telsazo.ride.RemoveCurrentPassengerRide
import com.telsazo.ride.UpdateCurrentPassengerRide
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RideFinishedPresenter @Inject constructor(private val rideId: Long,
                                                private val price: FloatArray,
                                                private val isPlanRide: Boolean,
                                                private val dropOffPlace: String?,
                                                private val logger: Logger,
                                                private val schedulerProvider: SchedulerProvider,
                                                private val updatePassengerCurrentRide: UpdateCurrentPassengerRide,
                                                private val removePassengerCurrentRide: RemoveCurrentPassengerRide) : RideFinishedContract.Presenter {

    private var view: RideFinishedContract.View? = null
    private var updateRideDisposable: Disposable? = null

    override fun attachView(view: RideFinishedContract.View) {
        this.view = view

        // Index order matches RideFinishedActivity.start: final, original, discount; an array
        // shorter than three throws here.
        val priceValue = price[0]
        val priceOriginalValue = price[1]
        val discountValue = price[2]
        // Only a strictly positive discount counts, so 0f, the start() default, hides the original
        // price.
        val hasDiscount = discountValue > 0f
        view.showPrice(priceValue.toLocalCurrency(), priceOriginalValue.toLocalCurrency(), hasDiscount, this.isPlanRide)

        if (dropOffPlace == null) {
            view.showGenericArrivalMessage()
        } else {
            view.showArrivalMessage(dropOffPlace)
        }

        // The disposable is overwritten on each attach; detachView disposes it first, so the
        // onStart/onStop pairing prevents overlapping subscriptions.
        updateRideDisposable = updatePassengerCurrentRide
                .execute(true)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({}, { handleUpdateFailure(it) })
    }

    override fun detachView() {
        updateRideDisposable?.dispose()
        this.view = null
    }

    override fun onFinishRideButtonClicked() {
        // Stops the update before the ride is removed, so the two use cases do not run at the same
        // time from here.
        updateRideDisposable?.dispose()
        // This subscription is not stored, so detachView does not cancel it; its handlers use
        // view?, so they do nothing once the view is gone.
        removePassengerCurrentRide
                .execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ handleDestroySuccess() }, { handleDestroyFailure(it) })
    }

    override fun onShowRouteToDestinationButtonClicked() {
        view?.close()
    }

    private fun handleUpdateFailure(throwable: Throwable) {
        logger.e(throwable)
    }

    private fun handleDestroySuccess() {
        // Rating is started before close so it launches from this screen while it still exists.
        view?.goToRating(rideId)
        view?.close()
    }

    private fun handleDestroyFailure(throwable: Throwable) {
        logger.e(throwable)
    }
}
