/*
 * Dagger subcomponent, scoped to one fragment, that fills BeginRideFragment's injected fields from
 * BeginRideModule and AvailablePilotModule. Its builder must be given the presenter's saved state
 * before build.
 */
package com.telsazo.passenger.ride.start.begin

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.common.util.state.PersistableState
import com.telsazo.passenger.availablePilot.AvailablePilotModule
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.BindsInstance
import dagger.Subcomponent

@Subcomponent(modules = [BeginRideModule::class, AvailablePilotModule::class])
@FragmentScoped
interface BeginRideComponent {
    fun inject(beginRideFragment: BeginRideFragment)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<BeginRideComponent> {
        @BindsInstance
        fun persistableState(persistableState: PersistableState): Builder
    }
}
