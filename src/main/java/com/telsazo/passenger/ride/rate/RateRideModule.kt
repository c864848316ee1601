/*
 * Binds RateRidePresenter as the contract's Presenter, with one instance per activity scope.
 */
package com.telsazo.passenger.ride.rate

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class RateRideModule {

    @ActivityScoped
    @Binds
    abstract fun providePresenter(presenter: RateRidePresenter) : RateRideContract.Presenter
}
