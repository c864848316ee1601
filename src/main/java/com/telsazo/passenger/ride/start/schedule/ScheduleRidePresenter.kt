/*
 * Keeps the picked date and time and the latest settings while views attach and detach, and
 * replays them to each newly attached view. Picking a date stores it and at once opens the time
 * picker; picking a time only stores it. On a destination click, a missing date or time, or
 * missing settings, ends in an error dialog. Otherwise date and time are combined and checked
 * against the settings rules. If every rule passes, the choices are cleared, an analytics event is
 * logged and the view moves on to the ride request. While no view is attached, state still updates
 * but view calls are skipped.
 */
package com.telsazo.passenger.ride.start.schedule

import com.telsazo.common.util.analytics.AnalyticsEvents
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.entity.Settings
import com.telsazo.settings.SettingsRules
import com.telsazo.util.Strings

import java.util.Calendar

import javax.inject.Inject

class ScheduleRidePresenter @Inject constructor(
        private val strings: Strings,
        private val analyticsEvents: AnalyticsEvents
) : ScheduleRideContract.Presenter {
    private var date: Calendar? = null
    private var time: Calendar? = null
    /**
     * Null until the first broadcast; while null, availability stays hidden and scheduling is
     * refused.
     */
    private var settings: Settings? = null
    private var view: ScheduleRideContract.View? = null

    override fun attachView(view: ScheduleRideContract.View) {
        this.view = view
        // Replaying the stored choices lets a re-attached view show earlier selections, or its
        // placeholder text for null.
        view.setDateButtonSelectedDate(date)
        view.setTimeButtonSelectedTime(time)
        if (settings == null) view.hideServiceAvailability()
        else showAvailability()
    }

    override fun detachView() {
        this.view = null
    }

    override fun onSettingsBroadcast(settings: Settings) {
        this.settings = settings
        showAvailability()
    }

    override fun onDateButtonClicked() {
        view?.also {
            // Passes a copy, or now when nothing is picked yet, so the view never holds the stored
            // Calendar.
            it.showDatePicker(copyOrNow(date))
        }
    }

    override fun onTimeButtonClicked() {
        view?.also {
            it.showTimePicker(copyOrNow(time))
        }
    }

    override fun onDatePicked(date: Calendar) {
        this.date = date
        view?.also {
            it.setDateButtonSelectedDate(SettingsRules.copy(date))
            // Chains straight into the time picker, preset to the earlier time or to now.
            it.showTimePicker(copyOrNow(this.time))
        }
    }

    override fun onTimePicked(time: Calendar) {
        this.time = time
        view?.setTimeButtonSelectedTime(SettingsRules.copy(time))
    }

    override fun onSetDestinationButtonClicked() {
        // Local copies of the mutable properties let the null checks below smart-cast them.
        val settings = settings
        val date = date
        val time = time

        when {
            // The date and time check comes first, so with nothing picked and no settings the user
            // sees the date-time message.
            date == null || time == null -> showErrorDialog(strings.rideDateTimeRequiredForSchedule)
            settings == null -> showErrorDialog(strings.rideWorkHoursUnavailableRetryLater)
            else -> showSelectionErrorsOrGoToRequest(settings, date, time)
        }
    }

    private fun showAvailability() {
        settings?.also {
            if (it.systemActiveOrDefault()) {
                view?.showServiceAvailability(
                        it.fromHoursOnWeekDaysOrDefault(),
                        it.toHoursOnWeekDaysOrDefault(),
                        it.fromHoursOnWeekendsOrDefault(),
                        it.toHoursOnWeekendsOrDefault())
            } else {
                view?.showServiceAvailability(
                        it.inactiveReasonTitleOrDefault(strings),
                        it.inactiveReasonDescriptionOrDefault(strings))
            }
        }
    }

    private fun showErrorDialog(message: String) {
        view?.showErrorDialog(DialogData(message))
    }

    fun showSelectionErrorsOrGoToRequest(settings: Settings, date: Calendar, time: Calendar) {
        // The checks below are ordered and the first match wins, so a moment both in the past and
        // outside work hours reports only the past.
        val rideScheduleDate = SettingsRules.buildCalendar(date, time)
        val rules = SettingsRules(settings)

        when {
            rules.inThePast(rideScheduleDate) ->
                showErrorDialog(strings.rideScheduleInTheFuture)
            rules.outsideWorkHours(rideScheduleDate) ->
                showErrorDialog(strings.rideTimeOutsideWorkHours)
            rules.beforeMinStartTime(rideScheduleDate) ->
                showErrorDialog(strings.rideScheduleAfterMinMinutes(rules.minMinutesUntilRide))
            rules.afterMaxStartTime(rideScheduleDate) ->
                showErrorDialog(strings.rideScheduleBeforeMaxHours(rules.maxHoursUntilRide))
            else -> {
                // Clearing happens only on success, so a later attach starts with empty
                // selections.
                this.date = null
                this.time = null
                analyticsEvents.log("select_dest_scheduled")
                view?.goToRequestRide(rideScheduleDate)
            }
        }
    }

    /**
     * Always returns a fresh Calendar, so callers can change it without touching stored state.
     */
    private fun copyOrNow(calendar: Calendar?) =
            if (calendar == null) SettingsRules.now()
            else SettingsRules.copy(calendar)
}
