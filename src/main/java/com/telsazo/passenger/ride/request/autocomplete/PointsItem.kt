/*
 * Suggestion row showing the constructor text with the marker group icon, no description, and
 * neither arrow nor progress spinner.
 */
package com.telsazo.passenger.ride.request.autocomplete

data class PointsItem(private val text: String) : PlaceSuggestionsContract.SuggestionItem {

  override val icon: PlaceSuggestionsContract.SuggestionIcon
    get() = PlaceSuggestionsContract.SuggestionIcon.MarkerGroup

  override val name: String
    get() = text

  override val description: String?
    get() = null

  override val arrowVisible: Boolean
    get() = false

  override val progressVisible: Boolean
    get() = false
}
