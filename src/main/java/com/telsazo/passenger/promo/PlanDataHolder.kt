/*
 * Immutable value for one purchasable plan row, rendered by PlanViewHolder and identified by
 * planId when bought.
 */
package com.telsazo.passenger.promo

data class PlanDataHolder(
        val planId: String,
        val planType: String,
        val description: String,
        val rides: Float,
        val expirationInDays: Int,
        val price: Float
)
