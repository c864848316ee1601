/*
 * Lists scheduled ride items in a RecyclerView, binding each through its view holder and passing
 * cancel-button and route clicks to the two constructor callbacks. setData replaces the whole
 * list, while setItem and removeItem edit one position and send the matching change notification.
 */
package com.telsazo.passenger.ride.all.scheduled

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class ScheduledRideItemAdapter(
        private val cancelClickedCallback: (rawPosition: Int, ScheduledRideItem) -> Unit,
        private val routeClickedCallback: (rawPosition: Int, ScheduledRideItem) -> Unit
) : RecyclerView.Adapter<ScheduledRideItemViewHolder>() {
    private var items: MutableList<ScheduledRideItem> = mutableListOf()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledRideItemViewHolder =
            ScheduledRideItemViewHolder.inflate(parent)

    override fun onBindViewHolder(viewHolder: ScheduledRideItemViewHolder, position: Int) {
        viewHolder?.apply {
            val item = items[position]
            setScheduledRideItem(item)

            // adapterPosition is read when the click happens, so after an earlier removal the
            // callback gets the holder's current position, while item stays the one bound here.
            binding.cancelButton.setOnClickListener { cancelClickedCallback(adapterPosition, item) }
            binding.routeContainer.setOnClickListener { routeClickedCallback(adapterPosition, item) }
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(items: List<ScheduledRideItem>) {
        // Copied into a new mutable list, so later edits leave the caller's list untouched.
        this.items = items.toMutableList()
        notifyDataSetChanged()
    }

    fun setItem(position: Int, item: ScheduledRideItem) {
        items[position] = item
        notifyItemChanged(position)
    }

    /**
     * The position must be in range, or removeAt throws before any notification is sent.
     */
    fun removeItem(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
