/*
 * Holds the injected ScheduleData and the currently attached view. Attaching pushes the data to
 * the view at once, and the ready click closes the view only while one is attached.
 */
package com.telsazo.passenger.ride.scheduled

import javax.inject.Inject

class RideScheduledPresenter @Inject constructor(
    private val scheduleData: RideScheduledContract.ScheduleData
) : RideScheduledContract.Presenter {

    private var view: RideScheduledContract.View? = null

    override fun attachView(view: RideScheduledContract.View) {
        this.view = view
        view.showScheduleData(scheduleData)
    }

    override fun detachView() {
        view = null
    }

    override fun onReadyButtonClicked() {
        view?.apply {
            close()
        }
    }

}
