/*
 * Runs a chain of checks on a ride before it is called and reports the outcome only through the
 * constructor callbacks. The checks cover weather, the distance from the user to the pick-up
 * point, whether the system is active, work hours, the minimum time before a scheduled ride, and
 * walking distances. Each step either stops with a hint, pauses on a hint whose dismissal
 * continues the chain, or calls the next step. The device location and the settings are fetched
 * asynchronously, cached in fields, and each fetch callback re-enters the step that needed the
 * data. The chain ends in onValidationSuccess once every check has passed or been confirmed.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.entity.Settings
import com.telsazo.location.GetLastKnownLocation
import com.telsazo.passenger.util.distanceTo
import com.telsazo.routes.GetNearestRoutes
import com.telsazo.settings.GetSettings
import com.telsazo.settings.SettingsRules
import com.telsazo.util.doOnTerminate
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.toCalendar

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Class responsible for ride call summary data validations before a ride is called.
 */
class RequestsSummaryValidations(
        private val getSettings: GetSettings,
        private val getLastKnownLocation: GetLastKnownLocation,
        private val systemPermissions: SystemPermissions,
        private val schedulerProvider: SchedulerProvider,
        private val errorHandler: ErrorHandler,
        private val strings: Strings,
        private val scheduleDate: Date?,
        private val startingLocation: Location,
        private val finishingLocation: Location,
        private val onDisposableCreated: (Disposable) -> Unit,
        private val onValidationInterrupted: (DialogData) -> Unit,
        private val onProgressIndicatorRequiredChange: (Boolean) -> Unit,
        private val onValidationHint: (title: String?, message: String, onDialogDismissed: (() -> Unit)?) -> Unit,
        private val onValidationSuccess: () -> Unit
) {
    /**
     * Set after the first successful fetch and reused by later validateRide calls on this
     * instance; nothing here resets it.
     */
    private var settings: Settings? = null
    /**
     * Kept so requestingSettings can tell whether a settings fetch is still running.
     */
    private var settingsDisposable: Disposable? = null
    private var lastKnownLocation: Location? = null
    private var locationDisposable: Disposable? = null


    /**
     * Weather is checked only for immediate rides, where scheduleDate is null. Heavy rain ends
     * validation with a hint; weak rain shows a hint whose dismissal continues to the location
     * step.
     */
    fun validateRide(ride: Ride) {
        if (scheduleDate == null && ride.pickUpWeather == "heavy_rain") {
            onValidationHint(null, strings.rideCallUnavailableHeavyRain, null)
        } else if (scheduleDate == null && ride.pickUpWeather == "weak_rain") {
            onValidationHint(null, strings.rideCallConfirmationWeakRain) { validateRideLocation(ride) }
        } else {
            validateRideLocation(ride)
        }
    }

    /**
     * If a location fetch is already running, this call does nothing, and the pending response
     * resumes validation with the ride captured when that fetch began.
     */
    private fun validateRideLocation(ride: Ride) {
        // Without the location permission the starting location is used instead of the device location.
        if (!systemPermissions.isGranted(SystemPermissions.LOCATION)) {
            validateServiceAvailable(ride, startingLocation)
        } else if (lastKnownLocation != null) {
            validateServiceAvailable(ride, lastKnownLocation!!)
        } else if (!requestingLocation()) {
            requestLastKnownLocationForRideValidation(ride)
        }
    }

    /**
     * Requests last know location and calls [handleLocationSuccess] or [handleLocationFailure] when response is received.
     */
    private fun requestLastKnownLocationForRideValidation(ride: Ride) {
        onProgressIndicatorRequiredChange(true)

        locationDisposable?.dispose()

        // doOnTerminate hides the progress indicator after both success and error, and results
        // arrive on the main scheduler.
        locationDisposable = getLastKnownLocation.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnTerminate { onProgressIndicatorRequiredChange(false) }
                .subscribe({ handleLocationSuccess(ride, it) }, { handleLocationFailure(ride) })
        onDisposableCreated(locationDisposable!!)
    }

    private fun handleLocationSuccess(ride: Ride, location: Location) {
        // Caching the location before re-entering makes validateRideLocation take the cached
        // branch instead of fetching again.
        lastKnownLocation = location
        validateRideLocation(ride)
    }

    private fun handleLocationFailure(ride: Ride) {
        // The dialog button restarts the location step so the user can retry.
        onValidationInterrupted(
                DialogData(
                        message = strings.errorLastKnownLocation,
                        buttonAction = { validateRideLocation(ride) })
        )
    }

    private fun validateServiceAvailable(ride: Ride, location: Location) {
        // The distance runs from the user's location (or the starting location when permission is
        // missing) to the ride's pick-up point. Above MAX_DISTANCE_TO_CALL_ROUTE_METERS, the call
        // is refused.
        val distanceToRoute = GetNearestRoutes.distanceMeters(location, ride.pickUpLocation)
        if (distanceToRoute > Settings.MAX_DISTANCE_TO_CALL_ROUTE_METERS) {
            onValidationHint(null, strings.rideCallUnavailableMaxDistanceToRoutes, null)
        } else {
            validateRideSettings(ride)
        }
    }

    /**
     * Validates ride settings. Will call [requestSettingsForRideValidation] if settings in cache
     * are not available.
     */
    private fun validateRideSettings(ride: Ride) {
        if (settings != null) {
            validateServiceAvailable(ride, settings!!)
        } else if (!requestingSettings()) {
            requestSettingsForRideValidation(ride)
        }
    }

    /**
     * Requests settings and calls [handleSettingsSuccess] or [handleSettingsFailure] when response is received.
     */
    private fun requestSettingsForRideValidation(ride: Ride) {
        onProgressIndicatorRequiredChange(true)

        settingsDisposable?.dispose()

        settingsDisposable = getSettings.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnTerminate { onProgressIndicatorRequiredChange(false) }
                .subscribe({ handleSettingsSuccess(ride, it) }, { handleSettingsFailure(ride, it) })
        onDisposableCreated(settingsDisposable!!)
    }

    private fun handleSettingsSuccess(ride: Ride, settings: Settings) {
        this.settings = settings
        validateRideSettings(ride)
    }

    private fun handleSettingsFailure(ride: Ride, error: Throwable) {
        // errorHandler builds the dialog from the error, and its try-again action re-runs the
        // settings step.
        onValidationInterrupted(
                errorHandler.getDialogData(
                        throwable = error,
                        onTryAgainActionClick = { validateRideSettings(ride) }
                ))
    }

    private fun validateServiceAvailable(ride: Ride, settings: Settings) {
        // An inactive system stops validation with the reason title and description taken from the
        // settings.
        if (!settings.systemActiveOrDefault()) {
            onValidationHint(settings.inactiveReasonTitleOrDefault(strings), settings.inactiveReasonDescriptionOrDefault(strings), null)
            return
        }

        // Work hours are enforced only for immediate rides; scheduled rides go straight to the
        // lead-time check.
        if (scheduleDate == null) {
            val rules = SettingsRules(settings)
            if (rules.outsideWorkHours(SettingsRules.now())) {
                // The weekday and weekend ranges are both formatted with the localized time
                // pattern and shown together, whichever one applies now.
                val timeFormat = SimpleDateFormat(strings.formatTime, Locale.getDefault())
                val workHoursFrom = timeFormat.format(settings.fromHoursOnWeekDaysOrDefault())
                val workHoursTo = timeFormat.format(settings.toHoursOnWeekDaysOrDefault())

                val workHoursWeekendFrom = timeFormat.format(settings.fromHoursOnWeekendsOrDefault())
                val workHoursWeekendTo = timeFormat.format(settings.toHoursOnWeekendsOrDefault())

                val text = strings.rideCallUnavailableOutsideWorkOurs(workHoursFrom, workHoursTo, workHoursWeekendFrom, workHoursWeekendTo)
                onValidationHint(null, text, null)
                return
            }
        }
        validateMinTimeUntilSchedule(ride, settings)
    }

    private fun validateMinTimeUntilSchedule(ride: Ride, settings: Settings) {
        val rules = SettingsRules(settings)

        // Only scheduled rides are checked here: a date before the rules' minimum start refuses
        // the call and states the required minutes.
        if (scheduleDate != null && rules.beforeMinStartTime(scheduleDate.toCalendar())) {
            onValidationHint(null, strings.rideScheduleAfterMinMinutes(rules.minMinutesUntilRide), null)
        } else {
            validateWalkDistance(ride, settings)
        }
    }

    private fun validateWalkDistance(ride: Ride, settings: Settings) {
        // The first walking leg runs from the starting location to the pick-up point, and the
        // second from the drop-off point to the finishing location. Without a drop-off point, the
        // second leg counts as 0 and is never long.
        val pickUpRouteDistance = startingLocation.distanceTo(ride.pickUpLocation)
        val finishRouteDistance = ride.dropOffLocation?.distanceTo(finishingLocation) ?: 0.0

        val message = if (longWalkDistance(settings, pickUpRouteDistance)) {
            if (longWalkDistance(settings, finishRouteDistance)) {
                strings.rideCallConfirmationLongPickUpAndFinishRoutes
            } else {
                strings.rideCallConfirmationLongPickUpRoute
            }
        } else if (longWalkDistance(settings, finishRouteDistance)) {
            strings.rideCallConfirmationLongFinishRoute
        } else {
            null
        }
        // With no long leg, validation succeeds at once. Otherwise the user must confirm the long
        // walk, and success follows when the hint is dismissed.
        if (message == null) {
            onValidationSuccess()
        } else {
            onValidationHint(null, message) { onValidationSuccess() }
        }
    }

    /**
     * Both legs use the same maxDistanceToPickUpKm limit. For example, 1500 m against 1.0 km gives
     * 1.5 >= 1.0, which is true. A null limit turns the check off.
     */
    private fun longWalkDistance(settings: Settings, meters: Double): Boolean =
            settings.maxDistanceToPickUpKm?.let { meters / 1000 >= it } ?: false

    /**
     * True while a subscription exists and is not disposed, which stops a second fetch from
     * starting at the same time.
     */
    private fun requestingLocation(): Boolean {
        return locationDisposable != null && locationDisposable?.isDisposed == false
    }

    private fun requestingSettings(): Boolean {
        return settingsDisposable != null && settingsDisposable?.isDisposed == false
    }
}
