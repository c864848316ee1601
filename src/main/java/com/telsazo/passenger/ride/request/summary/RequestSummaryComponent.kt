/*
 * A fragment-scoped Dagger subcomponent that injects RequestSummaryFragment from the summary and
 * ride-places modules.
 */
package com.telsazo.passenger.ride.request.summary

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleModuleComponentBuilder

import dagger.Subcomponent

@FragmentScoped
@Subcomponent(modules = [(RequestSummaryModule::class), (RidePlacesModule::class)])
interface RequestSummaryComponent {
    fun inject(fragment: RequestSummaryFragment)

    /**
     * The builder takes a RidePlacesModule before building.
     */
    @Subcomponent.Builder
    interface Builder : SimpleModuleComponentBuilder<RequestSummaryComponent, RidePlacesModule>
}
