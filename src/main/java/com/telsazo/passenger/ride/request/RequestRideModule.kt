/*
 * Binds both presenter implementations to their contract interfaces with activity scope, so each
 * component using this module creates at most one of each and shares it among all injections.
 */
package com.telsazo.passenger.ride.request

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract

import dagger.Binds
import dagger.Module

@Module
abstract class RequestRideModule {

    @ActivityScoped
    @Binds
    abstract fun provideRequestRidePresenter(
            requestRidePresenter: RequestRidePresenter): RequestRideContract.Presenter

    @ActivityScoped
    @Binds
    abstract fun providePlaceSuggestionsPresenter(
            placeSuggestionsPresenter: PlaceSuggestionsPresenter): PlaceSuggestionsContract.Presenter
}
