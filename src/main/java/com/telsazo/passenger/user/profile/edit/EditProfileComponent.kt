/*
 * Declares the activity-scoped Dagger subcomponent that injects PassengerEditProfileActivity,
 * using its own module together with UserModule. Its module binds EditProfilePresenter to
 * EditProfileContract.Presenter, so one component instance hands the same presenter object to
 * every place that asks for the contract.
 */
package com.telsazo.passenger.user.profile.edit

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.common.user.profile.edit.EditProfileContract
import com.telsazo.common.user.profile.edit.EditProfilePresenter
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.user.UserModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(EditProfileComponent.EditProfileModule::class, UserModule::class))
interface EditProfileComponent {
    fun inject(view: PassengerEditProfileActivity) : PassengerEditProfileActivity

    @Module
    abstract class EditProfileModule {
        @Binds
        @ActivityScoped
        abstract fun providePresenter(presenter: EditProfilePresenter): EditProfileContract.Presenter
    }

    /**
     * The edit activity gets this builder from the application and calls build directly, without
     * passing a view.
     */
    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<EditProfileComponent>
}
