/*
 * Exposes the starting place, finishing place and optional schedule date given to its constructor
 * as named, fragment-scoped bindings, so the two PlaceData values can be told apart when injected.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.entity.PlaceData

import dagger.Module
import dagger.Provides

import java.util.Date

import javax.inject.Named

@Module
class RidePlacesModule(private val startingPlace: PlaceData,
                       private val finishingPlace: PlaceData,
                       private val scheduleDate: Date?
) {

    @Provides
    @Named("NAME_STARTING_PLACE")
    @FragmentScoped
    fun provideStartingPlace() = startingPlace

    @Provides
    @Named("NAME_FINISHING_PLACE")
    @FragmentScoped
    fun provideFinishingPlace() = finishingPlace

    /**
     * The date may be null, so this binding has a nullable type.
     */
    @Provides
    @Named("NAME_SCHEDULE_DATE")
    @FragmentScoped
    fun provideScheduleDate() = scheduleDate
}
