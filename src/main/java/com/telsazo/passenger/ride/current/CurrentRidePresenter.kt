/*
 * Drives the current-ride screen for a passenger. On attach it replays any cached ride and routes,
 * then always fetches the current ride again, and fetches the route list only while none is
 * cached. Each ride result is sorted by status into one of four outcomes: navigation to the
 * finished, start or scheduled screen, a camera re-frame when the ride is unchanged, or a full
 * redraw that also hands the ride to RideRoutesHelper and PilotLocationHandler. Those helpers call
 * back into this presenter to redraw the map. The ride, routes and Disposable fields outlive
 * detachView, so result handlers reach the view only through null-safe calls.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.directions.GetDirections
import com.telsazo.entity.Location
import com.telsazo.entity.PassengerRide
import com.telsazo.entity.Ride
import com.telsazo.entity.Route
import com.telsazo.location.GetLocationUpdates
import com.telsazo.ride.CancelPassengerRide
import com.telsazo.ride.GetCurrentPassengerRide
import com.telsazo.ride.GetLatestDriverLocation
import com.telsazo.ride.RemoveCurrentPassengerRide
import com.telsazo.ride.RideRules
import com.telsazo.routes.GetRoutes
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.extractHttpCode
import com.google.android.gms.maps.model.LatLng
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class CurrentRidePresenter @Inject constructor(
    private val getCurrentPassengerRide: GetCurrentPassengerRide,
    private val cancelPassengerRide: CancelPassengerRide,
    private val schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val getRoutes: GetRoutes,
    private val systemPermissions: SystemPermissions,
    private val getLocationUpdates: GetLocationUpdates,
    private val removeCurrentPassengerRide: RemoveCurrentPassengerRide,
    private val getDirections: GetDirections,
    private val getLatestDriverLocation: GetLatestDriverLocation,
    private val logger: Logger,
    private val strings: Strings,
    private val rideHelper: CurrentRideHelper
) : CurrentRideContract.Presenter {

    /**
     * Null between detachView and the next attachView, so any result that arrives in that gap
     * changes state without drawing anything.
     */
    private var view: CurrentRideContract.View? = null

    /**
     * Last ride received. It is kept across detach so attachView can draw it before the fresh
     * request returns, and handleNextRide compares new results against it.
     */
    private var ride: Ride? = null
    /**
     * Stays null until a getRoutes call succeeds. After that, attachView redraws from it instead
     * of requesting again.
     */
    private var routes: List<Route>? = null

    /**
     * Each request keeps its own handle so that reissuing it first disposes the previous run.
     */
    private var rideDisposable: Disposable? = null
    private var cancelDisposable: Disposable? = null
    private var routesDisposable: Disposable? = null
    private var removeDisposable: Disposable? = null

    /**
     * Property initializers run after the constructor parameters are stored, so these helpers can
     * capture the use cases and the callbacks into this presenter.
     */
    private val rideRoutesHelper: RideRoutesHelper = initRideRoutesHelper()
    private val pilotLocationHandler: PilotLocationHandler = initPilotLocationHandler()

    /**
     * Recreated on every attach. The remove-ride requests are added to it so detachView cancels
     * them.
     */
    private var disposables: CompositeDisposable? = null

    override fun attachView(view: CurrentRideContract.View) {
        this.view = view
        this.disposables = CompositeDisposable()

        // Cached state is shown first so the screen is not blank while requestRide runs.
        if(ride == null) {
            hideRide()
        } else {
            ride?.let { handleNextDisplayableRide(it) }
        }
        requestRide()

        if (routes == null) {
            requestRoutes()
        } else {
            routes?.let { showRoutes(it) }
        }

        // Permission is re-checked on each attach, so a grant made while detached takes effect
        // here.
        if (isLocationPermissionGranted()) {
            view.setMyLocationOnMapEnabled(true)
        } else {
            view.setMyLocationOnMapEnabled(false)
        }
    }

    override fun detachView() {

        // clear() disposes the added subscriptions but leaves the composite usable; the helpers
        // stop their own location and directions requests.
        disposables?.clear()
        rideRoutesHelper.disposeRequest()
        pilotLocationHandler.disposeRequest()

        this.view = null
    }

    private fun requestRide() {
        //cancel running request
        rideDisposable?.dispose()

        // Success goes to handleNextRide and failure to handleRideFailure, both on the main
        // scheduler.
        rideDisposable = getCurrentPassengerRide.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { handleNextRide(it) },
                { handleRideFailure(it) }
            )
    }

    override fun onRefreshButtonClicked() {
        requestRide()
    }

    override fun onCancelButtonClicked() {
        // Cancellation runs only from the dialog's confirm callback.
        view?.showCancelRideConfirmationDialog {
            requestCancelRide()
        }
    }

    override fun onCallButtonClicked() {
        // A missing ride, pilot or phone falls through to the toast.
        ride?.pilot?.phone
            ?.let {
                view?.goToCall(it)
            }
            ?: run {
                view?.toast(strings.errorPhoneNumberNotAvailable)
            }
    }

    override fun onArrivedAtDestinationButtonClicked() {
        ride?.let {
            // The id is captured now so the rating screen gets the ride that was shown when the
            // button was clicked, even if the field changes later.
            val rideId = it.id

            removeDisposable?.dispose()

            removeDisposable = removeCurrentPassengerRide.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { handleRemoveOnDestinationSuccess(rideId) },
                    { handleRemoveOnDestinationFailure(it) }
                )

            // The !! holds because the field was assigned on the previous statement.
            disposables?.add(removeDisposable!!)
        }
    }

    override fun onPushMessageBroadcast() {
        requestRide()
    }

    /**
     * changesCallback redraws from the ride field at callback time, not from the ride passed to
     * updateRequest.
     */
    private fun initRideRoutesHelper() = RideRoutesHelper(
        getDirections = getDirections,
        schedulerProvider = schedulerProvider,
        logger = logger,
        changesCallback = { handleRideRoutesUpdated() },
        errorCallback = ::handleRideRoutesFailure,
        getLocationUpdates = getLocationUpdates,
        isLocationPermissionGranted = { isLocationPermissionGranted() }
    )

    /**
     * Each driver location is merged into a copy of the ride and redrawn; warnings become toasts.
     */
    private fun initPilotLocationHandler() = PilotLocationHandler(
        schedulerProvider = schedulerProvider,
        getLatestDriverLocation = getLatestDriverLocation,
        strings = strings,
        logger = logger,
        onNextLocation = { updateLogoMarker(it) },
        onWarningMessage = { view?.toast(it) }
    )

    /**
     * Branch order matters. A "finished" ride with followToDestination true skips the first branch
     * and, unless RideRules marks it cancelled or expired, continues to the equality or redraw
     * path, where updateBottomViews shows the arrived-at-destination button.
     */
    private fun handleNextRide(passengerRide: PassengerRide) {
        val oldRide = ride

        val ride = passengerRide.ride

        val rideRules = RideRules(ride)
        val rideStatus = ride.status

        // Stored before branching, so the field holds the ride even when the view navigates away.
        this.ride = ride

        if ((rideStatus == "finished" || rideStatus == "pending_payment") && !passengerRide.followToDestination) {
            // Missing amounts count as zero. For example, finalValue 18 and discountValue 2 give
            // originalValue 20.
            val discountValue = ride.discountValue ?: 0F
            val finalValue = ride.finalValue ?: 0F
            val originalValue = finalValue + discountValue

            view?.goToRideFinished(
                ride.id,
                finalValue,
                originalValue,
                discountValue,
                ride.dropOffAddress,
                ride.isPlanRide!!
            )

        } else if (rideRules.cancelled || rideRules.expired) {
            // The expired check runs second, so a ride that is both cancelled by the driver and
            // expired shows the expiry message.
            var toastMessage: String? = null
            if (rideStatus == "cancelled_by_driver") {
                toastMessage = strings.rideCancelledByDriver
            }
            if (rideRules.expired) {
                toastMessage = strings.rideCallExpired
            }
            toastMessage?.let {
                view?.showErrorDialog(DialogData(it), autoDismiss = false)
            }
            view?.goToStartRide()
        } else if (rideStatus == "scheduled" && !rideRules.comingSoon) {
            removeRideAndGoToRideScheduled(ride)

        } else if (oldRide == ride) {
            // An equal ride only re-frames the camera, skipping the redraw and the helper updates.
            view?.animateMapCamera(
                rideHelper.getMapCameraBounds(ride, rideRoutesHelper)
            )
        } else {
            handleNextDisplayableRide(ride)
        }
    }

    private fun handleRideFailure(throwable: Throwable) {
        val errorCode = throwable.extractHttpCode()
        // A 404 is treated as "no current ride". Other errors show a dialog whose retry runs
        // requestRide again.
        if (errorCode == 404) {
            view?.goToStartRide()
        } else {
            view?.showErrorDialog(errorHandler.getDialogData(throwable) { requestRide() })
        }
    }

    private fun handleNextDisplayableRide(ride: Ride) {
        // No helper requests are started while detached; attachView replays the ride later.
        if (view == null) return
        rideRoutesHelper.updateRequest(ride)
        pilotLocationHandler.setRide(ride)
        showRide(ride)
    }

    private fun handleRideRoutesUpdated() {
        ride?.let {
            this.updateRideDrawing(it)
        }
    }

    /**
     * Route errors are shown only for finished or pending_payment rides and ignored for every
     * other status.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun handleRideRoutesFailure(throwable: Throwable) {
        ride?.let {
            if (it.status == "finished" || it.status == "pending_payment") {
                view?.showErrorDialog(DialogData(strings.rideFailedToGetLocationForDestination))
            }
        }
    }

    private fun isLocationPermissionGranted() =
        systemPermissions.isGranted(SystemPermissions.LOCATION)

    private fun showRide(ride: Ride) {
        // The info card is cleared after drawing and refilled only for "bound", so a stale address
        // never stays on screen.
        view?.setTitle(rideHelper.getStatusTitle(ride.status))

        view?.setCancelButtonVisible(isCancellable(ride))

        updateRideDrawing(ride)
        updateBottomViews(ride)

        //Clear anything that is shown while ride is not there
        view?.setInfoCard(null)

        if (ride.status == "bound") {
            // A bound ride zooms to 18 on the pickup point instead of fitting the whole ride.
            view?.animateMapCamera(LatLng(ride.pickUpLocation.lat, ride.pickUpLocation.lng), 18F)
            view?.setInfoCard(ride.pickUpAddress)
        } else {
            view?.animateMapCamera(
                rideHelper.getMapCameraBounds(ride, rideRoutesHelper)
            )
        }
    }

    private fun hideRide() {
        // A null status is passed to get the title used when no ride is present.
        view?.setTitle(rideHelper.getStatusTitle(null))

        view?.setCancelButtonVisible(false)

        view?.clearRideDrawing()

        view?.setSearchingForPilotsVisible(false)
        view?.setRideSheetVisible(false)
        view?.setArrivedAtDestinationButtonVisible(false)
    }

    private fun requestCancelRide() {
        ride?.let {
            val rideId = it.id
            // The ride request is disposed so an in-flight refresh cannot redraw the ride after
            // the cancel.
            rideDisposable?.dispose()
            cancelDisposable?.dispose()
            cancelDisposable = cancelPassengerRide.execute(rideId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(
                    { handleCancelSuccess() },
                    { handleCancelFailure(it) }
                )
        }
    }

    private fun handleCancelSuccess() {
        view?.goToStartRide()
    }

    private fun handleCancelFailure(throwable: Throwable) {
        // Retry re-runs the cancellation against whatever ride is current at that moment.
        view?.showErrorDialog(errorHandler.getDialogData(throwable) {
            requestCancelRide()
        })
    }

    private fun requestRoutes() {
        routesDisposable?.dispose()

        routesDisposable = getRoutes.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { handleNextRoutes(it) },
                { handleRoutesFailure(it) }
            )
    }

    private fun handleNextRoutes(routes: List<Route>) {
        this.routes = routes
        showRoutes(routes)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun handleRoutesFailure(throwable: Throwable) { /*Do nothing*/
    }

    private fun showRoutes(routes: List<Route>) {
        view?.redrawRoutes(routes)
    }

    private fun updateBottomViews(ride: Ride) {
        // Maps each status to one bottom panel: searching, ride sheet or arrived button. An
        // unknown status hides all three.
        when (ride.status) {
            "embarking", "scheduled", "bound", "running" -> {
                view?.setSearchingForPilotsVisible(false)
                view?.setRideSheetVisible(true)
                view?.updateRideSheetData(ride)
                view?.setArrivedAtDestinationButtonVisible(false)
            }
            "scheduling", "requested" -> {
                view?.setSearchingForPilotsVisible(true)
                view?.setRideSheetVisible(false)
                view?.setArrivedAtDestinationButtonVisible(false)
            }
            "finished", "pending_payment" -> {
                view?.setSearchingForPilotsVisible(false)
                view?.setRideSheetVisible(false)
                view?.setArrivedAtDestinationButtonVisible(true)
            }
            else -> {
                view?.setSearchingForPilotsVisible(false)
                view?.setRideSheetVisible(false)
                view?.setArrivedAtDestinationButtonVisible(false)
            }
        }
    }

    private fun updateRideDrawing(ride: Ride) {
        // Null draw data clears the map instead of leaving an old drawing.
        rideHelper.getRideDrawData(ride, rideRoutesHelper)?.let {
            view?.redrawRide(it)
        } ?: run {
            view?.clearRideDrawing()
        }
    }

    private fun handleRemoveOnDestinationSuccess(rideId: Long) {
        // Start is opened before rating so the rating screen opens on top of it.
        view?.goToStartRide()
        view?.goToRating(rideId)
    }

    private fun handleRemoveOnDestinationFailure(throwable: Throwable) {
        // On failure the error is logged and the user still leaves for the start screen, but
        // without the rating step.
        logger.e(throwable)
        view?.goToStartRide()
    }

    private fun removeRideAndGoToRideScheduled(ride: Ride) {

        removeDisposable?.dispose()

        removeDisposable = removeCurrentPassengerRide.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { handleRemoveOnScheduledSuccess(ride) },
                { handleRemoveOnScheduledFailure(it) }
            )

        // The !! holds because removeDisposable was assigned just above; adding it lets detachView
        // cancel the removal.
        disposables?.add(removeDisposable!!)
    }

    private fun handleRemoveOnScheduledSuccess(ride: Ride) {
        view?.goToStartRide()
        // The ride passed in is the one that triggered the removal, not the field at completion
        // time.
        view?.goToRideScheduled(ride)
    }

    private fun handleRemoveOnScheduledFailure(throwable: Throwable) {
        // On failure the start screen opens without the scheduled screen.
        logger.e(throwable)
        view?.goToStartRide()
    }

    private fun isCancellable(ride: Ride): Boolean {
        // Only rides not yet started can be cancelled; "running", "finished" and unknown statuses
        // hide the button.
        return when (ride.status) {
            "embarking", "scheduling", "scheduled", "bound", "requested" -> true
            else -> false
        }
    }

    private fun updateLogoMarker(location: Location) {
        // The stored ride field is not updated, so it keeps its previous pilot location.
        val updatedPilotInfo = ride?.pilot?.copy(location = location)
        val updatedRide = ride?.copy(pilot = updatedPilotInfo)
        updatedRide?.let {
            updateRideDrawing(it)
        }
    }

}
