/*
 * Defines how the previous-rides screen and its presenter talk. The presenter drives the View
 * between attachView and detachView: it clears, adds or shows rides, sets placeholders and shows
 * error dialogs. The View tells it when the bottom progress row is shown.
 */
package com.telsazo.passenger.ride.all.previous

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.RideHistory

interface PreviousRidesContract {

    interface View {

        fun clearRides()

        fun showErrorDialog(dialogData: DialogData)

        fun setPlaceholderData(placeholderData: PlaceholderData)

        /**
         * The flag decides whether the list ends with a progress row.
         */
        fun addRides(rideHistory: RideHistory, bottomProgressVisible: Boolean)

        fun showRides(rideHistory: RideHistory, bottomProgressVisible: Boolean)
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun onBottomProgressShown()
    }
}
