/*
 * Activity-scoped Dagger subcomponent that injects RideFinishedActivity. Its builder binds the
 * values read from the Intent, so RideFinishedPresenter can take them as constructor arguments
 * beside bindings from RideFinishedModule and RideModule.
 */
package com.telsazo.passenger.ride.finished

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.ride.RideModule
import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [RideFinishedModule::class, RideModule::class])
interface RideFinishedComponent {

    fun inject(activity: RideFinishedActivity)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<RideFinishedComponent> {
        @BindsInstance fun rideId(rideId: Long): Builder
        // Nullable binding; null leads the presenter to show the generic arrival message.
        @BindsInstance fun dropOffPlace(dropOffPlace: String?): Builder
        @BindsInstance fun price(price: FloatArray): Builder
        @BindsInstance fun isPlanRide(isPlanRide: Boolean): Builder
    }

}
