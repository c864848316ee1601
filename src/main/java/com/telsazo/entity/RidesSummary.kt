/*
 * Bundles a period value, received and pending amounts, and a list of rides.
 */
package com.telsazo.entity

data class RidesSummary(
    val periodValue: Float,
    val mpReceived: Float,
    val feeReceived: Float,
    val mpPending: Float,
    val feeToReceive: Float,
    val rides : List<Ride>
)
