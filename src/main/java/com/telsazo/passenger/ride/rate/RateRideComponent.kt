/*
 * Activity-scoped Dagger subcomponent that injects RateRideActivity from three modules. Its
 * builder binds the ride id as a Long instance, so objects in this graph can receive that id by
 * injection.
 */
package com.telsazo.passenger.ride.rate

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.ride.RideModule
import com.telsazo.passenger.settings.SettingsModule
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [RateRideModule::class, RideModule::class, SettingsModule::class])
interface RateRideComponent {

    fun inject(activity: RateRideActivity)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<RateRideComponent> {
        @BindsInstance
        fun rideId(rideId: Long) : Builder
    }
}
