/*
 * Gson model of the available and unavailable balance amounts, each nullable when missing.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

data class ApiBalance(
    @SerializedName("available_balance") val available: Float?,
    @SerializedName("unavailable_balance") val unavailable: Float?
)
