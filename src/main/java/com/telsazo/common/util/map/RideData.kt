/*
 * Holds the optional routes and points of a ride map; simpleRoute builds a two-point route when
 * both ends are known.
 */
package com.telsazo.common.util.map

import com.telsazo.entity.Location

class RideData(
        val startingRoute: List<Location>? = null,
        val finishingRoute: List<Location>? = null,
        val startingLocation: Location? = null,
        val pickUpLocation: Location? = null,
        val dropOffLocation: Location? = null,
        val finishingLocation: Location? = null,
        val telsazoLogoLocation: Location? = null) {

    companion object {
        /**
         * Gives null rather than a one-point list when either end is missing, matching the
         * nullable route fields.
         */
        fun simpleRoute(pointA: Location?, pointB: Location?): List<Location>? {
            return if (pointA == null || pointB == null) {
                null
            } else {
                listOf(pointA, pointB)
            }
        }
    }
}
