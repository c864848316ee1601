/*
 * Immutable value describing one coupon row for CouponViewHolder; the defaults give a single-use
 * coupon that is not a subscription.
 */
package com.telsazo.passenger.promo

import java.util.Date

data class CouponDataHolder(
        val description: String,
        val expiration: Date,
        val availableUsages: Int = 1,
        val isSubscription: Boolean = false,
        val clientPlanId: Int = -1,
        val isPlanActive: Boolean = false
)
