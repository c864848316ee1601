/*
 * Dagger subcomponent, one per activity scope, that injects PointsOfInterestActivity. Its builder
 * takes the picker flag as a bound instance.
 */
package com.telsazo.passenger.ride.points

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder

import dagger.BindsInstance
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [
    PointsOfInterestModule::class,
    PointOfInterestModule::class
])
interface PointsOfInterestComponent
{
    fun inject(activity: PointsOfInterestActivity)

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<PointsOfInterestComponent>
    {
        // This Boolean is the value PointsOfInterestPresenter receives as startedAsPicker.
        @BindsInstance
        fun startedAsPicker(startedAsPicker: Boolean): Builder
    }
}
