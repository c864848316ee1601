/*
 * Maps an API point of interest to a domain PointOfInterest, copying id, name, address, lat and
 * lng directly, without grouping coordinates into a Location; null returns null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiPointOfInterest
import com.telsazo.entity.PointOfInterest
import javax.inject.Inject

class ApiPointOfInterestToPointOfInterestMapper @Inject constructor() : Mapper<ApiPointOfInterest, PointOfInterest> {

    override fun map(apiPointOfInterest: ApiPointOfInterest?): PointOfInterest? {
        return apiPointOfInterest?.run {
            PointOfInterest(id, name, address, lat, lng)
        }
    }

}
