/*
 * Derives ride state flags from the status string and nullable fields; a null flag counts as
 * false.
 */
package com.telsazo.ride

import com.telsazo.entity.Ride

class RideRules(private val ride: Ride) {

  /**
   * Only rides with a requested or scheduling status can be expired.
   */
  val expired: Boolean get() = (
      (ride.status == "requested" || ride.status == "scheduling") &&
          (ride.rideExpired ?: false)
      )

  val cancelled: Boolean get() =
      ride.status == "cancelled_by_client" || ride.status == "cancelled_by_driver"

  val comingSoon: Boolean get() = ride.scheduledDateSoon == true

  fun getShouldSendTracks() = ride.status == "running"
}
