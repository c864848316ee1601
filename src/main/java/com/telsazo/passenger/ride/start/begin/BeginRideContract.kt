/*
 * Connects the begin-ride screen's view and presenter. The presenter drives map drawing, location
 * display, dialogs and navigation through View. The fragment forwards lifecycle, clicks, settings
 * broadcasts and state saving to Presenter, attaching in onStart and detaching in onStop.
 */
package com.telsazo.passenger.ride.start.begin

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.state.PersistableState
import com.telsazo.entity.AvailablePilot
import com.telsazo.entity.Location
import com.telsazo.entity.Route
import com.telsazo.entity.Settings

interface BeginRideContract {
    interface View {
        fun goToDestinationSelection()

        fun showLocationRationale()

        fun drawPolylines(routes: List<Route>)

        fun clearPolylines()

        fun showCurrentLocation(location: Location)

        fun showGetLocationError()

        fun showErrorDialog(dialogData: DialogData)

        fun setProgressDialogVisible(visible: Boolean)

        fun showErrorDialog(title: String, message: String)

        /**
         * A null or empty list makes the fragment clear the pilot markers instead of drawing any.
         */
        fun redrawAvailablePilots(availablePilots: List<AvailablePilot>?)
    }

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        fun checkLocationPermissions()

        fun onLocationRationaleOKClicked()

        fun onSetDestinationButtonClicked()

        fun writePersistableState(persistableState: PersistableState)

        fun onSettingsBroadcast(settings: Settings)

        fun checkAvailablePilot()
    }
}
