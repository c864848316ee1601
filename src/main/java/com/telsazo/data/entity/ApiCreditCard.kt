/*
 * Holds a saved card as Gson reads it from JSON, mapping each snake_case key onto a property.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * As a plain class, two cards with equal fields are still unequal under ==. brandName is filled
 * from the payment_method_id key.
 */
class ApiCreditCard(@SerializedName("card_thumbnail")
                             val brandThumbnailUrl: String,

                             @SerializedName("payment_method_id")
                             val brandName: String,

                             @SerializedName("first_six_digits")
                             val firstSixDigits: String,

                             @SerializedName("last_four_digits")
                             val lastFourDigits: String,

                             @SerializedName("updated_at")
                             val updatedAt: Date)
