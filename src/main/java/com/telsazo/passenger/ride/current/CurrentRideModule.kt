/*
 * Binds CurrentRidePresenter as the contract's Presenter, one instance per fragment-scoped
 * component.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.common.graph.FragmentScoped
import dagger.Binds
import dagger.Module

@Module
abstract class CurrentRideModule {

    @FragmentScoped
    @Binds
    abstract fun providePresenter(currentRidePresenter: CurrentRidePresenter): CurrentRideContract.Presenter
}
