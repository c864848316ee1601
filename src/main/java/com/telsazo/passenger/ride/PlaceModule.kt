/*
 * Provides the current-place, place-suggestion and single-place use cases, all built over one
 * injected PlaceRepository. Activity scope makes Dagger reuse each instance within the component
 * that installs this module, so every consumer there shares the same objects.
 */
package com.telsazo.passenger.ride

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.place.GetCurrentPlace
import com.telsazo.place.GetPlace
import com.telsazo.place.GetPlaceSuggestions
import com.telsazo.place.PlaceRepository
import dagger.Module
import dagger.Provides

@Module
class PlaceModule {

    @ActivityScoped
    @Provides
    fun provideGetCurrentPlace(placeRepository: PlaceRepository): GetCurrentPlace {
        return GetCurrentPlace(placeRepository)
    }

    @ActivityScoped
    @Provides
    fun provideGetPlaceSuggestions(placeRepository: PlaceRepository): GetPlaceSuggestions {
        return GetPlaceSuggestions(placeRepository)
    }

    @ActivityScoped
    @Provides
    fun provideGetPlace(placeRepository: PlaceRepository): GetPlace {
        return GetPlace(placeRepository)
    }

}
