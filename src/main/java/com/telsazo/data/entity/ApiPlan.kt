/*
 * Holds a plan read from JSON. planId is a String even though its key is id, and rides is read
 * from the credit key as a Float.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, two plans with the same six field values are equal, including in sets and map
 * keys.
 */
data class ApiPlan(@SerializedName("id")
                            val planId: String,

                            @SerializedName("plan_type")
                            val planType: String,

                            @SerializedName("description_for_app")
                            val description: String,

                            @SerializedName("credit")
                            val rides: Float,

                            @SerializedName("expiration_in_days")
                            val expirationInDays: Int,

                            @SerializedName("price")
                            val price: Float)
