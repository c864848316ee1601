/*
 * Declares the activity-scoped subcomponent that injects RideScheduledActivity. Its builder takes
 * the ScheduleData as a bound instance, so the presenter can be constructed with it.
 */
package com.telsazo.passenger.ride.scheduled

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [RideScheduledModule::class])
interface RideScheduledComponent {

    fun inject(activity: RideScheduledActivity)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<RideScheduledComponent> {

        @BindsInstance
        fun scheduleData(scheduleData: RideScheduledContract.ScheduleData): Builder

    }

}
