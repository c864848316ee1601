/*
 * Dagger module that binds PromoPresenter as the activity-scoped implementation of
 * PromoContract.Presenter.
 */
package com.telsazo.passenger.promo

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class CouponComponentModule {

    @ActivityScoped
    @Binds
    abstract fun providePresenter(promoPresenter: PromoPresenter): PromoContract.Presenter
}
