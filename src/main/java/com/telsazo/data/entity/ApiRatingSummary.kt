/*
 * Holds rating totals read from JSON: an average, a ride count, a ratings count and a five-star
 * count.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName

/**
 * As a data class, summaries with the same four values compare equal and share a hashCode.
 */
data class ApiRatingSummary(@SerializedName("average")
                                     val average: Float,

                                     @SerializedName("rides")
                                     val rides: Int,

                                     @SerializedName("ratings_count")
                                     val ratingsCount: Int,

                                     @SerializedName("five_stars_count")
                                     val fiveStarsCount: Int)
