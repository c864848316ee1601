/*
 * Reads the rating summary from the API client and converts it with the injected mapper, emitting
 * the result as a single-value Rx stream.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiRatingSummary
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.RatingSummary
import com.telsazo.rating.RatingRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultRatingRepository @Inject constructor(
    val apiClient: ApiClient,
    val mapper: Mapper<ApiRatingSummary, RatingSummary>
): RatingRepository {

    override fun getRating(): Single<RatingSummary> {
        return apiClient.ratingSummary.map(mapper::map)
    }
}
