package com.telsazo.ride

import com.telsazo.entity.Ride

class RideRules(private val ride: Ride) {

  /**
   * A null rideExpired counts as false; only requested or scheduling rides can expire.
   */
  fun getExpired(): Boolean = (
      (ride.status == "requested" || ride.status == "scheduling") &&
          (ride.rideExpired ?: false)
      )

  fun getCancelled(): Boolean =
      ride.status == "cancelled_by_client" || ride.status == "cancelled_by_driver"

  fun getComingSoon(): Boolean = ride.scheduledDateSoon == true

  fun getShouldSendTracks() = ride.status == "running"
}
