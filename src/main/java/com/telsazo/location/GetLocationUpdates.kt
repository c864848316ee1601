/*
 * Streams location updates by delegating directly to the repository's Observable, adding no logic.
 */
package com.telsazo.location

import com.telsazo.entity.Location
import io.reactivex.Observable

class GetLocationUpdates(private val locationRepository: LocationRepository) {
	fun execute(): Observable<Location> {
		return locationRepository.getLocationUpdates()
	}
}
