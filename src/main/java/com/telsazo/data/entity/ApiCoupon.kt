/*
 * Gson model of a coupon: its code and promo type, a discount given as a value or a ratio, an
 * expiration, use counts, and client plan fields.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills fields without Kotlin's null checks, so a missing code, promo_type or
 * promo_expiration still leaves null in a non-null property.
 */
data class ApiCoupon(
    @SerializedName("code") val code: String,
    @SerializedName("promo_type") val promoType: String,
    @SerializedName("discount_value") val discountValue: Float?,
    @SerializedName("discount_ratio") val discountRatio: Float?,
    @SerializedName("promo_expiration") val promoExpiration: Date,
    @SerializedName("uses") val uses: Int?,
    @SerializedName("max_uses") val maxUses: Int?,
    @SerializedName("plan_type") val planType: String?,
    @SerializedName("client_plan_status") val planStatus: Int?,
    @SerializedName("client_plan_id") val clientPlanId: Int?
)
