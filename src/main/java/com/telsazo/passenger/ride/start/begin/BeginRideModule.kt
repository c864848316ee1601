/*
 * Binds BeginRidePresenter as the fragment-scoped BeginRideContract.Presenter implementation for
 * Dagger injection.
 */
package com.telsazo.passenger.ride.start.begin

import com.telsazo.common.graph.FragmentScoped
import dagger.Binds
import dagger.Module

@Module
abstract class BeginRideModule {

    @FragmentScoped
    @Binds
    abstract fun providePresenter(beginRidePresenter: BeginRidePresenter): BeginRideContract.Presenter

}
