/*
 * Draws one ride feature as a button that can be selected. setFeature turns the feature key into a
 * string resource and picks the background and text color from the selected flag. A selected row
 * gets the filled accent drawable with dark text. An unselected row gets the bordered drawable
 * with accent-colored text.
 */
package com.telsazo.passenger.ride.rate

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemFeatureBinding

class FeatureViewHolder(val binding: ItemFeatureBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setFeature(feature: String, selected: Boolean) {
        binding.featureButton.setText(getDescription(feature))
        binding.featureButton.setBackgroundResource(getBackgroundRes(selected))
        binding.featureButton.setTextColor(getTextColor(selected))
    }

    /**
     * Returns a string resource id, not the text itself. The key must exactly match one of the
     * eleven cases; for example, "bike_driving" gives ride_feature_driving.
     */
    fun getDescription(feature: String): Int {
        when (feature) {
            "bike" -> return R.string.ride_feature_bike
            "driver" -> return R.string.ride_feature_driver
            "price" -> return R.string.ride_feature_price
            "route" -> return R.string.ride_feature_route
            "agility" -> return R.string.ride_feature_agility
            "comfort" -> return R.string.ride_feature_comfort
            "service" -> return R.string.ride_feature_service
            "routes" -> return R.string.ride_feature_routes
            "app" -> return R.string.ride_feature_app
            "accessories" -> return R.string.ride_feature_accessories
            "bike_driving" -> return R.string.ride_feature_driving
        }
        // Any other key, including a different letter case, throws here, so binding an unknown
        // feature fails the bind.
        throw RuntimeException("Unknown feature: " + feature)
    }

    private fun getBackgroundRes(selected: Boolean): Int {
        return if (selected) R.drawable.selector_button_accent
        else R.drawable.selector_button_accent_border
    }

    private fun getTextColor(selected: Boolean): Int {
        // The color is resolved through the row's own context, so the holder keeps no separate
        // context reference.
        val root = binding.root
        return ContextCompat.getColor(root.context, if (selected) R.color.darkTextButton
        else R.color.accent)
    }

    companion object {
        fun inflate(parent: ViewGroup?) : FeatureViewHolder {
            val binding = ItemFeatureBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return FeatureViewHolder(binding)
        }
    }

}
