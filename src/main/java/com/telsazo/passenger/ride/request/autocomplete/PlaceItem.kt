/*
 * Suggestion row for a place, with the marker icon, the place's primary text as name, its
 * secondary text as description, and never an arrow.
 */
package com.telsazo.passenger.ride.request.autocomplete

import com.telsazo.entity.BasicPlace

data class PlaceItem(val basicPlace: BasicPlace,
                     var loadingDetails: Boolean
) : PlaceSuggestionsContract.SuggestionItem {

  override val icon: PlaceSuggestionsContract.SuggestionIcon
    get() = PlaceSuggestionsContract.SuggestionIcon.Marker

  override val name: String
    get() = basicPlace.primaryText

  override val description: String?
    get() = basicPlace.secondaryText

  override val arrowVisible: Boolean
    get() = false

  /**
   * Reads the mutable loadingDetails on each access, so a change shows only when the row is bound
   * again.
   */
  override val progressVisible: Boolean
    get() = loadingDetails
}
