/*
 * Describes a promotion with optional discount, usage and plan fields, and derives plan flags from
 * those fields on each read.
 */
package com.telsazo.entity

import java.util.Date

data class Coupon(
        val code: String,
        val promoType: String,
        val discountValue: Float?,
        val discountRatio: Float?,
        val promoExpiration: Date,
        val uses: Int?,
        val maxUses: Int?,
        val planType: String?,
        val clientPlanId: Int?,
        val planStatus: Int?
) {

    /**
     * These are the known promoType and planType string values.
     */
    companion object {
        const val FIRST_RIDE = "first_ride"
        const val REFERRAL_BONUS = "referral_bonus"
        const val PLAN = "plan"
        const val PLAN_SUBSCRIPTION = "subscription"
    }

    /**
     * A null planType compares unequal here, so the result is false.
     */
    val isSubscription: Boolean get() = PLAN_SUBSCRIPTION == planType
    /**
     * True only when planStatus equals 2, and null gives false.
     */
    val isPlanActive: Boolean get() = 2 == planStatus
    /**
     * Returns -1 when clientPlanId is null, so callers always get a non-null Int.
     */
    val clientId: Int get() = clientPlanId ?: -1

}
