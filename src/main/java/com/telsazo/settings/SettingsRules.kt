/*
 * Decides whether a candidate ride time is acceptable under the configured Settings: too soon, too
 * far ahead, in the past or outside working hours. Each check compares the given Calendar with a
 * boundary that is computed fresh from the current clock or from the settings, so repeated calls
 * can give different answers as time passes. Working-hour boundaries take their date from the
 * checked Calendar, and only their hour and minute from the settings.
 */
package com.telsazo.settings

import com.telsazo.entity.Settings
import com.telsazo.util.roundUp
import com.telsazo.util.toCalendar
import java.util.Calendar
import java.util.Calendar.DAY_OF_WEEK
import java.util.Calendar.HOUR_OF_DAY
import java.util.Calendar.MINUTE
import java.util.Calendar.SATURDAY
import java.util.Calendar.SUNDAY

class SettingsRules(val settings: Settings) {

    companion object {
        fun copy(calendar: Calendar) = calendar.time.toCalendar()

        fun now() = Calendar.getInstance()

        /**
         * Returns a calendar with date's day plus time's hour and minute. Seconds and milliseconds
         * stay as they were in date, so a date at 10:15:40 and a time of 08:00 give 08:00:40 on
         * that day.
         */
        fun buildCalendar(date: Calendar, time: Calendar): Calendar {
            val calendar = copy(date)
            calendar[HOUR_OF_DAY] = time[HOUR_OF_DAY]
            calendar[MINUTE] = time[MINUTE]
            return calendar
        }
    }

    fun inThePast(calendar: Calendar) = calendar.before(now())

    /**
     * With the system inactive, every time counts as outside work hours. Otherwise Saturday and
     * Sunday use the weekend window and other days use the weekday window. Because before and
     * after are strict, a time exactly at either bound is inside. Example: Saturday 21:30 with
     * weekend hours 08:00–20:00 gives an end of 20:00 that day, so the method returns true.
     */
    fun outsideWorkHours(calendar: Calendar): Boolean {
        if (settings.systemActiveOrDefault()) {
            val day = calendar[DAY_OF_WEEK]
            val startHours = copy(calendar)
            val endHours = copy(calendar)
            when (day) {
                SATURDAY, SUNDAY -> {
                    startHours.time = settings.fromHoursOnWeekendsOrDefault()
                    endHours.time = settings.toHoursOnWeekendsOrDefault()
                }
                else -> {
                    startHours.time = settings.fromHoursOnWeekDaysOrDefault()
                    endHours.time = settings.toHoursOnWeekDaysOrDefault()
                }
            }
            val startHoursOnDate = buildCalendar(calendar, startHours)
            val endHoursOnDate = buildCalendar(calendar, endHours)
            return calendar.before(startHoursOnDate) || calendar.after(endHoursOnDate)
        }
        return true
    }

    /**
     * True when calendar is earlier than now plus minMinutesUntilRide. For example, at 10:00 with
     * 15 minutes the limit is 10:15, so a 10:10 request is too soon.
     */
    fun beforeMinStartTime(calendar: Calendar): Boolean {
        val minStartTime = now()
        minStartTime.add(MINUTE, minMinutesUntilRide)

        return calendar.before(minStartTime)
    }

    /**
     * Mirrors beforeMinStartTime: the limit is now plus maxHoursUntilRide hours, and only times
     * strictly later than that limit are rejected.
     */
    fun afterMaxStartTime(calendar: Calendar): Boolean {
        val maxStartTime = now()
        maxStartTime.add(HOUR_OF_DAY, maxHoursUntilRide)

        return calendar.after(maxStartTime)
    }

    /**
     * Both limits come from the OrDefault settings accessors passed through roundUp, and they are
     * recomputed on every read.
     */
    val minMinutesUntilRide: Int
        get() = settings.minMinutesDifferenceBetweenRidesOrDefault().roundUp()

    val maxHoursUntilRide: Int
        get() = settings.scheduleAvailabilityWindowHoursOrDefault().roundUp()
}
