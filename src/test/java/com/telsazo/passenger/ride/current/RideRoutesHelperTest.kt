/*
 * Checks how RideRoutesHelper recovers when a directions request or the passenger's location
 * fails. Each test queues its directions answers, taken one per request. IO and computation work
 * run inline, while results wait on a TestScheduler used as the main scheduler until update
 * triggers it. changes counts the change callback, and errors collects what the error callback
 * receives.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.directions.DirectionsRepository
import com.telsazo.directions.GetDirections
import com.telsazo.entity.Location
import com.telsazo.location.GetLocationUpdates
import com.telsazo.location.LocationRepository
import com.telsazo.ride.RideStandIn.CAMBUI
import com.telsazo.ride.RideStandIn.CENTRO
import com.telsazo.ride.RideStandIn.HOME
import com.telsazo.ride.RideStandIn.PARK
import com.telsazo.ride.aRide
import com.telsazo.ride.fake
import com.telsazo.util.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

/** RideRoutesHelper when the walking directions or the passenger's location fail. */
class RideRoutesHelperTest {

    private val walking = Location(-22.8915, -47.0490)
    private val failure = IOException("no directions")
    private val errors = mutableListOf<Throwable>()
    private val logged = mutableListOf<String>()
    private var changes = 0
    private val main = TestScheduler() // results come later on the main thread, as in the app
    private val schedulers = object : SchedulerProvider {
        override fun io() = Schedulers.trampoline()
        override fun main() = main
        override fun computation() = Schedulers.trampoline()
    }

    /**
     * Triggers the main scheduler after each update, so directions results queued there are
     * delivered before the test asserts.
     */
    private fun RideRoutesHelper.update(status: String) {
        updateRequest(aRide(status))
        main.triggerActions()
    }

    /** Directions answer the given walks in turn (a Throwable fails that request). */
    private fun helper(vararg walks: Any, locations: Observable<Location>? = null): RideRoutesHelper {
        // Each request takes the next answer in order. A request beyond the list makes
        // iterator.next() throw NoSuchElementException.
        val answers = walks.iterator()
        val directions = fake<DirectionsRepository> { _, _ ->
            answers.next().let { if (it is Throwable) Single.error(it) else Single.just(it) }
        }
        return RideRoutesHelper(GetDirections(directions), schedulers, fake(logged), { changes++ }, { errors.add(it) },
            locations?.let { GetLocationUpdates(fake<LocationRepository> { _, _ -> it }) }, { true })
    }

    @Test
    fun aFailedWalkToThePickUpKeepsTheStraightLineAndIsAskedAgainNextTime() {
        val route = listOf(HOME, Location(-22.9066, -47.0625), CENTRO)
        // For "requested", the pick-up walk gets the failure and a second request takes [CAMBUI,
        // PARK]. The repeat on "bound" gets route. changes counts the two answered requests.
        val helper = helper(failure, listOf(CAMBUI, PARK), route)
        helper.update("requested")
        assertEquals(listOf(failure), errors)
        assertEquals(listOf(HOME, CENTRO), helper.pickUpRoute)

        helper.update("bound")
        assertEquals(route, helper.pickUpRoute)
        assertEquals(2, changes)
    }

    @Test
    fun aFailedWalkFromWhereThePassengerIsKeepsTheKnownOne() {
        // The first failure, for the pick-up walk, reaches the error callback. The second, for the
        // walk from the passenger's location, is only logged, and the known finish route stays.
        val helper = helper(failure, failure, locations = Observable.just(walking))
        helper.update("finished")
        assertEquals(listOf(failure), errors) // the walk to the pick-up, no more of use
        assertEquals(listOf(CAMBUI, PARK), helper.finishRoute)
        assertEquals(walking, helper.lastKnownUserLocation)
        assertEquals(listOf("e"), logged)
        assertEquals(1, changes)
    }

    @Test
    fun noLocationIsAnError() {
        val helper = helper(listOf(HOME, CENTRO), locations = Observable.error(failure))
        helper.update("finished")
        assertEquals(listOf(failure), errors)
        assertEquals(listOf(CAMBUI, PARK), helper.finishRoute)
    }

    @Test
    fun theWalkFromWhereThePassengerIsIsAskedAgainAfterAFailureAndAfterThirtyMetresInShortSteps() {
        val steps = PublishSubject.create<Location>()
        val first = listOf(walking, CENTRO, PARK)
        val second = listOf(walking, HOME, PARK)
        val helper = helper(listOf(HOME, CENTRO), failure, first, second, locations = steps)
        helper.update("finished")
        // Fixes come 20 m apart. The 0 m fix gets the failure, and the 20 m fix is asked again
        // because of it and gets first. second can only come once a later fix has added up to 30
        // m.
        for (metres in 0..60 step 20) { // 0.000009 degrees of latitude to the metre
            steps.onNext(Location(walking.lat + metres * 0.000009, walking.lng))
            main.triggerActions()
        }
        assertEquals(second, helper.finishRoute)
    }
}
