/*
 * Contract for a location source: continuous updates, a one-shot last known fix, and two exception
 * types.
 */
package com.telsazo.location

import com.telsazo.entity.Location
import io.reactivex.Observable
import io.reactivex.Single

interface LocationRepository {
	fun getLocationUpdates(): Observable<Location>
	fun getLastKnownLocation(): Single<Location>
	class LocationNotFoundException : Exception()
	class GetLocationFailedException : Exception()
}
