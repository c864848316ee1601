/*
 * Loads points of interest and caches a non-empty result, driving the view through loading,
 * empty-message, error-with-retry and hidden placeholder states before showing the list. Each
 * attachView either shows the cached list or starts a new request. detachView cancels the request
 * in flight. In picker mode a tap becomes a PlaceData result followed by close; otherwise taps do
 * nothing.
 */
package com.telsazo.passenger.ride.points

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.common.util.placeholder.MessageData
import com.telsazo.entity.PlaceData
import com.telsazo.entity.PointOfInterest
import com.telsazo.points.GetPointsOfInterest
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings

import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PointsOfInterestPresenter
@Inject constructor(
        private val startedAsPicker: Boolean,
        private val getPointsOfInterest: GetPointsOfInterest,
        private val schedulerProvider: SchedulerProvider,
        private val errorHandler: ErrorHandler,
        private val strings: Strings
) : PointsOfInterestContract.Presenter
{
    private var view: PointsOfInterestContract.View? = null
    // Null means nothing is cached. An empty result is never stored here, so the next attach
    // requests again.
    private var pointsOfInterest: List<PointOfInterest>? = null

    private var pointsDisposable: Disposable? = null

    override fun attachView(view: PointsOfInterestContract.View)
    {
        this.view = view

        val pointsOfInterest = this.pointsOfInterest
        if (pointsOfInterest == null) requestPointsOfInterest() else showPointsOfInterest(pointsOfInterest)
    }

    override fun detachView()
    {
        // A result that would arrive after detaching is dropped, and because nothing was cached,
        // the next attach starts the load over.
        pointsDisposable?.dispose()
        view = null
    }

    override fun onPointOfInterestSelected(pointOfInterest: PointOfInterest)
    {
        if (startedAsPicker)
        {
            view?.setResultData(PlaceData(pointOfInterest.name, pointOfInterest.lat, pointOfInterest.lng))
            view?.close()
        }
    }

    private fun requestPointsOfInterest()
    {
        view?.setPlaceholderData(LoadingData())

        // Cancels the previous subscription so a retry from the error placeholder never leaves two
        // loads running.
        pointsDisposable?.dispose()
        // Loads on the io scheduler and delivers on the main scheduler, so the handlers can update
        // the view.
        pointsDisposable = getPointsOfInterest.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({ handlePointsSuccess(it) }, { handlePointsFailure(it) })
    }

    private fun handlePointsSuccess(pointsOfInterest: List<PointOfInterest>)
    {
        if (pointsOfInterest.isEmpty())
        {
            view?.setPlaceholderData(MessageData(strings.pointsOfInterestEmpty))
        }
        else
        {
            this.pointsOfInterest = pointsOfInterest
            showPointsOfInterest(pointsOfInterest)
        }
    }

    private fun handlePointsFailure(throwable: Throwable)
    {
        // The retry action handed to the error handler reruns this same request, which shows the
        // loading placeholder again.
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable) { requestPointsOfInterest() })
    }

    private fun showPointsOfInterest(pointsOfInterest: List<PointOfInterest>)
    {
        // Clears any loading, empty or error placeholder before the list appears.
        view?.setPlaceholderData(HideAllData())
        view?.showPointsOfInterest(pointsOfInterest)
    }
}
