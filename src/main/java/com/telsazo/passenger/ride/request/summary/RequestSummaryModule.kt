/*
 * Binds RequestSummaryPresenter as the Presenter, so each component instance uses one presenter.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.common.graph.FragmentScoped

import dagger.Binds
import dagger.Module

@Module
abstract class RequestSummaryModule {
    @FragmentScoped
    @Binds
    abstract fun providePresenter(requestSummaryPresenter: RequestSummaryPresenter): RequestSummaryContract.Presenter
}
