/*
 * Holds one ride's state as a data class: a status string, addresses and locations along the
 * route, estimated and final values, scheduling dates and fee details, most of them nullable. Only
 * pickUpAddress and pickUpLocation can be reassigned after construction, and pickUpLocation is the
 * only location that can never be null. The companion object supplies the status strings and other
 * constants, and isVoucherRide is recomputed from discountValue on each read.
 */
package com.telsazo.entity

import java.util.Date

/**
 * All constructor parameters take part in the generated equals, hashCode and copy, so changing
 * pickUpAddress or pickUpLocation in place changes the object's hash.
 */
data class Ride constructor(val id: Long,
                            val status: String,
                            val endDate: Date?,
                            val passenger: UserInfo?,
                            val pilot: UserInfo?,
                            val startingAddress: String?,
                            val startingLocation: Location?,
                            var pickUpAddress: String?,
                            var pickUpLocation: Location,
                            val pickUpWeather: String?,
                            val dropOffAddress: String?,
                            val dropOffLocation: Location?,
                            val dropOffWeather: String?,
                            val finishingAddress: String?,
                            val finishingLocation: Location?,
                            val estimatedValue: Float?,
                            val estimatedValueTop: Float?,
                            val estimatedValueDiscounted: Float?,
                            val estimatedValueTopDiscounted: Float?,
                            val estimatedDistanceMeters: Float?,
                            val estimatedTimeMinutes: Float?,
                            val scheduledDate: Date?,
                            val scheduledDateSoon: Boolean?,
                            val callExpirationDate: Date?,
                            val actualDropOffLocation: Location?,
                            val dropOffPointTime: Date?,
                            val finalDistanceMeters: Float?,
                            val finalValue: Float?,
                            val carbonNotEmittedKg: Float?,
                            val rideExpired: Boolean?,
                            val chargeableValue: Float?,
                            val discountValue: Float?,
                            val driverReceived: Float?,
                            val driverFeeAmout: Float?,
                            val isPlanRide: Boolean?,
                            val planRidesAvailable: Number?,
                            val feeChargeableValue: Float?,
                            val feeDescription: String?) {

  // Returns true only for a non-null, strictly positive discountValue. For example, null gives
  // false, 0f gives false and 2.5f gives true.
  val isVoucherRide: Boolean
    get() {
      var result = false
      // The smart cast from Float? to Float works because discountValue is a val, so the null
      // check still holds for the comparison.
      if (discountValue != null && discountValue > 0) {
        result = true
      }
      return result
    }

  companion object {
    /**
     * The status property holds plain strings, so it can be compared with these constants. Nothing
     * in this class checks that status is one of them.
     */
    const val REQUESTED = "requested"
    const val OPEN = "open"
    const val SCHEDULING = "scheduling"
    const val SCHEDULED = "scheduled"
    const val BOUND = "bound"
    const val EMBARKING = "embarking"
    const val RUNNING = "running"
    const val FINISHED = "finished"
    const val PENDING_PAYMENT = "pending_payment"
    const val CANCELLED_BY_DRIVER = "cancelled_by_driver"
    const val CANCELLED_BY_CLIENT = "cancelled_by_client"
    const val CANCEL_PASSENGER_GAVE_UP = "passenger_gave_up"
    const val CANCEL_CANT_START_RIDE = "cant_start_ride"
    const val CANCEL_FORGOT_TO_START = "forgot_to_start"
    const val CANCEL_COURTESY = "courtesy"
    const val CANCEL_OTHER = "other"
    /**
     * The value is 10000 milliseconds, which is ten seconds.
     */
    const val TRACKS_INTERVAL_MILLIS = 10000L
    const val FEE_PHONE = "phone_rent"
    const val FEE_BIKE = "bike_rent"
    const val FEE_SHIFT = "shift_work"
  }
}
