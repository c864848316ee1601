/*
 * Binds RideFinishedPresenter as the activity-scoped Presenter, so one instance serves the
 * component.
 */
package com.telsazo.passenger.ride.finished

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class RideFinishedModule {
    @Binds @ActivityScoped abstract fun providePresenter(rideFinishedPresenter: RideFinishedPresenter): RideFinishedContract.Presenter
}
