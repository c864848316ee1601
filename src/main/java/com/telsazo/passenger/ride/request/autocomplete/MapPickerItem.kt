/*
 * Suggestion row that shows the constructor text as its name with the map icon and a visible
 * arrow, and never a description or progress spinner.
 */
package com.telsazo.passenger.ride.request.autocomplete

data class MapPickerItem(private val text: String) : PlaceSuggestionsContract.SuggestionItem {

  override val icon: PlaceSuggestionsContract.SuggestionIcon
    get() = PlaceSuggestionsContract.SuggestionIcon.Map

  override val name: String
    get() = text

  override val description: String?
    get() = null

  override val arrowVisible: Boolean
    get() = true

  override val progressVisible: Boolean
    get() = false
}
