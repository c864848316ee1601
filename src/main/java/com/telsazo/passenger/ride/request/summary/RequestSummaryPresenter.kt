/*
 * Drives the ride request summary screen. It builds a ride from the chosen start and finish
 * places, shows its summary and routes, and then calls drivers or schedules the ride. The first
 * click of the request button only enters starting-location confirmation. The second click
 * rebuilds the ride with inRideValidation set, so handleNextRide hands it to
 * RequestsSummaryValidations, whose last callback is requestCallDrivers. Moving the pick-up pin
 * geocodes the new spot, replaces startingPlace and the validations, and moves the cached ride's
 * pick-up point. Work runs on RxJava schedulers and reports back on main, and every view call is
 * null-safe because the view is dropped on detach while the ride stays cached.
 */
package com.telsazo.passenger.ride.request.summary

import android.location.Geocoder
import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.analytics.AnalyticsEvents
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.common.util.placeholder.MessageData
import com.telsazo.directions.GetDirections
import com.telsazo.entity.Location
import com.telsazo.entity.PlaceData
import com.telsazo.entity.Ride
import com.telsazo.location.GetLastKnownLocation
import com.telsazo.passenger.ride.current.RideRoutesHelper
import com.telsazo.passenger.util.toLocation
import com.telsazo.ride.CallDrivers
import com.telsazo.ride.CreateRide
import com.telsazo.ride.CreateRideSketch
import com.telsazo.ride.ScheduleRide
import com.telsazo.routes.GetRoutes
import com.telsazo.settings.GetSettings
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named

/**
 * A null scheduleDate means the ride is requested for now; otherwise it is scheduled for that
 * date. startingPlace is a var because moving the pick-up pin replaces it.
 */
class RequestSummaryPresenter @Inject constructor(

    private val getRoutes: GetRoutes,
    private val createRideSketch: CreateRideSketch,
    private val createRide: CreateRide,
    private val getSettings: GetSettings,
    private val callDrivers: CallDrivers,
    private val scheduleRide: ScheduleRide,
    private val getDirections: GetDirections,
    private val getLastKnownLocation: GetLastKnownLocation,
    private val systemPermissions: SystemPermissions,

    private val schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val strings: Strings,
    private val logger: Logger,
    private val analyticsEvents: AnalyticsEvents,

    @Named("NAME_SCHEDULE_DATE")
    private val scheduleDate: Date?,

    @Named("NAME_STARTING_PLACE")
    private var startingPlace: PlaceData,

    @Named("NAME_FINISHING_PLACE")
    private val finishingPlace: PlaceData

) : RequestSummaryContract.Presenter {

    /**
     * Holds the ride-building and driver-call subscriptions plus any that the validations add. It
     * is cleared, not disposed, on detach, so it can be reused after the next attach.
     */
    private val disposables = CompositeDisposable()

    /**
     * The current call-drivers or schedule request, disposed before a retry starts a new one.
     */
    private var requestDisposable: Disposable? = null
    /**
     * The latest step of the pick-up pin chain. It is kept outside disposables, so detachView
     * disposes it separately.
     */
    private var requestPlaceDisposable: Disposable? = null

    /**
     * The last ride created. It survives detach, so a reattach shows it again instead of
     * rebuilding it.
     */
    private var ride: Ride? = null
    private var rideDisposable: Disposable? = null

    /**
     * True after the first request click until the next attach. It switches showRide to the
     * confirmation summary and makes the next click start validation.
     */
    private var inStartingLocationConfirmation = false
    /**
     * True from the second click or a driver call until validation reports an error or alert.
     * While set, it blocks further clicks and pin moves.
     */
    private var inRideValidation = false

    private var view: RequestSummaryContract.View? = null

    /**
     * Built during construction with callbacks into this presenter. A route update redraws the
     * cached ride, and a failure is only logged.
     */
    private val rideRoutesHelper = initRideRoutesHelper()
    /**
     * Takes startingPlace's location at construction, and again when the pick-up point is moved.
     */
    private var validations = newRequestsSummaryValidations()

    /**
     * Mirrors the button state so clicks can be ignored while the button is hidden.
     */
    private var buttonVisible: Boolean = true

    override fun attachView(view: RequestSummaryContract.View) {
        this.view = view
        view.setRequestButtonScheduleDate(scheduleDate)
        setButtonVisible(true)
        inStartingLocationConfirmation = false
        inRideValidation = false
        // The first attach builds a ride. Later attaches reuse the cached ride and restart its
        // route requests, which detachView stopped.
        if (ride == null) {
            requestCreateRide()
        } else ride?.let {
            showRide(it)
            rideRoutesHelper.updateRequest(it)
        }
    }

    override fun detachView() {
        disposables.clear()
        requestPlaceDisposable?.dispose()
        rideRoutesHelper.disposeRequest()

        view = null
    }

    override fun onRequestButtonClicked() {
        if (inStartingLocationConfirmation) {
            // The click counts only while the button is shown and no validation runs. It rebuilds
            // the ride so that validation works on fresh data.
            if (buttonVisible && !inRideValidation) {
                inRideValidation = true
                requestCreateRide()
            }
        } else {
            inStartingLocationConfirmation = true
            view?.showStartingLocationConfirmation()
        }
    }

    // Resolves the new starting address, then recomputes the pick-up point and its address
    override fun onRideEmbarkingPositionChange(location: Location) {
        // Ignored during validation. The button stays hidden until showRide runs or until the
        // routes or sketch step fails. Only the cached ride's pick-up point and address change;
        // with no ride yet, the new point is computed but not applied.
        if (!inRideValidation) {
            setButtonVisible(false)
            requestPlaceDisposable?.dispose()
            requestPlaceDisposable = getCompleteAddressString(location)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe { placeData ->
                    view?.setConfirmationAddress(placeData.name)
                    startingPlace = placeData
                    // validations took the old starting location when it was built, so a new set
                    // is made for the replaced place.
                    validations = newRequestsSummaryValidations()
                    // Each step reassigns requestPlaceDisposable, so a later pin move or detach
                    // disposes only the step in progress.
                    requestPlaceDisposable = getRoutes.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .doOnNext { view?.redrawRoutes(it) }
                        .observeOn(schedulerProvider.computation())
                        .flatMap { routes ->
                            createRideSketch.execute(startingPlace.toLocation(), finishingPlace.toLocation(), routes).toObservable()
                        }
                        .observeOn(schedulerProvider.main())
                        .subscribe({ sketch ->
                            requestPlaceDisposable = getCompleteAddressString(sketch.pickUpPoint.toLocation())
                                .subscribeOn(schedulerProvider.io())
                                .observeOn(schedulerProvider.main())
                                .subscribe {placeData ->
                                    ride?.let {
                                        it.pickUpLocation = sketch.pickUpPoint.toLocation()
                                        it.pickUpAddress = placeData.name
                                        showRide(it)
                                    }
                                }
                        }, { throwable ->
                            logger.e(throwable)
                            setButtonVisible(true)
                        })
                }
        }
    }

    private fun requestCreateRide() {
        setButtonVisible(false)
        rideDisposable?.dispose()

        // In confirmation mode the summary stays on screen instead of a loading placeholder.
        if (!inStartingLocationConfirmation) view?.setPlaceholderData(LoadingData(strings.ridesPreparingRoute))
        // Routes are fetched on io and drawn on main. The sketch then picks pick-up and drop-off
        // points on computation, and createRide runs on io. Each emitted ride reaches
        // handleNextRide.
        rideDisposable = getRoutes.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnNext { view?.redrawRoutes(it) }
            .observeOn(schedulerProvider.computation())
            .flatMap { routes ->
                createRideSketch.execute(startingPlace.toLocation(), finishingPlace.toLocation(), routes).toObservable()
            }
            .observeOn(schedulerProvider.io())
            .flatMap { sketch ->
                createRide.execute(startingPlace, finishingPlace, sketch.pickUpPoint.toLocation(), sketch.dropOffPoint.toLocation()).toObservable()
            }
            .observeOn(schedulerProvider.main())
            .subscribe(this::handleNextRide, this::handleRidesFailure, this::handleRidesCompleted)
            .also { disposables.add(it) }
    }

    private fun handleNextRide(ride: Ride) {
        // Later pin moves, route updates and driver calls all work on this stored ride.
        this.ride = ride
        rideRoutesHelper.updateRequest(ride)
        showRide(ride)
        // Set by the second click and by requestCallDrivers. Validation ends by calling requestCallDrivers.
        if (inRideValidation) validations.validateRide(ride)
    }

    private fun handleRidesFailure(throwable: Throwable) {
        logger.e(throwable)
        // The placeholder offers requestCreateRide as its retry action.
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable, ::requestCreateRide))
    }

    private fun handleRidesCompleted() {
        // If the chain completes without emitting a ride, for example when getRoutes emits
        // nothing, a retry-later message is shown.
        if (ride == null) view?.setPlaceholderData(MessageData(strings.routesFailedToGetRoutesRetryLater))
    }

    private fun showRide(ride: Ride) {
        setButtonVisible(true)
        // Confirmation mode draws the pick-up leg as two points, the start and the ride's pick-up
        // location, instead of the helper's computed pick-up route.
        if (inStartingLocationConfirmation) {
            view?.showConfirmationSummary(RequestSummary(
                ride, startingPlace.toLocation(), listOf(startingPlace.toLocation(), ride.pickUpLocation), finishingPlace.toLocation(),
                rideRoutesHelper.finishRoute))
        } else {
            view?.setPlaceholderData(HideAllData())
            view?.showSummary(RequestSummary(
                ride, startingPlace.toLocation(), rideRoutesHelper.pickUpRoute, finishingPlace.toLocation(),
                rideRoutesHelper.finishRoute))
        }
    }

    private fun requestCallDrivers() {
        // Keeps clicks and pin moves blocked, also when this is reached from the error dialog's
        // retry.
        inRideValidation = true
        requestDisposable?.dispose()

        view?.setProgressVisible(true)
        ride?.let { ride ->
            val completable = if (scheduleDate == null) callDrivers.execute(ride.id) else scheduleRide.execute(ride.id, scheduleDate)
            val subscription = completable
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnTerminate { view?.setProgressVisible(false) }
                .subscribe(this::handleCallSuccess, this::handleCallFailure)
            requestDisposable = subscription.also { disposables.add(it) }
        }
    }

    private fun handleCallSuccess() {
        // The logged event tells immediate rides from scheduled ones.
        if (scheduleDate == null) {
            analyticsEvents.log("start_ride_now")
        } else {
            analyticsEvents.log("start_ride_scheduled")
        }
        view?.goToRide()
    }

    private fun handleCallFailure(throwable: Throwable) =
            view?.showErrorDialog(errorHandler.getDialogData(throwable, ::requestCallDrivers)) ?: Unit

    private fun initRideRoutesHelper() = RideRoutesHelper(
        getDirections, schedulerProvider, logger, ::handleRideRoutesUpdated, ::handleRideRoutesFailure
    )

    private fun handleRideRoutesUpdated() {
        // Redraws only when a ride exists, using the helper's latest routes through showRide.
        ride?.let(::showRide)
    }

    private fun handleRideRoutesFailure(throwable: Throwable) {
        logger.e(throwable)
    }

    private fun getCompleteAddressString(location: Location): Observable<PlaceData> {
        // The lookup runs inside the callable, so it happens on the scheduler the caller
        // subscribes on, which is io in both callers.
        return Observable.fromCallable {
            var strAdd = ""
            // The context comes from whatever view is attached when the callable runs.
            val context = view?.getFragmentContext()
            val mGeocoder = Geocoder(context, Locale.getDefault())
            try {
                // Asks for at most one result. An empty list makes addresses[0] throw; the catch
                // logs that like any geocoder error, and the name stays empty.
                val addresses = mGeocoder.getFromLocation(location.lat, location.lng, 1)
                if (addresses != null) {
                    val returnedAddress = addresses[0]
                    val strReturnedAddress = StringBuilder("")

                    // The range includes maxAddressLineIndex, and every line gets a trailing
                    // newline, so lines "A" and "B" give "A\nB\n".
                    for (i in 0..returnedAddress.maxAddressLineIndex) {
                        println("$i ${returnedAddress.getAddressLine(i)}")
                        strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n")
                    }
                    strAdd = strReturnedAddress.toString()
                }
            } catch (e: Exception) {
                logger.e(e)
            }
            // The coordinates always come from the input location, whatever the lookup returned.
            PlaceData(strAdd, location.lat, location.lng)
        }
    }

    private fun setButtonVisible(value: Boolean) {
        buttonVisible = value
        view?.setButtonVisible(value)
    }

    private fun newRequestsSummaryValidations(): RequestsSummaryValidations {
        // Captures scheduleDate and the current start and finish locations. The error and alert
        // callbacks clear inRideValidation so the button works again; a validation that passes
        // ends in requestCallDrivers.
        return RequestsSummaryValidations(
            getSettings, getLastKnownLocation, systemPermissions, schedulerProvider, errorHandler, strings,
            scheduleDate, startingPlace.toLocation(), finishingPlace.toLocation(), { disposables.add(it) },
            { inRideValidation = false; view?.showErrorDialog(it) }, { view?.setProgressVisible(it) },
            { title, message, onConfirmation ->
                inRideValidation = false
                view?.showRequestAlert(title, message, onConfirmation)
            },
            ::requestCallDrivers)
    }
}
