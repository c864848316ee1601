/*
 * Holds operating settings in a data class whose mostly nullable fields are read through OrDefault
 * accessors, which substitute fixed fallbacks when a value is null. The companion object supplies
 * those fallbacks, and the time-of-day defaults are built from the current calendar. The
 * inactive-reason texts instead fall back to a Strings instance that the caller passes in.
 */
package com.telsazo.entity

import com.telsazo.util.Strings
import java.util.Calendar
import java.util.Date

/**
 * Only the three card-change fields are non-null, so construction requires them. Every other field
 * may be null and, where an accessor exists, is read through its OrDefault method.
 */
data class Settings(
    val mercadoPagoToken: String?,
    val fromHoursOnWeekDays: Date?,
    val toHoursOnWeekDays: Date?,
    val fromHoursOnWeekends: Date?,
    val toHoursOnWeekends: Date?,
    val maxDistanceToPickUpKm: Float?,
    val scheduleAvailabilityWindowHours: Float?,
    val minMinutesDifferenceBetweenRides: Float?,
    val routesUpdateDate: Date?,
    val askRideValue: Boolean?,
    val paymentEnabled: Boolean?,
    val referralDiscountValue: Float?,
    val referralDiscountRatio: Float?,
    val cardChangeMaxTrials: Float,
    val cardChangeMaxTrialsMinutes: Float,
    val cardChangeWaitMinutes: Float,
    val systemActive: Boolean?,
    val inactiveReasonTitle: String?,
    val inactiveReasonDescription: String?
) {

    fun fromHoursOnWeekendsOrDefault(): Date {
        return fromHoursOnWeekends ?: DEFAULT_FROM_HOURS_ON_WEEKENDS
    }

    fun toHoursOnWeekendsOrDefault(): Date {
        return toHoursOnWeekends ?: DEFAULT_TO_HOURS_ON_WEEKENDS
    }

    fun fromHoursOnWeekDaysOrDefault(): Date {
        return fromHoursOnWeekDays ?: DEFAULT_FROM_HOURS_ON_WEEKDAYS
    }

    fun toHoursOnWeekDaysOrDefault(): Date {
        return toHoursOnWeekDays ?: DEFAULT_TO_HOURS_ON_WEEKDAYS
    }

    fun scheduleAvailabilityWindowHoursOrDefault(): Float {
        return scheduleAvailabilityWindowHours ?: DEFAULT_SCHEDULE_AVAILABILITY_WINDOW_HOURS
    }

    fun minMinutesDifferenceBetweenRidesOrDefault(): Float {
        return minMinutesDifferenceBetweenRides ?: DEFAULT_MIN_MINUTES_DIFFERENCE_BETWEEN_RIDES
    }

    fun askRideValueOrDefault(): Boolean {
        return askRideValue ?: DEFAULT_ASK_RIDE
    }

    /**
     * A null flag counts as active, so the system is treated as inactive only when systemActive is
     * explicitly false.
     */
    fun systemActiveOrDefault(): Boolean {
        return systemActive ?: true
    }

    fun inactiveReasonTitleOrDefault(strings: Strings): String {
        return inactiveReasonTitle ?: strings.inactiveReasonDefaultTitle
    }

    fun inactiveReasonDescriptionOrDefault(strings: Strings): String {
        return inactiveReasonDescription ?: strings.inactiveReasonDefaultDescription
    }

    companion object {

        /**
         * 30 * 1000 gives 30000 meters, that is 30 km.
         */
        val MAX_DISTANCE_TO_CALL_ROUTE_METERS = 30 * 1000

        // Today's date with the given hour of day and minute
        private fun buildTime(hours: Int, minutes: Int): Date {
            val calendarTime = Calendar.getInstance()
            calendarTime.set(Calendar.HOUR_OF_DAY, hours)
            calendarTime.set(Calendar.MINUTE, minutes)
            return calendarTime.time
        }

        /**
         * These defaults are built once, when the companion object initializes. Each keeps that
         * moment's date and seconds, with hour and minute set as given, for example 9:00 here in
         * the default time zone.
         */
        val DEFAULT_FROM_HOURS_ON_WEEKENDS = buildTime(9, 0)

        val DEFAULT_TO_HOURS_ON_WEEKENDS = buildTime(16, 0)

        val DEFAULT_FROM_HOURS_ON_WEEKDAYS = buildTime(6, 0)

        val DEFAULT_TO_HOURS_ON_WEEKDAYS = buildTime(20, 0)

        val DEFAULT_SCHEDULE_AVAILABILITY_WINDOW_HOURS = 24F

        val DEFAULT_MIN_MINUTES_DIFFERENCE_BETWEEN_RIDES = 30F

        val DEFAULT_ASK_RIDE = true

    }

}
