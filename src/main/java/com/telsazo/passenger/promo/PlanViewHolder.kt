/*
 * Fills an inflated plan item view from a PlanDataHolder with the description and ride count, the
 * expiry in days, and a buy button labelled with the price. Clicking the button reports the plan
 * id to the presenter.
 */
package com.telsazo.passenger.promo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemPlanBinding

class PlanViewHolder(val binding: ItemPlanBinding) {

    val itemView: View = binding.root

    fun format(plan: PlanDataHolder, presenter: PromoContract.Presenter) {

        // rides is a Float truncated toward zero, so 3.9 rides shows as 3.
        binding.textPlanDescription.text = itemView.context.getString(
                R.string.plan_desc_usages,
                plan.description,
                plan.rides.toInt()
        )

        binding.textPlanExpiration.text = itemView.context.getString(
                R.string.plan_credit_expiration,
                plan.expirationInDays.toString()
        )

        // price goes in as a Float, so the resource's format argument must accept a floating-point
        // value.
        binding.buttonPlanPurchase.text = itemView.context.getString(R.string.plan_credit_buy, plan.price)

        binding.buttonPlanPurchase.setOnClickListener {
            presenter.onBuyPlanClick(plan.planId)
        }
    }

    companion object {

        fun inflate(parent: ViewGroup?): PlanViewHolder {
            return PlanViewHolder(
                    ItemPlanBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            )
        }
    }
}
