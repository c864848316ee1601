/*
 * Stores a card's brand display data, masked digit groups and last update time.
 */
package com.telsazo.entity

import java.util.Date

data class CreditCard(
    val brandThumbnailUrl: String,
    val brandName: String,
    val firstSixDigits: String,
    val lastFourDigits: String,
    val updatedAt: Date
)
