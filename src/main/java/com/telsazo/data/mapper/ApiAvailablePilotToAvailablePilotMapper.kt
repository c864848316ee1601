/*
 * Builds a domain AvailablePilot from an API pilot record, copying its id and name and packing the
 * separate lat and lng values into one Location.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiAvailablePilot
import com.telsazo.entity.AvailablePilot
import com.telsazo.entity.Location
import javax.inject.Inject

class ApiAvailablePilotToAvailablePilotMapper @Inject constructor() : Mapper<ApiAvailablePilot, AvailablePilot> {

    override fun map(apiAvailablePilot: ApiAvailablePilot): AvailablePilot {
        return AvailablePilot(
            apiAvailablePilot.id,
            apiAvailablePilot.name,
            Location(apiAvailablePilot.lat, apiAvailablePilot.lng)
        )
    }

}
