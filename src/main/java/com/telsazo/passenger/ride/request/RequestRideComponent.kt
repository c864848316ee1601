/*
 * Declares the activity-scoped Dagger subcomponent for the ride request screen, joining the
 * request, place, location, route, ride, directions and settings modules into one graph. Its
 * builder takes the persisted state, system permissions and the location and place repositories,
 * which become injectable bindings. From the built graph the activity is injected, a child builder
 * for the request summary subcomponent is obtained, and suggestion presenters are fetched through
 * a Provider.
 */
package com.telsazo.passenger.ride.request

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.common.util.permission.SystemPermissions
import com.telsazo.common.util.state.PersistableState
import com.telsazo.location.LocationRepository
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.ride.DirectionsModule
import com.telsazo.passenger.ride.LocationModule
import com.telsazo.passenger.ride.PlaceModule
import com.telsazo.passenger.ride.RideModule
import com.telsazo.passenger.ride.request.autocomplete.PlaceSuggestionsContract
import com.telsazo.passenger.ride.request.summary.RequestSummaryComponent
import com.telsazo.passenger.route.RouteModule
import com.telsazo.passenger.settings.SettingsModule
import com.telsazo.place.PlaceRepository

import dagger.BindsInstance
import dagger.Subcomponent

import javax.inject.Provider

@ActivityScoped
@Subcomponent(modules = arrayOf(
        RequestRideModule::class,
        PlaceModule::class,
        LocationModule::class,
        RouteModule::class,
        RideModule::class,
        DirectionsModule::class,
        SettingsModule::class))
interface RequestRideComponent {

    fun inject(activity: RequestRideActivity)

    fun newRequestSummaryComponentBuilder(): RequestSummaryComponent.Builder

    /**
     * Since the presenter binding is activity scoped, every get on this Provider returns the same
     * instance for one component.
     */
    fun placeSuggestionsPresenterProvider(): Provider<PlaceSuggestionsContract.Presenter>

    /**
     * Each value passed to these builder methods can be injected anywhere in this component and
     * its children.
     */
    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<RequestRideComponent> {

        @BindsInstance
        fun persistableState(persistableState: PersistableState): Builder

        @BindsInstance
        fun systemPermissions(systemPermissions: SystemPermissions): Builder

        @BindsInstance
        fun locationRepository(locationRepository: LocationRepository): Builder

        @BindsInstance
        fun placeRepository(placeRepository: PlaceRepository): Builder
    }


}
