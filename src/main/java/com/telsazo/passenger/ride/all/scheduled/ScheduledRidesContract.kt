/*
 * Defines the scheduled rides screen's view and presenter. The presenter is attached to and
 * detached from a view and receives cancel and route clicks with the item's position. It drives
 * the view by showing, updating or removing items at those positions, asking for cancel
 * confirmation, opening the pick-up map or showing errors.
 */
package com.telsazo.passenger.ride.all.scheduled

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Ride

interface ScheduledRidesContract {
    interface View {
        fun setPlaceholderData(placeholderData: PlaceholderData)
        fun showItems(items: List<ScheduledRideItem>)
        fun updateItem(position: Int, item: ScheduledRideItem)
        fun goToPickUpMap(ride: Ride)
        fun showCancelRideConfirmation(onConfirmCancelClicked: () -> Unit)
        fun removeItem(position: Int)
        fun showErrorDialog(dialogData: DialogData)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onCancelRideButtonClicked(position: Int, rideItem: ScheduledRideItem)
        fun onRouteContainerClicked(position: Int, rideItem: ScheduledRideItem)
    }
}
