/*
 * Lets Dagger inject DashboardPresenter wherever the contract's Presenter is requested, one
 * instance per activity scope.
 */
package com.telsazo.passenger.dashboard

import com.telsazo.common.graph.ActivityScoped

import dagger.Binds
import dagger.Module

@Module
abstract class DashboardModule {

    @ActivityScoped
    @Binds
    abstract fun providePresenter(dashboardPresenter: DashboardPresenter): DashboardContract.Presenter

}
