/*
 * Fetches the last known location by delegating directly to the repository's Single.
 */
package com.telsazo.location

import com.telsazo.entity.Location
import io.reactivex.Single

class GetLastKnownLocation(private val locationRepository: LocationRepository) {
	fun execute(): Single<Location> {
		return locationRepository.getLastKnownLocation()
	}
}
