/*
 * Drives a ride-request screen: it holds a starting and a finishing place and shows a request
 * summary once both are set. attachView subscribes to permission results and to the text of both
 * place fields, and detachView clears those subscriptions. When a place is missing, it asks for
 * location permission and, once that is granted, fills the starting place from the current
 * location. The pending permission request id is kept in PersistableState so that a result
 * arriving after the presenter is recreated still matches its request.
 */
package com.telsazo.passenger.ride.request

import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.common.util.state.PersistableState
import com.telsazo.entity.PlaceData
import com.telsazo.place.GetCurrentPlace
import com.telsazo.util.SchedulerProvider

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class RequestRidePresenter @Inject constructor(
    private val permissions: SystemPermissions,
    private val getCurrentPlace: GetCurrentPlace,
    private val schedulerProvider: SchedulerProvider,
    savedState: PersistableState
) : RequestRideContract.Presenter {

    private var view: RequestRideContract.View? = null
    private var compositeDisposable: CompositeDisposable? = null
    /**
     * Null means no permission request is pending; a stored id lets a restored presenter accept
     * the result of a request made before recreation.
     */
    private var permissionRequestId: Int? = savedState.getInt(KEY_PERMISSION_REQUEST_ID)
    private var startingPlace: PlaceData? = null
    private var finishingPlace: PlaceData? = null
    /**
     * Held apart from the composite so that picking a starting place by hand can cancel a
     * current-place lookup that would otherwise overwrite it.
     */
    private var currentPlaceDisposable: Disposable? = null

    override fun attachView(view: RequestRideContract.View) {
        this.view = view
        compositeDisposable = CompositeDisposable(
            permissions.observeResults().subscribe(this::onPermissionResult),
            subscribeToPlaceField(view.startingPlaceTextObservable(), FIELD_STARTING_PLACE),
            subscribeToPlaceField(view.finishingPlaceTextObservable(), FIELD_FINISHING_PLACE)
        )
        // On reattach with both places kept, the summary is shown again instead of looking up the
        // current place.
        if (hasValidPlaceFields()) {
            showSummary()
        } else {
            checkLocationPermissionForCurrentPlace()
            view.showPlaceSuggestions()
        }
    }

    override fun detachView() {
        this.view = null
        compositeDisposable?.clear()
    }

    override fun onPlacePicked(placeData: PlaceData) {
        // Any focus other than the starting field, including no attached view, sends the pick to
        // the finishing place.
        val hasFocusOnStartingPlace = view?.getFieldFocus() == FIELD_STARTING_PLACE
        if (hasFocusOnStartingPlace) {
            currentPlaceDisposable?.dispose()
            updateStartingPlace(placeData)
        } else {
            updateFinishingPlace(placeData)
        }
    }

    override fun clearPickedPlace(fieldId: Int) {
        // Checked before clearing: if both places were set, the summary was showing, so
        // suggestions are brought back.
        if (hasValidPlaceFields()) {
            view?.showPlaceSuggestions()
        }

        if (fieldId == FIELD_STARTING_PLACE) {
            updateStartingPlace(null)
        } else {
            updateFinishingPlace(null)
        }
    }

    override fun onLocationRationaleOKClicked() {
        requestLocationPermission()
    }

    override fun writePersistableState(persistableState: PersistableState) {
        // Stored only while a request is pending.
        permissionRequestId?.let { persistableState.putInt(KEY_PERMISSION_REQUEST_ID, it) }
    }

    private fun checkLocationPermissionForCurrentPlace() {
        // A request is already pending; its result arrives through onPermissionResult
        if (permissionRequestId != null) return

        if (permissions.isGranted(PERMISSION_LOCATION)) {
            requestCurrentPlace()
        } else {
            if (permissions.shouldShowRationale(PERMISSION_LOCATION)) {
                view?.showLocationRationale()
            } else {
                requestLocationPermission()
            }
        }
    }

    private fun requestLocationPermission() {
        permissionRequestId = permissions.requestPermission(PERMISSION_LOCATION)
    }

    private fun onPermissionResult(permissionResult: SystemPermissions.Result) {
        val requestId = permissionResult.requestId
        // Results for other request ids, or arriving when nothing is pending, are ignored.
        if (permissionRequestId == null || requestId != permissionRequestId) return

        if (permissionResult.granted) {
            requestCurrentPlace()
        }
        // Cleared whether granted or denied, so a later checkLocationPermissionForCurrentPlace may
        // ask again.
        permissionRequestId = null
    }

    private fun requestCurrentPlace() {
        // Errors are swallowed, which leaves the starting place unset, and results are delivered
        // on the main scheduler.
        currentPlaceDisposable = getCurrentPlace.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe(
                { place ->
                    updateStartingPlace(place.data)
                },
                { }
            )
        // Also added to the composite so that detachView cancels an unfinished lookup.
        compositeDisposable?.add(currentPlaceDisposable!!)
    }

    private fun updateStartingPlace(placeData: PlaceData?) {
        startingPlace = placeData
        if (placeData != null) {
            view?.setStartingPlace(placeData.name)
        } else {
            view?.setStartingPlace("")
        }
        if (hasValidPlaceFields()) {
            showSummary()
        }
    }

    private fun updateFinishingPlace(placeData: PlaceData?) {
        finishingPlace = placeData
        if (placeData != null) {
            view?.setFinishingPlace(placeData.name)
        } else {
            view?.setFinishingPlace("")
        }
        if (hasValidPlaceFields()) {
            showSummary()
        }
    }

    private fun hasValidPlaceFields(): Boolean = startingPlace != null && finishingPlace != null

    private fun showSummary() {
        view?.hideKeyboard()
        // Callers check hasValidPlaceFields first, so both non-null assertions hold here.
        view?.showRequestSummary(startingPlace!!, finishingPlace!!)
    }

    private fun subscribeToPlaceField(observable: Observable<String>, field: Int): Disposable {
        return observable
            .filter { text ->
                val fieldPlace = if (field == FIELD_STARTING_PLACE) startingPlace else finishingPlace
                // Text equal to the picked place's name is dropped, for example if the view echoes
                // setStartingPlace("Airport") back as "Airport", so setting a name does not start
                // a new query.
                text != fieldPlace?.name
            }
            .doOnNext {
                // Only when both places are set is the edited field's place dropped and the
                // suggestions shown; with one place set, typing keeps that place.
                if (hasValidPlaceFields()) {
                    if (field == FIELD_STARTING_PLACE) {
                        startingPlace = null
                    } else {
                        finishingPlace = null
                    }
                    view?.showPlaceSuggestions()
                }
            }
            .subscribe { text ->
                view?.setClearBtnVisible(field, text.isNotBlank())
                // Every text that passes the filter, even blank text, is sent as a suggestion
                // query.
                view?.sendQueryToPlaceSuggestions(text)
            }
    }

    companion object {
        const val KEY_PERMISSION_REQUEST_ID = "KEY_PERMISSION_REQUEST_ID"

        /**
         * These ids are what the view returns from getFieldFocus and takes in setClearBtnVisible
         * and clearPickedPlace.
         */
        const val FIELD_STARTING_PLACE = 1
        const val FIELD_FINISHING_PLACE = 2

        private const val PERMISSION_LOCATION = 1
    }
}
