/*
 * Binds ShowRoutesPresenter as the Presenter implementation, so one instance is shared within each
 * activity scope.
 */
package com.telsazo.passenger.route.show

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class ShowRoutesModule {
    @ActivityScoped
    @Binds
    abstract fun providesPrensenter(presenter: ShowRoutesPresenter): ShowRoutesContract.Presenter
}
