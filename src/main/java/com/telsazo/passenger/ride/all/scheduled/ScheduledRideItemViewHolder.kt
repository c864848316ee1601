/*
 * Builds and fills one scheduled-ride row from a generated layout binding. The adapter creates
 * holders through inflate and calls setScheduledRideItem on each bind. That call writes every
 * field on each pass, so a recycled holder keeps nothing from its previous ride. Missing date or
 * addresses show a shared not-available string, and a missing estimated price hides its view.
 */
package com.telsazo.passenger.ride.all.scheduled

import android.support.annotation.StringRes
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsazo.common.util.setVisible
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemScheduledRideBinding
import com.telsazo.passenger.util.format
import com.telsazo.passenger.util.toLocalCurrency

class ScheduledRideItemViewHolder(val binding: ItemScheduledRideBinding) : RecyclerView.ViewHolder(binding.root) {

    fun setScheduledRideItem(scheduledRideItem: ScheduledRideItem) {
        binding.cancelButton.isEnabled = scheduledRideItem.cancelButtonEnabled

        val ride = scheduledRideItem.ride

        // A present date is formatted with a localized pattern resource and then lowercased.
        if (ride.scheduledDate == null) {
            binding.scheduleDateTextView.text = string(R.string.global_not_available)
        } else {
            binding.scheduleDateTextView.text = ride.scheduledDate
                    ?.format(string(R.string.format_friendly_datetime))
                    ?.toLowerCase()
        }

        // Visibility is set in both branches because a recycled row may have been hidden by an
        // earlier ride with no estimate.
        if (ride.estimatedValue == null) {
            binding.estimatedPriceTextView.setVisible(false)
        } else {
            binding.estimatedPriceTextView.setVisible(true)
            binding.estimatedPriceTextView.text = string(
                    R.string.scheduled_ride_estimated_price,
                    ride.estimatedValue!!.toLocalCurrency())
        }

        binding.pickUpPlaceTextView.text = ride.pickUpAddress ?: string(R.string.global_not_available)
        binding.finishingPointTextView.text = ride.finishingAddress ?: string(R.string.global_not_available)
    }

    /**
     * Both helpers resolve strings through the row's context, so they follow its locale and
     * configuration.
     */
    private fun string(@StringRes stringId: Int): String =
            itemView.context.getString(stringId)

    private fun string(@StringRes stringId: Int, arg: Any): String =
            itemView.context.getString(stringId, arg)

    companion object {
        // The view is inflated without attaching it to parent, because RecyclerView attaches rows
        // itself.
        fun inflate(parent: ViewGroup?): ScheduledRideItemViewHolder {
            val binding = ItemScheduledRideBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return ScheduledRideItemViewHolder(binding)
        }
    }
}
