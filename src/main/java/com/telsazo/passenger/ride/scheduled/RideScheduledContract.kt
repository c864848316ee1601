/*
 * Defines the screen's contract: a Serializable record carried in the launch intent, the view
 * calls the presenter makes, and the presenter calls the activity makes during its lifecycle and
 * on clicks.
 */
package com.telsazo.passenger.ride.scheduled

import java.io.Serializable
import java.util.Date

interface RideScheduledContract {

    /**
     * Every amount is nullable and is passed unchanged into the estimates view.
     */
    data class ScheduleData(
        val scheduledDate: Date,
        val pickUpAddress: String?,
        val estimatedValue: Float?,
        val estimatedValueTop: Float?,
        val estimatedValueDiscounted: Float?,
        val estimatedValueTopDiscounted: Float?,
        val chargeableValue: Float?,
        val estimatedTimeMinutes: Float?
    ): Serializable

    interface View {

        fun showScheduleData(scheduleData: ScheduleData)

        fun close()

    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun onReadyButtonClicked()

    }

}
