/*
 * Describes a plan: its type, price, ride allowance as a Float and validity in days.
 */
package com.telsazo.entity

data class Plan(
    val planId: String,
    val planType: String,
    val description: String,
    val rides: Float,
    val expirationInDays: Int,
    val price: Float
) {
    /**
     * The two planType values that the code names.
     */
    companion object {
        const val TYPE_SUBSCRIPTION = "subscription"
        const val TYPE_PREPAID = "prepaid"
    }
}
