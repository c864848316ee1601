/*
 * Turns a list of API available-pilot records into domain AvailablePilot objects by handing each
 * one to the injected single-item mapper.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiAvailablePilot
import com.telsazo.entity.AvailablePilot
import javax.inject.Inject

class ApiAvailablePilotToAvailablePilotCollection @Inject constructor(
    private val availablePilotMapper: Mapper<ApiAvailablePilot, AvailablePilot>
) : CollectionMapper<ApiAvailablePilot, AvailablePilot> {

    override fun mapCollection(collection: List<ApiAvailablePilot>): List<AvailablePilot> {
        // mapTo fills a fresh ArrayList, so the output keeps input order and size, and an empty
        // input gives an empty list.
        return collection.mapTo(ArrayList<AvailablePilot>()) { availablePilotMapper.map(it) }
    }

}
