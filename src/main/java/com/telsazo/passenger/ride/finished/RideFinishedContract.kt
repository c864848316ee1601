/*
 * Pairs the end-of-ride view and presenter. The presenter pushes price and arrival text and asks
 * the view to close or open rating. The view forwards lifecycle and button events.
 */
package com.telsazo.passenger.ride.finished

interface RideFinishedContract {

    interface View {
        /**
         * The defaults let callers omit the discount and plan flags, which then render a plain
         * price.
         */
        fun showPrice(value: String, valueOriginal: String, hasDiscount: Boolean = false, isPlanRide: Boolean = false)
        fun showGenericArrivalMessage()
        fun showArrivalMessage(dropOffPlace: String)
        fun close()
        fun goToRating(rideId: Long)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onFinishRideButtonClicked()
        fun onShowRouteToDestinationButtonClicked()
    }

}
