/*
 * Connects a list of place suggestions to a RecyclerView, binding each item to a view holder and
 * passing taps back through the callback with the item and its row. setItems replaces the whole
 * list and redraws every row. setItem swaps one entry and refreshes only that row. getItem returns
 * null instead of throwing when the position is out of range.
 */
package com.telsazo.passenger.ride.request.autocomplete

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telsazo.passenger.databinding.ItemPlaceSugestionBinding
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract.SuggestionItem

class SuggestionsAdapter(private val callback: (SuggestionItem, Int) -> Unit) : RecyclerView.Adapter<SuggestionViewHolder>() {

    private var items = ArrayList<SuggestionItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        return SuggestionViewHolder(ItemPlaceSugestionBinding.inflate(LayoutInflater.from(parent?.context), parent, false))
    }

    override fun onBindViewHolder(viewHolder: SuggestionViewHolder, position: Int) {
        val item = items[position]
        viewHolder?.itemView?.setOnClickListener {
            callback(item, position)
            return@setOnClickListener
        }
        viewHolder?.setSuggestion(item)
    }

    override fun getItemCount() = items.size

    fun setItems(suggestionItems: ArrayList<SuggestionItem>) {
        // The caller's list is used as it is, without a copy, so later changes to it show up here.
        items = suggestionItems
        notifyDataSetChanged()
    }

    fun setItem(placeItem: PlaceItem, position: Int) {
        // ArrayList.set requires an existing index, so this can replace a row but never add one.
        items[position] = placeItem
        notifyItemChanged(position)
    }

    fun getItem(position: Int): SuggestionItem? {
        // With 3 items the valid range is 0..2; with none it is 0..-1, which is empty, so the
        // result is null.
        return if (position in 0..(items.size - 1)) items[position] else null
    }
}
