/*
 * Shows an array of feature keys as buttons where only one can be selected. setData replaces the
 * list and the selection and redraws every row. A click moves the selection, redraws only the old
 * and new rows and passes the chosen key to the listener. Each bind compares the position with
 * selectedFeaturePosition to decide how the row looks.
 */
package com.telsazo.passenger.ride.rate

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class FeaturesAdapter(private val onFeatureSelectedListener: (String)->Any) : RecyclerView.Adapter<FeatureViewHolder>() {

    private var features = arrayOf<String>()
    /**
     * -1 means nothing is selected. setData also yields -1 when selectedFeature is null or not in
     * features.
     */
    private var selectedFeaturePosition = -1

    override fun onBindViewHolder(viewHolder: FeatureViewHolder, position: Int) {
        viewHolder?.setFeature(features[position], position == selectedFeaturePosition)
        viewHolder?.binding?.featureButton?.setOnClickListener { handleItemClick(position) }
    }

    override fun getItemCount(): Int {
        return features.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder {
        return FeatureViewHolder.inflate(parent)
    }

    fun setData(features: Array<String>, selectedFeature: String?) {
        this.features = features
        this.selectedFeaturePosition = features.indexOf(selectedFeature)
        notifyDataSetChanged()
    }

    private fun handleItemClick(position: Int) {
        if (position != selectedFeaturePosition) {
            val previousSelectedPosition = this.selectedFeaturePosition
            this.selectedFeaturePosition = position
            notifyItemChanged(position)
            // This is skipped when nothing was selected before. For example, a first click on row
            // 2 while the selection is -1 redraws only row 2.
            if (previousSelectedPosition >= 0) notifyItemChanged(previousSelectedPosition)
            this.onFeatureSelectedListener.invoke(features[position])
        }
    }
}
