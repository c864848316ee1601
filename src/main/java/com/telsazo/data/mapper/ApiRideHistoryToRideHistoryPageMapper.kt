/*
 * Wraps one page of API ride history in a paginator Page: the RideHistory body holds the carbon
 * total and each ride mapped through the injected ride mapper, while PageData records current and
 * total pages.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiRide
import com.telsazo.data.entity.ApiRideHistory
import com.telsazo.entity.PageData
import com.telsazo.entity.Ride
import com.telsazo.entity.RideHistory
import com.telsazo.util.paginator.Page
import javax.inject.Inject

class ApiRideHistoryToRideHistoryPageMapper @Inject constructor(
    private val rideMapper: Mapper<ApiRide, Ride>
) : Mapper<ApiRideHistory, Page<RideHistory>> {

    override fun map(apiRideHistory: ApiRideHistory?): Page<RideHistory>? {
        // A null response gives null rather than an empty page, so callers must handle the missing
        // case themselves.
        return apiRideHistory?.run {
            Page(
                RideHistory(
                    carbonNotEmittedKg,
                    rides.map { rideMapper.map(it) }
                ),
                PageData(currentPage, totalPages)
            )
        }
    }
}
