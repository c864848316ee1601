package com.telsazo.passenger.ride.start

import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Settings

/**
 * Contract for the Start Ride main screen.
 */
class StartRideContract {

  interface View {
    /**
     * May be called again with the same settings on every reattach.
     */
    fun sendSettingsToChildren(settings: Settings)

    /**
     * Carries loading and error states, including any retry action.
     */
    fun setPlaceholderData(placeholderData: PlaceholderData)
  }

  interface Presenter {
    /**
     * Links [View] with its [Presenter]
     */
    fun attachView(view: View)

    /**
     * Must be called inside [View]'s lifecycle 'onStop', or equivalent
     */
    fun detachView()
  }
}
