/*
 * Drives the place suggestion list from the view's query text: an empty query shows only the
 * points-of-interest entry, while a non-empty one starts a suggestions request that is given the
 * view's whole query stream and lists the places it returns. Clicking a place flags its row,
 * fetches the full place and hands its data back to the view; clicking the points entry opens the
 * points-of-interest picker, whose result is passed straight through. Every subscription goes into
 * one composite, so detachView stops them all, and results only reach a view between attachView
 * and detachView.
 */
package com.telsazo.passenger.ride.request

import com.telsazo.entity.BasicPlace
import com.telsazo.entity.Place
import com.telsazo.entity.PlaceData
import com.telsazo.passenger.ride.request.autocomplete.MapPickerItem
import com.telsazo.passenger.ride.request.autocomplete.PlaceItem
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract.SuggestionItem
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract.View
import com.telsazo.passenger.ride.request.autocomplete.PointsItem
import com.telsazo.place.GetPlace
import com.telsazo.place.GetPlaceSuggestions
import com.telsazo.util.Logger
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PlaceSuggestionsPresenter
    @Inject constructor(private val getPlaceSuggestions: GetPlaceSuggestions,
                        private val getPlace: GetPlace,
                        private val strings: Strings,
                        private val logger: Logger,
                        private val schedulerProvider: SchedulerProvider)
    : PlaceSuggestionsContract.Presenter {

    // Holds every subscription made here; clear on detach disposes them all but leaves the
    // container usable for a later attach.
    private val disposables = CompositeDisposable()
    private var queryDisposable: Disposable? = null
    // A null or disposed value means no suggestions request is running.
    private var placesDisposable: Disposable? = null
    private var detailsDisposable: Disposable? = null
    private var view: View? = null

    override fun attachView(view: View) {
        this.view = view
        // Subscribing here means queries the view emits after attach are validated.
        view.queryObservable().also(this::validateQueryUpdates)
    }

    override fun detachView() {
        disposables.clear()
        this.view = null
    }

    override fun onSuggestionItemClicked(item: SuggestionItem, position: Int) {
        if (item is PlaceItem) {
            // The row is replaced by a flagged copy, and that same copy is passed on so the later
            // equality check can find it.
            val updatedSuggestion = PlaceItem(item.basicPlace, true)
            view?.updateSuggestion(updatedSuggestion, position)
            requestPlaceDetails(updatedSuggestion, position)
        } else if (item is MapPickerItem) {
            // The map picker item triggers nothing here
        } else if (item is PointsItem) {
            view?.goToPointOfInterestPicker()
        }
    }

    override fun onPointOfInterestResult(placeData: PlaceData) {
        view?.returnPlace(placeData)
    }

    private fun validateQueryUpdates(queryObservable: Observable<String>) {
        // Dropping the earlier subscription keeps a single query listener even if attachView runs
        // twice without a detach.
        queryDisposable?.dispose()
        queryDisposable = queryObservable.subscribe(
                { query: String ->
                    validateQuery(query)
                },
                { t: Throwable ->
                    logger.e(t)
                    // An error ends the query stream, so the list falls back to the points entry
                    // with a failure message.
                    handleSuggestionsError(t)
                }
        )
        disposables.add(queryDisposable!!)
    }

    private fun validateQuery(query: String) {
        when {
            query.isEmpty() -> {
                // Cancelling here makes requestingPlaceSuggestions false, so the next non-empty
                // query starts a fresh request.
                placesDisposable?.dispose()
                view?.showSuggestions(pointsOfInterestOnly(), null)
            }
            // The request takes the whole query stream rather than one query, so while it stays
            // subscribed further non-empty queries start nothing new: typing three characters in a
            // row subscribes once.
            !requestingPlaceSuggestions() -> {
                requestPlaceSuggestions()
            }
        }
    }


    private fun requestPlaceSuggestions() {
        view?.queryObservable()?.also {
            // Work runs on the io scheduler and results arrive on main, where the view is updated.
            placesDisposable = getPlaceSuggestions.execute(it)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .subscribe(this::handleNextSuggestions, this::handleSuggestionsError)
            disposables.add(placesDisposable!!)
        }

    }

    private fun handleNextSuggestions(places: List<BasicPlace>) {
        // No places gives the points entry plus a no-results message; any places give only the
        // place rows, without the points entry.
        val items = if (places.isEmpty()) pointsOfInterestOnly() else emptySuggestions()
        val message = if (places.isEmpty()) strings.placesNoSuggestionsFound else null;

        places.forEach {
            // Rows start unflagged; the flag is set only when a row is clicked.
            items.add(PlaceItem(it, false))
        }

        view?.showSuggestions(items, message)
    }

    private fun handleSuggestionsError(throwable: Throwable) {
        view?.showSuggestions(pointsOfInterestOnly(), strings.placesFailedToGetSuggestions)
    }

    private fun requestPlaceDetails(placeSuggestion: PlaceItem, position: Int) {
        // Only the latest click's details are delivered, since any earlier pending request is
        // cancelled first.
        detailsDisposable?.dispose()
        detailsDisposable = getPlace.execute(placeSuggestion.basicPlace.id)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe({
                    handlePlaceSuccess(it, placeSuggestion, position)
                }, {
                    handlePlaceError(it, placeSuggestion, position)
                })
        disposables.add(detailsDisposable!!)
    }

    private fun handlePlaceSuccess(place: Place, placeSuggestion: PlaceItem, position: Int) {
        hideProgressIfSameSuggestion(placeSuggestion, position)
        view?.returnPlace(place.data)
    }

    private fun handlePlaceError(throwable: Throwable, placeSuggestion: PlaceItem, position: Int) {
        hideProgressIfSameSuggestion(placeSuggestion, position)
        view?.shortToast(strings.placesFailedToGetDetails)
    }

    private fun hideProgressIfSameSuggestion(placeSuggestion: PlaceItem, position: Int) {
        // The flag is reset only if the row at that position still equals the clicked copy, so a
        // list refreshed while the request ran is left untouched.
        if (placeSuggestion == view?.getSuggestion(position)) {
            val updatedSuggestion = PlaceItem(placeSuggestion.basicPlace, false);
            view?.updateSuggestion(updatedSuggestion, position)
        }
    }

    private fun emptySuggestions(): ArrayList<SuggestionItem> {
        return ArrayList()
    }

    private fun pointsOfInterestOnly(): ArrayList<SuggestionItem> {
        val items = emptySuggestions()
        items.add(PointsItem(strings.placesPointsOfInterest))
        return items
    }

    private fun requestingPlaceSuggestions(): Boolean {
        // True only when a suggestions subscription exists and has not been disposed.
        return placesDisposable?.isDisposed == false
    }

}
