/*
 * Defines the contract between the ride request summary screen and its presenter. The presenter is
 * attached to a view, handles taps on the request button and pickup changes, and drives the view
 * through these calls. It also holds shared names and the two UI states the view switches between.
 */
package com.telsazo.passenger.ride.request.summary

import android.content.Context

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Location
import com.telsazo.entity.Route

import java.util.Date

interface RequestSummaryContract {
    interface View {

        fun getFragmentContext(): Context

        fun showStartingLocationConfirmation()

        fun showSummary(requestSummary: RequestSummary)

        fun showConfirmationSummary(requestSummary: RequestSummary)

        /**
         * Expects STATE_REQUEST_RIDE or STATE_CONFIRM_PICKUP from the companion below.
         */
        fun setUIState(state: Int)

        fun setConfirmationAddress(address: String)

        /**
         * onOKClicked may be null when no action should follow the alert.
         */
        fun showRequestAlert(title: String?, message: String, onOKClicked: (() -> Unit)?)

        fun setProgressVisible(visible: Boolean)

        fun setButtonVisible(value: Boolean)

        fun setRequestButtonScheduleDate(scheduleDate: Date?)

        fun redrawRoutes(routes: List<Route>)

        fun goToRide()

        fun setPlaceholderData(data: PlaceholderData)

        fun showErrorDialog(dialogData: DialogData)
    }

    interface Presenter {

        /**
         * Must be called before the presenter uses the view; detachView ends that link.
         */
        fun attachView(view: View)

        fun detachView()

        fun onRequestButtonClicked()

        fun onRideEmbarkingPositionChange(location: Location)
    }

    /**
     * The constants live here so the view and presenter share the same names and state values.
     */
    companion object {
        const val NAME_SCHEDULE_DATE = "NAME_SCHEDULE_DATE"
        const val NAME_STARTING_PLACE = "NAME_STARTING_PLACE"
        const val NAME_FINISHING_PLACE = "NAME_FINISHING_PLACE"

        // UI states passed to View.setUIState
        const val STATE_REQUEST_RIDE = 0
        const val STATE_CONFIRM_PICKUP = 1
    }
}
