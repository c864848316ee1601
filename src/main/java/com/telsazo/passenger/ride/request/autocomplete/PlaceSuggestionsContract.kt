/*
 * Groups the interfaces that tie the suggestions screen to its presenter. The view supplies the
 * query stream and takes lists of items, single-row updates, toasts and the chosen place. The
 * presenter is attached and detached by the view, and receives clicks by item and position and the
 * place picked in the points of interest screen. Suggestion items carry only display state, which
 * the row binding turns into icons and visibility.
 */
package com.telsazo.passenger.ride.request.autocomplete

import com.telsazo.entity.PlaceData

import io.reactivex.Observable

import java.util.ArrayList

class PlaceSuggestionsContract {

  interface View {
    fun queryObservable(): Observable<String>
    fun showSuggestions(suggestionItems: ArrayList<SuggestionItem>, message: String?)
    fun getSuggestion(position: Int): SuggestionItem?
    fun updateSuggestion(placeItem: PlaceItem, position: Int)
    fun shortToast(message: String)
    fun returnPlace(placeData: PlaceData)
    fun goToPointOfInterestPicker()
  }

  interface Presenter {
    fun attachView(view: View)
    fun detachView()
    fun onSuggestionItemClicked(item: SuggestionItem, position: Int)
    fun onPointOfInterestResult(placeData: PlaceData)
  }

  interface SuggestionItem {
    val icon: SuggestionIcon
    val name: String
    val description: String?
    val arrowVisible: Boolean
    val progressVisible: Boolean
  }

  enum class SuggestionIcon {
    Map,
    Marker,
    MarkerGroup
  }
}
