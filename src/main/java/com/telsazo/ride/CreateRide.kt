/*
 * Creates a ride through the ride repository in one of two ways: with start and finish places plus
 * pick-up and drop-off locations, or from a pick-up location alone.
 */
package com.telsazo.ride

import com.telsazo.entity.Location
import com.telsazo.entity.PlaceData
import com.telsazo.entity.Ride
import io.reactivex.Single

class CreateRide(private val rideRepository: RideRepository) {

    fun execute(startingPlace: PlaceData,
                finishingPlace: PlaceData,
                pickUpLocation: Location,
                dropOffLocation: Location
    ): Single<Ride> {
        return rideRepository.createRide(startingPlace, finishingPlace, pickUpLocation, dropOffLocation)
    }

    /**
     * This overload is for rides with no destination and uses the repository's separate call for
     * that case.
     */
    fun execute(pickUpLocation: Location): Single<Ride> {
        return rideRepository.createRideNoDestination(pickUpLocation)
    }
}
