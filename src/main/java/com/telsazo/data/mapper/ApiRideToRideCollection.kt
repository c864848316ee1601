/*
 * Maps a list of API rides into domain Ride objects, one per element in input order, by delegating
 * each to the injected ride mapper.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiRide
import com.telsazo.entity.Ride
import javax.inject.Inject

class ApiRideToRideCollection @Inject constructor(
    private val rideMapper: Mapper<ApiRide, Ride>
) : CollectionMapper<ApiRide, Ride> {

    override fun mapCollection(collection: List<ApiRide>): List<Ride> {
        // Each element goes into a fresh ArrayList, so an empty input gives an empty list.
        return collection.mapTo(ArrayList<Ride>()) { rideMapper.map(it) }
    }

}
