/*
 * Binds RidesPresenter as the Presenter, with one instance per activity-scoped RidesComponent.
 */
package com.telsazo.passenger.ride.all

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class RidesModule {

    @ActivityScoped
    @Binds
    abstract fun providePresenter(presenter: RidesPresenter): RidesContract.Presenter
}
