/*
 * Binds one suggestion item to a row view. It sets the name and description, maps the item's icon
 * to a drawable, and shows or hides the description, arrow and progress views. Hidden views use
 * GONE, so they free their space in the row.
 */
package com.telsazo.passenger.ride.request.autocomplete

import android.support.v7.widget.RecyclerView
import android.view.View

import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemPlaceSugestionBinding

class SuggestionViewHolder(private val binding: ItemPlaceSugestionBinding) : RecyclerView.ViewHolder(binding.root) {

  fun setSuggestion(suggestionItem: PlaceSuggestionsContract.SuggestionItem) {
    binding.nameTextView.text = suggestionItem.name
    binding.descriptionTextView.text = suggestionItem.description
    // Only a null description hides the field. An empty string keeps it visible but blank.
    binding.descriptionTextView.visibility = getVisibility(suggestionItem.description != null)
    binding.iconImageView.setImageResource(getIconId(suggestionItem.icon))
    binding.arrowImageView.visibility = getVisibility(suggestionItem.arrowVisible)
    binding.progressBar.visibility = getVisibility(suggestionItem.progressVisible)
  }

  /**
   * As an expression, this when must cover every SuggestionIcon, so adding an enum value requires
   * a branch here.
   */
  private fun getIconId(icon: PlaceSuggestionsContract.SuggestionIcon) = when(icon) {
    PlaceSuggestionsContract.SuggestionIcon.Marker -> R.drawable.ic_location
    PlaceSuggestionsContract.SuggestionIcon.MarkerGroup -> R.drawable.ic_interest_points
    PlaceSuggestionsContract.SuggestionIcon.Map -> R.drawable.ic_finding_map
  }

  private fun getVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
}
