/*
 * Feeds a RecyclerView with one carbon header row, then the rides, then an optional progress row
 * at the end. Positions map to types by arithmetic alone: row 0 is the header, and the last row is
 * progress only while the flag is set. Every data change rebuilds the whole list. Binding the
 * progress row calls back to the owner.
 */
package com.telsazo.passenger.ride.all.previous

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.telsazo.entity.Ride
import com.telsazo.passenger.util.ProgressViewHolder

class PreviousRidesAdapter(
        private val onProgressShownCallback: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val TYPE_CARBON = 0
        private const val TYPE_RIDE = 1
        private const val TYPE_PROGRESS = 2
    }

    private val rides: ArrayList<Ride> = arrayListOf()
    /**
     * While true, getItemCount adds a trailing row at the last position that binds as progress.
     */
    private var progressVisible: Boolean = false

    private var carbonCredit: Float = 0f

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_CARBON -> CarbonCreditViewHolder.inflate(parent)
            TYPE_PROGRESS -> ProgressViewHolder.inflate(parent)
            else -> PreviousRideViewHolder.inflate(parent)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder) {
            is PreviousRideViewHolder -> viewHolder.setRide(rides[position - 1])
            is CarbonCreditViewHolder -> viewHolder.setCarbonCredit(carbonCredit)
            is ProgressViewHolder -> onProgressShownCallback()
        }
    }

    /**
     * Example: 3 rides with progress on gives 3 + 1 + 1 = 5 rows, and position 4 is the progress
     * row.
     */
    override fun getItemCount(): Int = rides.size + 1 + if (progressVisible) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> TYPE_CARBON
            else -> if (progressVisible && position == itemCount - 1) TYPE_PROGRESS else TYPE_RIDE
        }
    }

    fun clearRides() {
        rides.clear()
        progressVisible = false
        // carbonCredit is kept, so the header still shows the last value after clearing.
        notifyDataSetChanged()
    }

    /**
     * Replaces the list by clearing it first; addRides then appends and overwrites the carbon
     * value and progress flag.
     */
    fun setRides(rides: List<Ride>, carbonCredit: Float, progressVisible: Boolean) {
        this.rides.clear()
        addRides(rides, carbonCredit, progressVisible)
    }

    fun addRides(rides: List<Ride>, carbonCredit: Float, progressVisible: Boolean) {
        this.rides.addAll(rides)
        this.carbonCredit = carbonCredit
        this.progressVisible = progressVisible
        notifyDataSetChanged()
    }

}
