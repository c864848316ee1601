/*
 * Dagger subcomponent, scoped to one activity, that combines promo, coupon, user and settings
 * modules; PromoActivity builds it in onCreate to receive its presenter.
 */
package com.telsazo.passenger.promo

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.settings.SettingsModule
import com.telsazo.passenger.user.UserModule

import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [PromoModule::class, CouponComponentModule::class, UserModule::class, SettingsModule::class])
interface PromoComponent {
    @Subcomponent.Builder
    interface Builder : SimpleComponentBuilder<PromoComponent>

    fun inject(activity: PromoActivity)
}
