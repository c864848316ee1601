/*
 * Drives ScheduleRidePresenter through fakes: the view fake records each error-dialog message into
 * shown and the Calendar given to goToRequestRide into requested, and the analytics fake records
 * each event name into logged. Tests feed work hours with onSettingsBroadcast, then pick calls
 * onDatePicked, onTimePicked and onSetDestinationButtonClicked in that order with times relative
 * to now. Messages are compared as the keys Fakes.strings() yields, with any argument after a
 * space.
 */
package com.telsazo.passenger.ride.start.schedule

import com.telsazo.common.util.analytics.AnalyticsEvents
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.entity.Settings
import com.telsazo.passenger.Fakes
import com.telsazo.ride.fake
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** The date and time checks of the schedule page; service hours 06:00-22:00 (or all day) every day. */
class ScheduleRidePresenterTest {

    private val shown = mutableListOf<String>()
    private val logged = mutableListOf<String>()
    private var requested: Calendar? = null
    /**
     * The analytics fake keeps only the first argument of each call, the event name.
     */
    private val presenter = ScheduleRidePresenter(Fakes.strings(), fake<AnalyticsEvents> { _, args -> logged.add(args[0] as String) })

    init {
        presenter.attachView(fake<ScheduleRideContract.View> { name, args ->
            when (name) {
                "showErrorDialog" -> shown.add((args[0] as DialogData).message)
                "goToRequestRide" -> requested = args[0] as Calendar
            }
            null
        })
    }

    private fun time(hour: Int, minute: Int): Date = GregorianCalendar(2000, 0, 1, hour, minute).time

    /**
     * Both hour pairs get the same bounds; 72 and 30 are the limits the expected messages quote as
     * rideScheduleBeforeMaxHours 72 and rideScheduleAfterMinMinutes 30.
     */
    private fun settings(from: Date = time(6, 0), to: Date = time(22, 0)) =
        Settings(null, from, to, from, to, null, 72f, 30f, null, null, null, null, null, 3f, 60f, 30f, true, null, null)

    /** Picks the day, then the time, of now plus the given hours and minutes, and asks for the destination. */
    private fun pick(hours: Int, minutes: Int = 0, hour: Int? = null) {
        val at = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, hours); add(Calendar.MINUTE, minutes) }
        // Setting the hour after the shift keeps the day the shift reached, so hours = 24, hour =
        // 23 means tomorrow at 23.
        hour?.let { at.set(Calendar.HOUR_OF_DAY, it) }
        // Each call gets its own clone, so the date and time calls never share a Calendar object
        // with each other or with the test.
        presenter.onDatePicked(at.clone() as Calendar)
        presenter.onTimePicked(at.clone() as Calendar)
        presenter.onSetDestinationButtonClicked()
    }

    @Test
    fun dateTimeAndSettingsAreNeeded() {
        presenter.onSetDestinationButtonClicked()
        pick(hours = 2)
        assertEquals(listOf("rideDateTimeRequiredForSchedule", "rideWorkHoursUnavailableRetryLater"), shown)
    }

    @Test
    fun onlyTheFirstBrokenRuleIsShown() {
        presenter.onSettingsBroadcast(settings())
        // Against 06:00-22:00, five minutes ago breaks the future rule and tomorrow at 23 breaks
        // the work hours; under the all-day settings, ten minutes ahead is below the 30-minute
        // minimum and four days ahead (96 > 72 hours) is past the maximum.
        pick(hours = 0, minutes = -5)
        pick(hours = 24, hour = 23)
        presenter.onSettingsBroadcast(settings(time(0, 0), time(23, 59)))
        pick(hours = 0, minutes = 10)
        pick(hours = 96, hour = 12)
        assertEquals(listOf("rideScheduleInTheFuture", "rideTimeOutsideWorkHours", "rideScheduleAfterMinMinutes 30",
            "rideScheduleBeforeMaxHours 72"), shown)
        assertEquals(null, requested)
    }

    @Test
    fun aGoodDateAndTimeGoOnToTheDestinationAndAreCleared() {
        presenter.onSettingsBroadcast(settings())
        pick(hours = 24, hour = 12)
        val expected = Calendar.getInstance().apply { add(Calendar.HOUR_OF_DAY, 24); set(Calendar.HOUR_OF_DAY, 12) }
        assertEquals(expected.get(Calendar.DAY_OF_YEAR), requested!!.get(Calendar.DAY_OF_YEAR))
        assertEquals(12, requested!!.get(Calendar.HOUR_OF_DAY))
        assertEquals(listOf("select_dest_scheduled"), logged)
        // A second click now shows the required message, so a successful go-on clears the picked
        // date and time.
        presenter.onSetDestinationButtonClicked()
        assertEquals(listOf("rideDateTimeRequiredForSchedule"), shown)
    }
}
