/*
 * Shows one carbon total in a list row. The companion creates the binding and formats kilograms to
 * at most three fraction digits. setCarbonCredit adds the localized unit to that number. The same
 * formatter is reused by the ride rows, so the header and each ride round the same way.
 */
package com.telsazo.passenger.ride.all.previous

import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemCarbonCreditBinding
import java.text.DecimalFormat

class CarbonCreditViewHolder(
        val binding: ItemCarbonCreditBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {

        fun inflate(parent: ViewGroup?): CarbonCreditViewHolder {
            val binding = ItemCarbonCreditBinding.inflate(
                    LayoutInflater.from(parent?.context), parent, false)
            return CarbonCreditViewHolder(binding)
        }

        /**
         * A default DecimalFormat uses the device locale's grouping and half-even rounding, so
         * 1234.56789 comes out as "1,234.568" in an English locale.
         */
        fun formatCarbonCreditValue(carbonNotEmittedKg: Float): String =
                DecimalFormat().apply {
                    maximumFractionDigits = 3
                }.format(carbonNotEmittedKg)
    }

    fun setCarbonCredit(carbonCredit: Float) {
        val value = formatCarbonCreditValue(carbonCredit)
        val kg = itemView.context.getString(R.string.global_kg)
        val text = SpannableString(value + kg)
        // The span starts at value.length, so only the unit suffix is drawn at 60% size and the
        // number keeps full size.
        text.setSpan(RelativeSizeSpan(0.6f), value.length, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.carbonTextView.text = text
    }

}
