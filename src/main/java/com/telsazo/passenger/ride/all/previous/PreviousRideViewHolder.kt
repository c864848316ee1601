/*
 * Binds one past ride into its row: date, price, carbon saved and a status line. The price block
 * picks one of three cases: a plan label, a discounted price with the pre-discount amount struck
 * through, or a plain price. The carbon views share the adapter header's formatter. The two string
 * helpers read resources from the row's own context.
 */
package com.telsazo.passenger.ride.all.previous

import android.graphics.Paint
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telsazo.common.util.setVisible
import com.telsazo.entity.Ride
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemPreviousRideBinding
import com.telsazo.passenger.util.format
import com.telsazo.passenger.util.toLocalCurrency

class PreviousRideViewHolder(
        val binding: ItemPreviousRideBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun inflate(parent: ViewGroup?): PreviousRideViewHolder {
            val binding = ItemPreviousRideBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false)
            return PreviousRideViewHolder(binding)
        }
    }

    fun setRide(ride: Ride) {
        // The pre-discount price adds the discount back, e.g. a final value of 20 and a discount
        // of 5 gives 25, which is shown struck through.
        val valueOriginal = (ride.finalValue ?: 0f) + (ride.discountValue ?: 0f)
        // A chargeable value, when present, wins over the final value.
        val value = ride.chargeableValue ?: (ride.finalValue ?: 0f)

        // Any non-null discount counts, even zero, and then the original price is shown.
        val hasDiscount = ride.discountValue != null

        binding.dateTextView.text =
                ride.endDate?.format(string(R.string.format_previous_ride_date))
        binding.valueTextView.text = string(R.string.format_price_final_value, value.toLocalCurrency())

        // Plan rides come first: the plan label replaces the price text set just above, and the
        // original price stays hidden whatever the discount.
        if (ride.isPlanRide!!) {
            binding.valueTextView.text = string(R.string.plan_one_ride)
            binding.valueTextViewOriginal.visibility = View.GONE
        } else if (hasDiscount) {
            binding.valueTextViewOriginal.text =
                    string(R.string.format_price_final_value, valueOriginal.toLocalCurrency())
            binding.valueTextViewOriginal.visibility = View.VISIBLE
            strikeThroughText(binding.valueTextViewOriginal)
        } else {
            binding.valueTextViewOriginal.visibility = View.GONE
        }

        // Both carbon views follow the same null check, so the tree icon never shows without its
        // figure.
        binding.carbonTextView.setVisible(ride.carbonNotEmittedKg != null)
        binding.treeImageView.setVisible(ride.carbonNotEmittedKg != null)
        ride.carbonNotEmittedKg?.run {
            val carbon = CarbonCreditViewHolder.formatCarbonCreditValue(this)
            binding.carbonTextView.text = string(R.string.format_kg, carbon)
        }

        // Branches are tried in order, so a plan ride never shows a cancelled or pending label,
        // even if its status matches.
        val infoText = when {
            ride.isPlanRide!! -> string(R.string.plan_ride_desc)
            isCancelled(ride) -> string(R.string.global_cancelled)
            ride.status == "pending_payment" -> string(R.string.global_payment_pending)
            else -> null
        }
        // With no case matched, the text is null and the info line is hidden, not left blank.
        binding.infoTextView.setVisible(infoText != null)
        binding.infoTextView.text = infoText
    }

    /**
     * Only these two exact status strings count as cancelled; any other value falls through.
     */
    private fun isCancelled(ride: Ride): Boolean =
            ride.status == "cancelled_by_client" || ride.status == "cancelled_by_driver"

    private fun strikeThroughText(field: TextView) {
        field.paintFlags = field.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    private fun string(stringId: Int): String {
        return itemView.context.getString(stringId)
    }

    private fun string(stringId: Int, arg: Any): String {
        return itemView.context.getString(stringId, arg)
    }

}
