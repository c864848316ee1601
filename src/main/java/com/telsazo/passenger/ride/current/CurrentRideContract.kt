package com.telsazo.passenger.ride.current

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.map.RideData
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.entity.Route
import com.google.android.gms.maps.model.LatLng

interface CurrentRideContract {

    interface View {

        // show Error Dialog
        fun showErrorDialog(dialogData: DialogData, autoDismiss: Boolean = true)

        // show Toast
        fun toast(message: String)

        // Redraw Ride Map
        fun redrawRide(rideData: RideData)

        // Set Title Text
        fun setTitle(title: String)

        // Set My Location On Map Enabled value
        fun setMyLocationOnMapEnabled(enabled: Boolean)

        // Set Cancel Ride Button Visible value
        fun setCancelButtonVisible(visible: Boolean)

        // Set Searching For Pilots Text Visible value
        fun setSearchingForPilotsVisible(visible: Boolean)

        // Set Arrived At Destination Button value
        fun setArrivedAtDestinationButtonVisible(visible: Boolean)

        // Set Ride Sheet Visible value
        fun setRideSheetVisible(visible: Boolean)

        // Animate Map Camera using One Location
        fun animateMapCamera(latLng: LatLng, zoom: Float)

        // Animate Map Camera using Multiple Locations
        fun animateMapCamera(locations: Array<Location?>)

        fun redrawRoutes(routes: List<Route>)

        fun clearRideDrawing()

        /**
         * Null is accepted for the info card text.
         */
        fun setInfoCard(text: String?)

        fun updateRideSheetData(ride: Ride)

        fun goToCall(phoneNumber: String)

        fun showCancelRideConfirmationDialog(confirmAction: () -> Unit)

        fun goToRating(rideId: Long)

        /**
         * The price, original price and discount are passed separately.
         */
        fun goToRideFinished(rideId: Long, price: Float, priceOriginal: Float, discountValue: Float, dropOffPlace: String?, isPlanRide: Boolean)

        fun goToRideScheduled(ride: Ride)

        fun goToStartRide()
    }

    /**
     * Implemented by CurrentRidePresenter, which CurrentRideModule binds.
     */
    interface Presenter {

        fun onPushMessageBroadcast()

        // Attach View to Presenter
        fun attachView(view: View)

        // Detach View from Presenter
        fun detachView()

        // On Cancel Button Clicked
        fun onCancelButtonClicked()

        fun onRefreshButtonClicked()

        fun onCallButtonClicked()

        fun onArrivedAtDestinationButtonClicked()
    }
}
