/*
 * Fragment-scoped Dagger subcomponent built from ScheduleRideModule, with a SimpleComponentBuilder
 * builder, that injects ScheduleRideFragment.
 */
package com.telsazo.passenger.ride.start.schedule

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@FragmentScoped
@Subcomponent(modules = [ScheduleRideModule::class])
interface ScheduleRideComponent {

    @Suppress("unused")
    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<ScheduleRideComponent>

    fun inject(fragment: ScheduleRideFragment)

}
