/*
 * Gets the available pilots from the API client and turns the whole response list into domain
 * pilots with the injected collection mapper.
 */
package com.telsazo.data.repository

import com.telsazo.availablePilot.AvailablePilotRepository
import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiAvailablePilot
import com.telsazo.data.mapper.CollectionMapper
import com.telsazo.entity.AvailablePilot
import io.reactivex.Single
import javax.inject.Inject

class DefaultAvailablePilotRepository @Inject constructor(
    val apiClient: ApiClient,
    val collectionMapper: CollectionMapper<ApiAvailablePilot, AvailablePilot>
) :
    AvailablePilotRepository {

    override fun getAvailablePilots(): Single<List<AvailablePilot>> {
        // Mapping runs inside the Single, so a mapper exception reaches subscribers as an error,
        // just like a failed request.
        return apiClient.getAvailablePilots().map {
            collectionMapper.mapCollection(it)
        }
    }
}
