/*
 * Translates a full API ride record into the domain Ride, passing most fields straight through,
 * converting passenger and pilot info with the injected user-info mapper, and grouping each
 * lat/lng pair into a Location. Arguments are positional, so their order here must match the Ride
 * constructor's parameter order.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiRide
import com.telsazo.data.entity.ApiUserInfo
import com.telsazo.entity.Location
import com.telsazo.entity.Ride
import com.telsazo.entity.UserInfo
import javax.inject.Inject

class ApiRideToRideMapper @Inject constructor(
    private val userInfoMapper: Mapper<ApiUserInfo, UserInfo>
) : Mapper<ApiRide, Ride> {

    override fun map(apiRide: ApiRide?): Ride? {
        // The pick-up point is built with Location directly, while starting, drop-off, finishing
        // and actual drop-off points go through buildLocation, so only those can come out null
        // when a coordinate is missing; a null apiRide returns null.
        return apiRide?.run {
            Ride(
                id,
                status,
                endDate,
                userInfoMapper.map(passengerInfo),
                userInfoMapper.map(pilotInfo),
                startingPointAddress,
                buildLocation(startingPointLat, startingPointLng),
                pickUpPointAddress,
                Location(pickUpPointLat, pickUpPointLng),
                pickUpPointWeather,
                dropOffPointAddress,
                buildLocation(dropOffPointLat, dropOffPointLng),
                dropOffPointWeather,
                finishingPointAddress,
                buildLocation(finishingPointLat, finishingPointLng),
                estimatedValue,
                estimatedValueTop,
                estimatedValueDiscounted,
                estimatedValueTopDiscounted,
                estimatedDistanceMeters,
                estimatedTimeMinutes,
                scheduledDate,
                scheduledDateSoon,
                callExpirationDate,
                buildLocation(actualDropOffPointLat, actualDropOffPointLng),
                dropOffPointTime,
                finalDistanceMeters,
                finalValue,
                carbonNotEmittedKg,
                rideExpired,
                chargeableValue,
                discountValue,
                driverReceived,
                driverFeeAmount,
                isPlanRide,
                planRidesAvailable,
                feeChargeableValue,
                feeDescription
            )
        }
    }

    /**
     * Gives a Location only when both coordinates are present: lat 1.5 with lng null yields null,
     * while lat 1.5 with lng 2.0 yields Location(1.5, 2.0).
     */
    private fun buildLocation(lat: Double?, lng: Double?): Location? {
        if (lat == null || lng == null) {
            return null
        }
        return Location(lat, lng)
    }

}
