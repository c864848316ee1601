/*
 * The tests build SettingsRules from a Settings that fixes weekday and weekend hours, the activity
 * flag and the two lead times. They check its hour window, the rounding and defaults of the lead
 * times, a chosen moment against now, and the merging of a day with a time of day.
 * GregorianCalendar months count from 0, so month 0 is January.
 */
package com.telsazo.settings

import com.telsazo.entity.Settings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/** Service hours 08:00-18:00 on weekdays, 10:00-14:00 at weekends. */
class SettingsRulesTest {

    /**
     * The work hours are dated 2000-01-01 while the checked moments fall in 2025, so only the time
     * of day is expected to be compared.
     */
    private fun time(hour: Int, minute: Int): Date = GregorianCalendar(2000, 0, 1, hour, minute).time

    private fun settings(active: Boolean? = true, minMinutes: Float? = null, maxHours: Float? = null) =
        Settings(null, time(8, 0), time(18, 0), time(10, 0), time(14, 0), null, maxHours, minMinutes, null, null, null,
            null, null, 3f, 60f, 30f, active, null, null)

    /** 2025-01-08 is a Wednesday, 2025-01-11 a Saturday. */
    private fun on(day: Int, hour: Int, minute: Int) = GregorianCalendar(2025, 0, day, hour, minute)

    private fun fromNow(field: Int, amount: Int) = Calendar.getInstance().apply { add(field, amount) }

    @Test
    fun weekdaysAndWeekendsHaveTheirOwnHoursBothEndsIncluded() {
        val rules = SettingsRules(settings())
        assertTrue(rules.outsideWorkHours(on(8, 7, 59)))
        assertFalse(rules.outsideWorkHours(on(8, 8, 0)))
        assertFalse(rules.outsideWorkHours(on(8, 18, 0)))
        assertTrue(rules.outsideWorkHours(on(8, 18, 1)))
        // Saturday 09:00 lies inside weekday hours but before the weekend start at 10:00, so it is
        // outside.
        assertTrue(rules.outsideWorkHours(on(11, 9, 0)))
        assertFalse(rules.outsideWorkHours(on(11, 14, 0)))
        assertTrue(rules.outsideWorkHours(on(11, 15, 0)))
    }

    @Test
    fun anInactiveServiceIsAlwaysOutsideItsHours() {
        assertTrue(SettingsRules(settings(active = false)).outsideWorkHours(on(8, 12, 0)))
        // A null active flag counts as active; only false closes the service.
        assertFalse(SettingsRules(settings(active = null)).outsideWorkHours(on(8, 12, 0)))
    }

    @Test
    fun leadTimesRoundUpAndHaveDefaults() {
        // 29.2 minutes gives 30 and 71.1 hours gives 72: values are rounded up, not to the
        // nearest.
        assertEquals(30, SettingsRules(settings(minMinutes = 29.2f)).minMinutesUntilRide)
        assertEquals(72, SettingsRules(settings(maxHours = 71.1f)).maxHoursUntilRide)
        assertEquals(30, SettingsRules(settings()).minMinutesUntilRide)
        assertEquals(24, SettingsRules(settings()).maxHoursUntilRide)
    }

    @Test
    fun aScheduleDateLiesBetweenTheLeadTimes() {
        val rules = SettingsRules(settings(minMinutes = 30f, maxHours = 72f))
        assertTrue(rules.inThePast(fromNow(Calendar.MINUTE, -1)))
        assertTrue(rules.beforeMinStartTime(fromNow(Calendar.MINUTE, 29)))
        assertFalse(rules.beforeMinStartTime(fromNow(Calendar.MINUTE, 31)))
        assertFalse(rules.afterMaxStartTime(fromNow(Calendar.HOUR_OF_DAY, 71)))
        assertTrue(rules.afterMaxStartTime(fromNow(Calendar.HOUR_OF_DAY, 73)))
    }

    @Test
    fun aCalendarTakesTheDayOfTheDateAndTheHourOfTheTime() {
        // The day comes from the first argument (Saturday the 11th) and 21:45 from the second,
        // dated the 8th.
        val built = SettingsRules.buildCalendar(on(11, 0, 0), on(8, 21, 45))
        assertEquals(on(11, 21, 45).time, built.time)
    }
}
