/*
 * Wraps one page of API ride summary data in a paginator Page. The RidesSummary body carries the
 * period value, the mp and fee amounts received and pending, and each ride converted in order by
 * the injected ride mapper; PageData holds current and total page numbers.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiRide
import com.telsazo.data.entity.ApiRidesSummary
import com.telsazo.entity.PageData
import com.telsazo.entity.Ride
import com.telsazo.entity.RidesSummary
import com.telsazo.util.paginator.Page
import javax.inject.Inject

class ApiRidesSummaryToRidesSummaryPageMapper @Inject constructor(
    private val rideMapper: Mapper<ApiRide, Ride>
) : Mapper<ApiRidesSummary, Page<RidesSummary>> {

    override fun map(apiRidesSummary: ApiRidesSummary?): Page<RidesSummary>? {
        // A null input yields null instead of an empty page.
        return apiRidesSummary?.run {
            Page(
                RidesSummary(
                    periodValue,
                    mpReceived,
                    feeReceived,
                    mpPending,
                    feeToReceive,
                    rides.map { rideMapper.map(it) }
                ),
                PageData(currentPage, totalPages)
            )
        }
    }
}
