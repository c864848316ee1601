/*
 * Binds RideScheduledPresenter as the Presenter, one instance per activity scope.
 */
package com.telsazo.passenger.ride.scheduled

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class RideScheduledModule {

    @Binds
    @ActivityScoped
    abstract fun providePresenter(presenter: RideScheduledPresenter): RideScheduledContract.Presenter

}
