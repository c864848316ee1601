/*
 * Pairs a user with an optional ride, which is null when there is none.
 */
package com.telsazo.entity

data class UserAndMaybeRide(val user: User, val ride: Ride?)
