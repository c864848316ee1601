/*
 * Fragment-scoped Dagger subcomponent that installs StartRideModule and injects StartRideFragment;
 * the fragment gets its builder from a StartRideParent.
 */
package com.telsazo.passenger.ride.start

import com.telsazo.common.graph.FragmentScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Subcomponent

@FragmentScoped
@Subcomponent(
    modules = [(StartRideModule::class)]
)
interface StartRideComponent {
  fun inject(fragment: StartRideFragment)

  @Subcomponent.Builder
  interface Builder : SimpleComponentBuilder<StartRideComponent>
}
