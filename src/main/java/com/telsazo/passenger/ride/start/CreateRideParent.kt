package com.telsazo.passenger.ride.start

/**
 * Implemented by whatever host needs to hear that a ride has started.
 */
interface CreateRideParent {
  /**
   * Must be called when a ride starts
   *
   */
  fun notifyRideStarted()
}
