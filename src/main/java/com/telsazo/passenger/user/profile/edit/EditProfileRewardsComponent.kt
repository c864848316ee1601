/*
 * Declares the activity-scoped subcomponent for PassengerEditProfileRewardsActivity, alongside
 * UserModule. It binds the same EditProfileContract.Presenter contract as EditProfileComponent but
 * to EditProfileRewardsPresenter, so the presenter an activity receives depends on which component
 * injects it.
 */
package com.telsazo.passenger.user.profile.edit

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.common.user.profile.edit.EditProfileContract
import com.telsazo.common.user.profile.edit.EditProfileRewardsPresenter
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.user.UserModule
import dagger.Binds
import dagger.Module
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(EditProfileRewardsComponent.EditProfileRewardsModule::class, UserModule::class))
interface EditProfileRewardsComponent {
    fun inject(view: PassengerEditProfileRewardsActivity) : PassengerEditProfileRewardsActivity

    @Module
    abstract class EditProfileRewardsModule {
        @Binds
        @ActivityScoped
        abstract fun providePresenter(presenter: EditProfileRewardsPresenter): EditProfileContract.Presenter
    }

    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<EditProfileRewardsComponent>
}
