/*
 * RecyclerView adapter that draws whatever list setData last supplied and reports row taps to the
 * callback given at construction. It starts empty, so zero rows show until data arrives.
 */
package com.telsazo.passenger.ride.points

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

import com.telsazo.entity.PointOfInterest

class PointsOfInterestAdapter(
        private val onItemClickedCallback: (PointOfInterest) -> Unit
) : RecyclerView.Adapter<PointsOfInterestViewHolder>()
{
    private var pointsOfInterest: List<PointOfInterest> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsOfInterestViewHolder =
            PointsOfInterestViewHolder.inflate(parent)

    override fun onBindViewHolder(viewHolder: PointsOfInterestViewHolder, position: Int)
    {
        val pointOfInterest = pointsOfInterest[position]
        viewHolder?.setPointOfInterest(pointOfInterest)
        // The listener is set again on every bind and captures this position's item, so a recycled
        // row reports the item it now shows rather than an earlier one.
        viewHolder?.itemView?.setOnClickListener { onItemClickedCallback(pointOfInterest) }
    }

    override fun getItemCount(): Int = pointsOfInterest.size

    fun setData(pointsOfInterest: List<PointOfInterest>)
    {
        this.pointsOfInterest = pointsOfInterest
        // Redraws every row without diffing; the new list replaces the old one rather than being
        // copied into it.
        notifyDataSetChanged()
    }
}
