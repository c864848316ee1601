/*
 * Presenter for the begin-ride screen: it handles the location permission and current location,
 * polls for available pilots, and runs the set-destination flow. That flow goes from
 * requestSettings to handleSettingsSuccess, which stores the settings through onSettingsBroadcast
 * and then calls checkServiceAvailable. From there requestRoutesStatus either opens destination
 * selection or offers a dialog that fetches routes first. The Rx subscriptions made here are
 * collected in one composite that detachView clears, and routesHelper's request is cancelled there
 * too. permissionRequestId is written to saved state, so a pending permission result can still be
 * matched after the presenter is rebuilt.
 */
package com.telsazo.passenger.ride.start.begin

import com.telsazo.availablePilot.GetAvailablePilot
import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.analytics.AnalyticsEvents
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.common.util.state.PersistableState
import com.telsazo.data.client.RequestException
import com.telsazo.entity.Route
import com.telsazo.entity.Settings
import com.telsazo.location.GetLastKnownLocation
import com.telsazo.routes.GetRoutes
import com.telsazo.routes.GetRoutesStatus
import com.telsazo.settings.GetSettings
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class BeginRidePresenter @Inject constructor(
        private val schedulerProvider: SchedulerProvider,
        private val permissions: SystemPermissions,
        private val getLastKnownLocation: GetLastKnownLocation,
        private val getRoutes: GetRoutes,
        private val getAvailablePilot: GetAvailablePilot,
        private val getRoutesStatus: GetRoutesStatus,
        private val getSettings: GetSettings,
        private val strings: Strings,
        private val errorHandler: ErrorHandler,
        private val analyticsEvents: AnalyticsEvents,
        private val logger: Logger,
        savedState: PersistableState
) : BeginRideContract.Presenter {
    /**
     * clear() disposes the contents but keeps the composite usable, so a later attachView can add
     * new subscriptions, including the polling timer.
     */
    private val disposables = CompositeDisposable()
    private var view: BeginRideContract.View? = null

    /**
     * This outlives detach and attach, so routes it already holds are redrawn on the next
     * attachView without a new request.
     */
    private var routesHelper = BeginRideRoutesHelper(schedulerProvider, getRoutes)
    /**
     * Holds the last settings applied. onSettingsBroadcast compares against it to skip repeats,
     * and attachView treats a non-null value as the signal to fetch routes.
     */
    private var settings: Settings? = null

    /**
     * Each handle is kept so that a new call can cancel the previous one of its kind before
     * starting.
     */
    private var availablePilotDisposable: Disposable? = null
    private var routeStatusDisposable: Disposable? = null
    private var settingsDisposable: Disposable? = null

    companion object {
        val KEY_PERMISSION_REQUEST_ID = "KEY_PERMISSION_REQUEST_ID"
    }

    /**
     * Restored from saved state so that a result for a request made before recreation still
     * matches in onPermissionResult.
     */
    private var permissionRequestId: Int? = savedState.getInt(KEY_PERMISSION_REQUEST_ID)

    override fun attachView(view: BeginRideContract.View) {
        this.view = view
        // Subscribed on every attach and removed by disposables.clear() on detach, so results
        // arriving while detached are not seen.
        disposables.add(permissions.observeResults().subscribe { onPermissionResult(it) })

        // Draw Polylines if routes have been requested already and saved in routesHelper.
        view.clearPolylines()
        // If routes are cached they are redrawn. If only settings are known, routes are requested.
        // If neither is known, nothing is drawn until the settings arrive.
        if (null != routesHelper.routes) {
            // Never fails, because we're checking nullability.
            view.drawPolylines(routesHelper.routes!!)
        } else if (null != settings) {
            // If we have the Settings, and still no Routes, it means it's time to request them.
            routesHelper.requestRoutes({ drawPolylines(it) })
        }

        startAvailablePilotRoutine()
    }

    override fun detachView() {
        disposables.clear()
        routesHelper.cancelRequest()
        view = null
    }

    override fun onSetDestinationButtonClicked() {
        // Settings are requested first; the flow continues from their result.
        requestSettings()
    }

    override fun onLocationRationaleOKClicked() {
        requestLocationPermission()
    }

    /**
     * Branch order matters: a pending request blocks a second prompt, even if the permission is
     * already granted.
     */
    override fun checkLocationPermissions() {
        when {
            permissionRequestId != null -> {
                // A permission request is currently in progress. Do nothing.
            }

            permissions.isGranted(SystemPermissions.LOCATION) -> {
                // Permission has already been granted.
                requestCurrentLocation()
            }

            permissions.shouldShowRationale(SystemPermissions.LOCATION) -> {
                // Show rationale before requesting again.
                view?.showLocationRationale()
            }

            else -> {
                // Request the permission.
                requestLocationPermission()
            }
        }
    }

    override fun checkAvailablePilot() {
        // Send another API call into its server.
        availablePilotDisposable?.let { disposables.remove(it) }

        // Removing the old handle from the composite also disposes it, so only the newest call can
        // redraw. On error the view is redrawn with null.
        availablePilotDisposable = getAvailablePilot.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                        { view?.redrawAvailablePilots    (it)  },
                        { view?.redrawAvailablePilots    (null)  }
                )

        disposables.add(availablePilotDisposable!!)
    }

    override fun writePersistableState(persistableState: PersistableState) {
        // The key is written only while a request is pending, so a missing key reads back as no
        // request in flight.
        permissionRequestId?.let {
            persistableState.putInt(KEY_PERMISSION_REQUEST_ID, it)
        }
    }

    override fun onSettingsBroadcast(settings: Settings) {
        // This uses ==, so repeated equal settings do not trigger another forced route refresh.
        if (settings == this.settings) {
            // We have received no updated information. Do nothing.
            return
        }

        this.settings = settings

        // A fetch already in progress is left alone and not restarted. Otherwise routes are
        // reloaded with forceRefresh because the settings changed.
        if (!routesHelper.requestingRoutes()) {
            routesHelper.requestRoutes({ drawPolylines(it) }, forceRefresh = true)
        }
    }

    private fun drawPolylines(routes: List<Route>) {
        view?.clearPolylines()
        view?.drawPolylines(routes)
    }

    private fun requestCurrentLocation() {
        disposables.add(
                getLastKnownLocation.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { view?.showCurrentLocation(it) },
                                {   view?.showGetLocationError()}
                        )
        )
    }

    private fun requestLocationPermission() {
        permissionRequestId = permissions.requestPermission(SystemPermissions.LOCATION)
    }

    private fun onPermissionResult(permissionResult: SystemPermissions.Result) {
        val requestId = permissionResult.requestId
        // Results for other request ids are ignored. The id is cleared whether or not the
        // permission was granted, so checkLocationPermissions can prompt again later.
        if (permissionRequestId != null && requestId == permissionRequestId) {
            if (permissionResult.granted) {
                requestCurrentLocation()
            }

            permissionRequestId = null
        }
    }

    private fun requestRoutesStatus() {
        // Disposing the previous status call keeps two overlapping calls from both showing a
        // dialog or navigating.
        routeStatusDisposable?.dispose()

        val single = getRoutesStatus
                .execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())

        routeStatusDisposable = single.subscribe(
                { handleRoutesStatusSuccess (it)},
                { handleRoutesStatusError   (it)}
        )

        disposables.add(routeStatusDisposable!!)
    }

    private fun handleRoutesStatusSuccess(status: GetRoutesStatus.Status) {
        when (status) {
            // When routes are NOT_STORED, the dialog's OK button fetches them before the user
            // moves on. Every other status goes straight to destination selection.
            GetRoutesStatus.Status.NOT_STORED -> {
                val data = DialogData(
                        message = strings.routesNotStoredRetryNow,
                        buttonText = strings.globalOK,
                        buttonAction = { requestRoutesForRideRequest() })

                view?.showErrorDialog(data)
            }

            else -> {
                // No special handling, directly to destination selection.
                goToDestinationSelection()
            }
        }
    }

    private fun handleRoutesStatusError(throwable: Throwable) {
        // Show a dialog with no retry action.
        val data = DialogData(strings.routesFailedToGetStatusRetryLater)

        view?.showErrorDialog(data)
    }

    private fun requestRoutesForRideRequest() {
        // The progress dialog shown here is hidden in both the success and error handlers.
        view?.setProgressDialogVisible(true)

        routesHelper.requestRoutes(
                onNext = { handleRoutesForRideRequestSuccess(it) },
                onFailure   = { handleRoutesForRideRequestError  (it) })
    }

    private fun handleRoutesForRideRequestSuccess(routes: List<Route>) {
        view?.setProgressDialogVisible(false)
        goToDestinationSelection()
    }

    private fun handleRoutesForRideRequestError(throwable: Throwable) {
        view?.setProgressDialogVisible(false)

        logger.e(throwable)

        // A RequestException gets its dialog from errorHandler, with retry wired to repeat this
        // fetch. Any other throwable gets a fixed message without retry.
        val data = when (throwable) {
            is RequestException -> errorHandler.getDialogData(throwable) { requestRoutesForRideRequest() }

            else -> {
                // Unexpected exception: show a generic message without a retry action.
                DialogData(strings.routesFailedToGetRoutesRetryLater, null, null)
            }
        }

        view?.showErrorDialog(data)
    }

    private fun goToDestinationSelection() {
        analyticsEvents.log("select_dest_now")
        view?.goToDestinationSelection()
    }

    private fun requestSettings() {
        // Hidden again in handleSettingsSuccess or handleSettingsError.
        view?.setProgressDialogVisible(true)
        settingsDisposable?.dispose()

        val single = getSettings.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn  (schedulerProvider.main())

        settingsDisposable = single.subscribe(
                { handleSettingsSuccess(it) },
                { handleSettingsError(it) })

        disposables.add(settingsDisposable!!)
    }

    private fun handleSettingsSuccess(settings: Settings) {
        view?.setProgressDialogVisible(false)
        // This runs before checkServiceAvailable, so the settings are stored and a route refresh
        // can start before the status check.
        onSettingsBroadcast(settings)
        checkServiceAvailable(settings)
    }

    private fun handleSettingsError(throwable: Throwable) {
        view?.setProgressDialogVisible(false)
        view?.showErrorDialog(errorHandler.getDialogData(throwable, { requestSettings() }))
    }

    private fun startAvailablePilotRoutine() {
        // interval emits its first tick after 10000 ms and then every 10 s on the io scheduler. So
        // checkAvailablePilot runs off the main thread, while its result is observed on main.
        val timerDisposable = Observable
                .interval(10000, TimeUnit.MILLISECONDS, schedulerProvider.io())
                .subscribe({ checkAvailablePilot() })
        disposables.add(timerDisposable)
    }

    private fun checkServiceAvailable(settings: Settings) {
        // While the system is inactive, the flow stops at a dialog built from the settings'
        // inactive reason, and the routes status is not requested.
        if (settings.systemActiveOrDefault()) {
            // If all is ok, do not show anything and move to the routes status request.
            requestRoutesStatus()
        } else {
            view?.showErrorDialog(
                    title   = settings.inactiveReasonTitleOrDefault(strings),
                    message = settings.inactiveReasonDescriptionOrDefault(strings))
        }
    }
}
