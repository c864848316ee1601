/*
 * Binds the presenter interface to PointsOfInterestPresenter, shared within one activity scope.
 */
package com.telsazo.passenger.ride.points

import com.telsazo.common.graph.ActivityScoped

import dagger.Binds
import dagger.Module

@Module
abstract class PointsOfInterestModule
{
    @ActivityScoped
    @Binds
    abstract fun providePresenter(presenter: PointsOfInterestPresenter): PointsOfInterestContract.Presenter
}
