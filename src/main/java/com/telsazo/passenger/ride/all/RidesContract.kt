/*
 * Rides screen contract: the presenter attaches a view that shows the pager.
 */
package com.telsazo.passenger.ride.all

interface RidesContract {

    interface View {
        fun showRidesPager()
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
    }
}
