/*
 * Holds a float average rating with ride, rating and five-star counts as one immutable value.
 */
package com.telsazo.entity

data class RatingSummary(
    val average: Float,
    val rides: Int,
    val ratingsCount: Int,
    val fiveStarsCount: Int
)
