/*
 * Unit-tests RequestsSummaryValidations.validateRide with fakes and no Android. validate() builds
 * the validations from fakes for settings, device location and permission, plus callbacks. The
 * dialog callback and the confirmation callback record what they show into shown and then run the
 * action they were given. The last callback counts ride calls in called. Each test changes device,
 * granted or settings before validating, then checks the messages shown and whether the call went
 * through.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.entity.Location
import com.telsazo.entity.Settings
import com.telsazo.location.GetLastKnownLocation
import com.telsazo.location.LocationRepository
import com.telsazo.passenger.Fakes
import com.telsazo.ride.Now
import com.telsazo.ride.aRide
import com.telsazo.ride.fake
import com.telsazo.settings.GetSettings
import com.telsazo.settings.SettingsRepository
import com.telsazo.util.Strings
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar
import java.util.Date

/** The checks before a ride is called: Centro start and pick-up, Taquaral finish, the device at Centro. */
class RequestsSummaryValidationsTest {

    private val centro = Location(-22.9040, -47.0600)
    private val pickUp = Location(-22.9010, -47.0570)
    private val dropOff = Location(-22.8760, -47.0480)
    private val taquaral = Location(-22.8740, -47.0560)
    private val saoPaulo = Location(-23.5505, -46.6333)

    private val shown = mutableListOf<String>()
    /**
     * Counts how many times the ride call callback ran; 0 means a check stopped it.
     */
    private var called = 0
    private var granted = true
    private var device = centro
    /**
     * Null makes the settings fake fail with an error instead of returning settings.
     */
    private var settings: Settings? = settings()

    /**
     * By default the service is active and the hours run from 00:00 to 23:59 today, so a ride now
     * passes unless a test narrows them.
     */
    private fun settings(active: Boolean = true, hours: Pair<Date, Date> = at(0, 0) to at(23, 59)) =
        Settings(null, hours.first, hours.second, hours.first, hours.second, 2f, 72f, 30f, null, null, null, null, null,
            3f, 60f, 30f, active, "Em manutenção", "Voltamos logo")

    /**
     * Gives today's date with the given hour and minute; seconds stay as they were.
     */
    private fun at(hour: Int, minute: Int): Date =
        Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute) }.time

    private fun minutes(fromNow: Int): Date = Calendar.getInstance().apply { add(Calendar.MINUTE, fromNow) }.time

    /** Strings by member name, the time format a real pattern. */
    private val names = Fakes.strings()
    /**
     * getFormatTime returns a real pattern so time formatting works. Other members are forwarded
     * by name to names through reflection, and the first method with a matching name is used.
     */
    private val strings = fake<Strings> { name, args ->
        if (name == "getFormatTime") "HH:mm"
        else Strings::class.java.methods.first { it.name == name }.invoke(names, *args.toTypedArray())
    }

    private fun validate(weather: String? = null, scheduleDate: Date? = null, start: Location = centro,
                         pickUp: Location = this.pickUp, finish: Location = taquaral) =
        RequestsSummaryValidations(
            GetSettings(fake<SettingsRepository> { _, _ ->
                settings?.let { Single.just(it) } ?: Single.error<Settings>(RuntimeException("offline")) }),
            GetLastKnownLocation(fake<LocationRepository> { _, _ -> Single.just(device) }),
            fake<SystemPermissions> { name, _ -> if (name == "isGranted") granted else null },
            Now, Fakes.errorHandler(), strings, scheduleDate, start, finish, {},
            { shown.add(it.message); settings = settings(); it.buttonAction?.invoke() }, {},
            { title, message, ok -> shown.add(listOfNotNull(title, message).joinToString(": ")); ok?.invoke() },
            { called++ }
        ).validateRide(aRide("open").copy(pickUpLocation = pickUp, dropOffLocation = dropOff, pickUpWeather = weather))

    @Test
    fun heavyRainStopsARideNow() {
        validate(weather = "heavy_rain")
        assertEquals(listOf("rideCallUnavailableHeavyRain"), shown)
        assertEquals(0, called)
    }

    @Test
    fun weakRainAsksBeforeGoingOn() {
        validate(weather = "weak_rain")
        assertEquals(listOf("rideCallConfirmationWeakRain"), shown)
        // Weak rain only asks; the confirmation is accepted, so the call runs.
        assertEquals(1, called)
    }

    @Test
    fun rainDoesNotStopAScheduledRide() {
        // With the ride two hours ahead, the pick-up weather is ignored.
        validate(weather = "heavy_rain", scheduleDate = minutes(120))
        assertEquals(emptyList<String>(), shown)
        assertEquals(1, called)
    }

    @Test
    fun aDeviceFarFromThePickUpCannotCall() {
        device = saoPaulo
        validate()
        assertEquals(listOf("rideCallUnavailableMaxDistanceToRoutes"), shown)
        assertEquals(0, called)
    }

    @Test
    fun withoutTheLocationPermissionTheStartCountsInsteadOfTheDevice() {
        device = saoPaulo
        granted = false
        validate()
        assertEquals(1, called)
    }

    @Test
    fun anInactiveServiceGivesItsReason() {
        settings = settings(active = false)
        validate()
        assertEquals(listOf("Em manutenção: Voltamos logo"), shown)
        assertEquals(0, called)
    }

    @Test
    fun outsideTheServiceHoursARideNowCannotBeCalled() {
        // A one-minute window starting an hour from now leaves out the present.
        settings = settings(hours = minutes(60) to minutes(61))
        validate()
        assertEquals(1, shown.size)
        // Only the prefix is checked, because the rest of the message depends on the clock.
        assertEquals(true, shown[0].startsWith("rideCallUnavailableOutsideWorkOurs "))
        assertEquals(0, called)
    }

    @Test
    fun aScheduledRideIsCheckedForItsLeadTimeNotTheHours() {
        settings = settings(hours = minutes(60) to minutes(61))
        // Ten minutes ahead is less than the lead time, which the message gives as 30.
        validate(scheduleDate = minutes(10))
        assertEquals(listOf("rideScheduleAfterMinMinutes 30"), shown)
        assertEquals(0, called)
    }

    @Test
    fun longWalksAskBeforeGoingOn() {
        // Each call is a separate validation. The three messages, in order, show which walk was
        // long: start only, finish only, then both.
        validate(start = Location(-22.8760, -47.0700))
        validate(finish = Location(-22.8500, -47.0480))
        validate(start = Location(-22.8760, -47.0700), finish = Location(-22.8500, -47.0480))
        assertEquals(listOf("rideCallConfirmationLongPickUpRoute", "rideCallConfirmationLongFinishRoute",
            "rideCallConfirmationLongPickUpAndFinishRoutes"), shown)
        assertEquals(3, called)
    }

    @Test
    fun settingsThatFailToComeOfferATryAgain() {
        // The settings fetch fails. The error dialog's button restores the settings and retries,
        // so the ride is called once.
        settings = null
        validate()
        assertEquals(listOf("errorUnknown"), shown)
        assertEquals(1, called)
    }
}
