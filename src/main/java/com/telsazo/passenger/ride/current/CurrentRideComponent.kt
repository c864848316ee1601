/*
 * Declares the fragment-scoped Dagger subcomponent that injects CurrentRideFragment with
 * CurrentRideModule's bindings; a parent graph creates it through the SimpleComponentBuilder-based
 * Builder.
 */
package com.telsazo.passenger.ride.current

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@FragmentScoped
@Subcomponent(modules = [(CurrentRideModule::class)])
interface CurrentRideComponent {

    fun inject(fragment: CurrentRideFragment)

    //region -- Builder ----------------------------------------------------------------------------------------------------

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<CurrentRideComponent>

    //endregion -- Builder ---------------------------------------------------------------------------------------------------
}
