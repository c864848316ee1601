/*
 * Dagger module that binds ScheduleRidePresenter as the contract's presenter, one instance per
 * fragment scope.
 */
package com.telsazo.passenger.ride.start.schedule

import com.telsazo.common.graph.FragmentScoped

import dagger.Binds
import dagger.Module

@Module
abstract class ScheduleRideModule {

    @Binds @FragmentScoped
    abstract fun providePresenter(scheduleRidePresenter: ScheduleRidePresenter): ScheduleRideContract.Presenter

}
