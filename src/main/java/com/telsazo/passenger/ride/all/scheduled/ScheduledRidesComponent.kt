/*
 * Dagger subcomponent, scoped per fragment, that injects ScheduledRidesFragment from
 * ScheduledRidesModule and is created through its Builder.
 */
package com.telsazo.passenger.ride.all.scheduled

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@FragmentScoped
@Subcomponent(modules = arrayOf(ScheduledRidesModule::class))
interface ScheduledRidesComponent {
    fun inject(fragment: ScheduledRidesFragment)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<ScheduledRidesComponent>
}
