/*
 * Runs PilotLocationHandler on virtual time. The computation scheduler is swapped for a
 * TestScheduler, so advanceTimeBy fires its polls. The repository fake answers each poll with the
 * next queued failure or location. The single scenario checks three things: a failed poll warns,
 * logs and stops polling; a later ride update restarts it; and a running ride is not polled.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.entity.Location
import com.telsazo.ride.GetLatestDriverLocation
import com.telsazo.ride.Now
import com.telsazo.ride.RideRepository
import com.telsazo.ride.aRide
import com.telsazo.ride.fake
import io.reactivex.Single
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

/** PilotLocationHandler asks every 5 s where the driver is, while he comes; a failure warns and stops until the next ride update. */
class PilotLocationHandlerTest {

    /**
     * Installed when the test instance is built, before the handler exists, and undone in
     * realClock so later tests get real schedulers.
     */
    private val clock = TestScheduler().also { clock -> RxJavaPlugins.setComputationSchedulerHandler { clock } }
    private val answers = mutableListOf<Any>(IOException("offline"), Location(-22.9050, -47.06), Location(-22.9052, -47.0602))
    private val located = mutableListOf<Location>()
    private val warnings = mutableListOf<String>()
    private val logged = mutableListOf<String>()
    private val handler = PilotLocationHandler(Now, GetLatestDriverLocation(fake<RideRepository> { _, _ ->
        answers.removeAt(0).let { if (it is Throwable) Single.error<Location>(it) else Single.just(it) }
    }), fake(), fake(logged), { located.add(it) }, { warnings.add(it) })

    @After
    fun realClock() = RxJavaPlugins.reset()

    @Test
    fun aFailureWarnsAndTheNextUpdateAsksAgainUntilTheRideRuns() {
        handler.setRide(aRide("bound"))
        // Ten seconds would allow two polls, but only the failing one runs. Polling stops after
        // it, so nothing is located and both locations are still queued.
        clock.advanceTimeBy(10, TimeUnit.SECONDS)
        assertEquals(listOf("rideFailedToGetLatestTrack"), warnings)
        assertEquals(listOf("e"), logged)
        assertEquals(emptyList<Location>(), located)

        handler.setRide(aRide("embarking"))
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        assertEquals(listOf(Location(-22.9050, -47.06)), located)

        handler.setRide(aRide("running"))
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        // The running ride asks nothing more, so the last queued location is never taken and no
        // new warning appears.
        assertEquals(1, located.size)
        assertEquals(1, warnings.size)
    }
}
