/*
 * Shows one point of interest as a list row: inflate builds the holder from the item binding, and
 * setPointOfInterest copies the name and address into the row's two text views.
 */
package com.telsazo.passenger.ride.points

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telsazo.entity.PointOfInterest
import com.telsazo.passenger.databinding.ItemPointOfInterestBinding

class PointsOfInterestViewHolder(val binding: ItemPointOfInterestBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setPointOfInterest(pointOfInterest: PointOfInterest) {
        binding.nameTextView.text = pointOfInterest.name
        binding.addressTextView.text = pointOfInterest.address
    }

    companion object {
        fun inflate(parent: ViewGroup?) : PointsOfInterestViewHolder {
            // The attach flag is false because the RecyclerView adds the row itself; parent is
            // still passed so the row takes its layout params from it.
            val binding = ItemPointOfInterestBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return PointsOfInterestViewHolder(binding)
        }
    }
}
