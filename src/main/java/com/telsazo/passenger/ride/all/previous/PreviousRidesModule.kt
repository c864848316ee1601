/*
 * Binds PreviousRidesPresenter as the contract's presenter, with one instance per fragment scope.
 */
package com.telsazo.passenger.ride.all.previous

import com.telsazo.common.graph.FragmentScoped

import dagger.Binds
import dagger.Module

@Module
abstract class PreviousRidesModule {

    @FragmentScoped
    @Binds
    abstract fun providePresenter(presenter: PreviousRidesPresenter): PreviousRidesContract.Presenter
}
