/*
 * Holds one ride as the API returns it. Gson maps each snake_case JSON key onto a Kotlin property
 * through @SerializedName. Several properties are named differently from their keys: client and
 * driver become passengerInfo and pilotInfo, distance and value become finalDistanceMeters and
 * finalValue, and carbon_credit becomes carbonNotEmittedKg. Both nested user objects are parsed
 * into ApiUserInfo. As a data class it gets value equality, copy and toString over all listed
 * fields.
 */
package com.telsazo.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only id, status and the pick-up latitude and longitude are declared non-null, so callers must
 * null-check every other field. Dates are parsed with the date format of whichever Gson instance
 * reads the JSON. planRidesAvailable is typed as Number, so a caller converts it before use, for
 * example with toInt().
 */
data class ApiRide(
    @SerializedName("id")
    val id: Long,
    @SerializedName("status")
    val status: String,
    @SerializedName("ended_at")
    val endDate: Date?,
    @SerializedName("client")
    val passengerInfo: ApiUserInfo?,
    @SerializedName("driver")
    val pilotInfo: ApiUserInfo?,
    @SerializedName("starting_point_address")
    val startingPointAddress: String?,
    @SerializedName("starting_point_lat")
    val startingPointLat: Double?,
    @SerializedName("starting_point_lng")
    val startingPointLng: Double?,
    @SerializedName("finishing_point_address")
    val finishingPointAddress: String?,
    @SerializedName("finishing_point_lat")
    val finishingPointLat: Double?,
    @SerializedName("finishing_point_lng")
    val finishingPointLng: Double?,
    @SerializedName("pick_up_point_address")
    val pickUpPointAddress: String?,
    @SerializedName("pick_up_point_lat")
    val pickUpPointLat: Double,
    @SerializedName("pick_up_point_lng")
    val pickUpPointLng: Double,
    @SerializedName("drop_off_point_address")
    val dropOffPointAddress: String?,
    @SerializedName("drop_off_point_lat")
    val dropOffPointLat: Double?,
    @SerializedName("drop_off_point_lng")
    val dropOffPointLng: Double?,
    @SerializedName("pick_up_point_weather")
    val pickUpPointWeather: String?,
    @SerializedName("drop_off_point_weather")
    val dropOffPointWeather: String?,
    @SerializedName("estimated_value")
    val estimatedValue: Float?,
    @SerializedName("estimated_value_top")
    val estimatedValueTop: Float?,
    @SerializedName("estimated_value_discounted")
    val estimatedValueDiscounted: Float?,
    @SerializedName("estimated_value_top_discounted")
    val estimatedValueTopDiscounted: Float?,
    @SerializedName("estimated_distance")
    val estimatedDistanceMeters: Float?,
    @SerializedName("estimated_time_in_mins")
    val estimatedTimeMinutes: Float?,
    @SerializedName("scheduled_to")
    val scheduledDate: Date?,
    @SerializedName("is_coming_soon")
    val scheduledDateSoon: Boolean?,
    @SerializedName("call_expiration")
    val callExpirationDate: Date?,
    @SerializedName("actual_drop_off_point_lat")
    val actualDropOffPointLat: Double?,
    @SerializedName("actual_drop_off_point_lng")
    val actualDropOffPointLng: Double?,
    @SerializedName("drop_off_point_time")
    val dropOffPointTime: Date?,
    @SerializedName("distance")
    val finalDistanceMeters: Float?,
    @SerializedName("value")
    val finalValue: Float?,
    @SerializedName("carbon_credit")
    val carbonNotEmittedKg: Float?,
    @SerializedName("ride_expired")
    val rideExpired: Boolean?,
    @SerializedName("chargeable_value")
    val chargeableValue: Float?,
    @SerializedName("discount_value")
    val discountValue: Float?,
    @SerializedName("driver_received")
    val driverReceived: Float?,
    @SerializedName("fee_amount")
    val driverFeeAmount: Float?,
    @SerializedName("is_plan_ride")
    val isPlanRide: Boolean?,
    @SerializedName("plan_rides_available")
    val planRidesAvailable: Number?,
    @SerializedName("fee_chargeable_value")
    val feeChargeableValue: Float?,
    @SerializedName("fee_description")
    val feeDescription: String?
)
