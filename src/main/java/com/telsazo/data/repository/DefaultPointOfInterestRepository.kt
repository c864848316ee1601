/*
 * Fetches points of interest from the API client and converts each element with the injected
 * mapper, keeping the list order, so an empty response gives an empty list.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiPointOfInterest
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.PointOfInterest
import com.telsazo.points.PointOfInterestRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultPointOfInterestRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val mapper: Mapper<ApiPointOfInterest, PointOfInterest>
) : PointOfInterestRepository {

    override fun getPointsOfInterest(): Single<List<PointOfInterest>> {
        return apiClient.getPointsOfInterest().map { it.map { point -> mapper.map(point) } }
    }
}
