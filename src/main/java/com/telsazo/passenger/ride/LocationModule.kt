/*
 * Provides the last-known-location and location-updates use cases, each built over the injected
 * LocationRepository. Activity scope makes Dagger create each one once per component that installs
 * this module.
 */
package com.telsazo.passenger.ride

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.location.GetLastKnownLocation
import com.telsazo.location.GetLocationUpdates
import com.telsazo.location.LocationRepository
import dagger.Module
import dagger.Provides

@Module
class LocationModule {

    @ActivityScoped
    @Provides
    fun provideGetLastKnownLocation(locationRepository: LocationRepository): GetLastKnownLocation {
        return GetLastKnownLocation(locationRepository)
    }

    @ActivityScoped
    @Provides
    fun provideGetLocationUpdates(locationRepository: LocationRepository): GetLocationUpdates {
        return GetLocationUpdates(locationRepository)
    }

}
