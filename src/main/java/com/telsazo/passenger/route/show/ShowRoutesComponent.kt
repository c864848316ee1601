/*
 * Activity-scoped Dagger subcomponent that combines the screen's presenter binding with
 * RouteModule and fills the activity's injected fields.
 */
package com.telsazo.passenger.route.show

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.route.RouteModule
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(ShowRoutesModule::class, RouteModule::class))
interface ShowRoutesComponent {
    /**
     * Returns the same activity instance it was given.
     */
    fun inject(showRoutesActivity: ShowRoutesActivity) : ShowRoutesActivity

    @Subcomponent.Builder
    interface Builder: SimpleComponentBuilder<ShowRoutesComponent>
}
