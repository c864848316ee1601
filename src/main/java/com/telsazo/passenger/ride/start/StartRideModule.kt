/*
 * Binds StartRidePresenter as the fragment-scoped StartRideContract.Presenter, so each component
 * has one presenter instance.
 */
package com.telsazo.passenger.ride.start

import com.telsazo.common.graph.FragmentScoped
import dagger.Binds
import dagger.Module

@Module
abstract class StartRideModule {
  @FragmentScoped
  @Binds
  abstract fun providePresenter(startRidePresenter: StartRidePresenter): StartRideContract.Presenter

}
