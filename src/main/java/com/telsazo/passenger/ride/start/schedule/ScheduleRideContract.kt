/*
 * Splits ride scheduling into view and presenter roles. The presenter reacts to date and time
 * picks, button clicks and settings broadcasts. It drives the view's pickers, selected-value
 * labels, error dialogs and service-availability display.
 */
package com.telsazo.passenger.ride.start.schedule

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.entity.Settings
import java.util.Calendar
import java.util.Date

interface ScheduleRideContract {

    interface View {
        fun showDatePicker(date: Calendar)
        fun showTimePicker(time: Calendar)
        fun setDateButtonSelectedDate(date: Calendar?)
        fun setTimeButtonSelectedTime(time: Calendar?)
        fun showErrorDialog(dialogData: DialogData)
        /**
         * Weekday and weekend service hours are passed as separate from/to pairs.
         */
        fun showServiceAvailability(fromHoursOnWeekDays: Date, toHoursOnWeekDays: Date, fromHoursOnWeekends: Date,
                                    toHoursOnWeekends: Date)
        fun showServiceAvailability(title: String, message: String)
        fun hideServiceAvailability()
        fun goToRequestRide(calendar: Calendar)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onDateButtonClicked()
        fun onTimeButtonClicked()
        fun onSetDestinationButtonClicked()
        fun onDatePicked(date: Calendar)
        fun onTimePicked(time: Calendar)
        fun onSettingsBroadcast(settings: Settings)
    }

}
