/*
 * Declares the activity-scoped subgraph for the rides screen, combining the RidesModule and
 * RideModule bindings. It injects RidesActivity and hands out builders for the previous-rides and
 * scheduled-rides subcomponents, which can use objects from this graph.
 */
package com.telsazo.passenger.ride.all

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.ride.RideModule
import com.telsazo.passenger.ride.all.previous.PreviousRidesComponent
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesComponent
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(RidesModule::class, RideModule::class))
interface RidesComponent {

    fun inject(activity: RidesActivity)

    fun newPreviousRidesComponentBuilder(): PreviousRidesComponent.Builder

    fun newScheduledRidesComponentBuilder(): ScheduledRidesComponent.Builder

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<RidesComponent>

}
