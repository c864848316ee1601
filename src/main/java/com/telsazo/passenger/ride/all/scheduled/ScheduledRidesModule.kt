/*
 * Binds ScheduledRidesPresenter as the contract's presenter, so each fragment scope gets one
 * shared instance.
 */
package com.telsazo.passenger.ride.all.scheduled

import com.telsazo.common.graph.FragmentScoped

import dagger.Binds
import dagger.Module

@Module
abstract class ScheduledRidesModule {

    @FragmentScoped
    @Binds
    abstract fun providePresenter(presenter: ScheduledRidesPresenter): ScheduledRidesContract.Presenter
}
