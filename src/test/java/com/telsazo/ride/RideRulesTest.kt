/*
 * Checks RideRules' flags across every ride status by building one ride per status from aRide and
 * keeping the statuses where a flag holds. Whether a ride is expired or coming soon also depends
 * on fields that the server sets.
 */
package com.telsazo.ride

import org.junit.Assert.assertEquals
import org.junit.Test

class RideRulesTest {

    /**
     * Returns the matching statuses in this list's order, so expected lists must follow it.
     */
    private fun statusesWhere(rule: (RideRules) -> Boolean, change: (String) -> com.telsazo.entity.Ride) =
        listOf("open", "requested", "scheduling", "scheduled", "bound", "embarking", "running", "finished", "pending_payment",
            "cancelled_by_client", "cancelled_by_driver").filter { rule(RideRules(change(it))) }

    @Test
    fun onlyACallStillLookingForADriverExpires() {
        // Even with rideExpired set on all of them, only these two count.
        assertEquals(listOf("requested", "scheduling"), statusesWhere({ it.expired }) { aRide(it).copy(rideExpired = true) })
        assertEquals(emptyList<String>(), statusesWhere({ it.expired }) { aRide(it) }) // not said: not expired
    }

    @Test
    fun cancelledByEitherSide() {
        assertEquals(listOf("cancelled_by_client", "cancelled_by_driver"), statusesWhere({ it.cancelled }) { aRide(it) })
    }

    @Test
    fun comingSoonOnlyWhenTheServerSaysSo() {
        assertEquals(true, RideRules(aRide("scheduled").copy(scheduledDateSoon = true)).comingSoon)
        assertEquals(false, RideRules(aRide("scheduled").copy(scheduledDateSoon = false)).comingSoon)
        // Leaving the field unset gives false.
        assertEquals(false, RideRules(aRide("scheduled")).comingSoon)
    }

    @Test
    fun tracksAreSentOnlyWhileRunning() {
        assertEquals(listOf("running"), statusesWhere({ it.getShouldSendTracks() }) { aRide(it) })
    }
}
