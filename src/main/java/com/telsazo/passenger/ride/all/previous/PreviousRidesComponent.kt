/*
 * A fragment-scoped Dagger subcomponent that builds PreviousRidesModule bindings and injects them
 * into PreviousRidesFragment, created through the shared builder interface.
 */
package com.telsazo.passenger.ride.all.previous

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@FragmentScoped
@Subcomponent(
        modules = [PreviousRidesModule::class]
)
interface PreviousRidesComponent {

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<PreviousRidesComponent>

    fun inject(fragment: PreviousRidesFragment)
}
