/*
 * Declares the activity-scoped subcomponent that injects PassengerProfileActivity. Besides its own
 * module it pulls in UserModule and RideModule, and its own module binds ProfilePresenter as the
 * ProfileContract.Presenter for the lifetime of one built component.
 */
package com.telsazo.passenger.user.profile.show

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.common.user.profile.show.ProfileContract
import com.telsazo.common.user.profile.show.ProfilePresenter
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.ride.RideModule
import com.telsazo.passenger.user.UserModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(ProfileComponent.PassengerProfileModule::class, UserModule::class, RideModule::class))
interface ProfileComponent {

    fun inject(passengerProfileActivity: PassengerProfileActivity): PassengerProfileActivity

    @Module
    abstract class PassengerProfileModule {
        @Binds
        @ActivityScoped
        abstract fun providePresenter(presenter: ProfilePresenter): ProfileContract.Presenter
    }

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<ProfileComponent>

}
