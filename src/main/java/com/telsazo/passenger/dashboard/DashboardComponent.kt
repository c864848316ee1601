/*
 * Declares the Dagger subcomponent that wires the dashboard screen. It merges the dashboard, ride,
 * route, place, location, directions, notifications, settings and user modules under one activity
 * scope and injects DashboardActivity. Its builder takes two instances supplied at build time by
 * DashboardActivity: system permissions and a location repository. It also exposes builders for
 * four child subcomponents, so the ride fragments extend this graph rather than starting their
 * own.
 */
package com.telsazo.passenger.dashboard

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.location.LocationRepository
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.notifications.NotificationsModule
import com.telsazo.passenger.ride.DirectionsModule
import com.telsazo.passenger.ride.LocationModule
import com.telsazo.passenger.ride.PlaceModule
import com.telsazo.passenger.ride.RideModule
import com.telsazo.passenger.ride.current.CurrentRideComponent
import com.telsazo.passenger.ride.start.StartRideComponent
import com.telsazo.passenger.ride.start.begin.BeginRideComponent
import com.telsazo.passenger.ride.start.schedule.ScheduleRideComponent
import com.telsazo.passenger.route.RouteModule
import com.telsazo.passenger.settings.SettingsModule
import com.telsazo.passenger.user.UserModule
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(
        modules = [
            DashboardModule::class,
            RideModule::class,
            RouteModule::class,
            PlaceModule::class,
            LocationModule::class,
            DirectionsModule::class,
            NotificationsModule::class,
            SettingsModule::class,
            UserModule::class
        ]
)
interface DashboardComponent {

    //
    // Class to be injected
    //

    fun inject(activity: DashboardActivity)

    //
    // Children
    //

    fun newBeginRideComponentBuilder(): BeginRideComponent.Builder

    /**
     * Declaring these builder methods makes the ride components children of this one, so they can
     * inject anything bound here, including both instances passed to Builder.
     */
    fun newCurrentRideComponentBuilder(): CurrentRideComponent.Builder

    fun newScheduleRideComponentBuilder(): ScheduleRideComponent.Builder

    fun newStartRideComponentBuilder(): StartRideComponent.Builder


    //
    // Component builder
    //

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<DashboardComponent> {

        @BindsInstance
        fun systemPermissions(systemPermissions: SystemPermissions): Builder

        @BindsInstance
        fun locationRepository(locationRepository: LocationRepository): Builder
    }
}
