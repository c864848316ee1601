/*
 * Defines a sink that logs analytics events by name, plus event names for destination selection
 * and ride start, scheduled or immediate.
 */
package com.telsazo.common.util.analytics

interface AnalyticsEvents {
    fun log(event: String)

    companion object {
        const val SELECT_DESTINATION_SCHEDULED = "select_dest_scheduled"
        const val SELECT_DESTINATION_NOW = "select_dest_now"
        const val START_RIDE_SCHEDULED = "start_ride_scheduled"
        const val START_RIDE_NOW = "start_ride_now"
    }
}
