/*
 * Holds the view only between attach and detach. Attaching asks the view to show the pager right
 * away.
 */
package com.telsazo.passenger.ride.all

import javax.inject.Inject

class RidesPresenter @Inject constructor() : RidesContract.Presenter {

    private var view: RidesContract.View? = null

    override fun attachView(view: RidesContract.View) {
        this.view = view
        view.showRidesPager()
    }

    override fun detachView() {
        view = null
    }


}
