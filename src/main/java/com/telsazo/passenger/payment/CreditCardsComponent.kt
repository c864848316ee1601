/*
 * This Dagger subcomponent is scoped to one activity. It combines the credit card, settings and
 * payment modules to inject CreditCardsActivity, which gets this builder from the application.
 */
package com.telsazo.passenger.payment

import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import com.telsazo.passenger.settings.SettingsModule
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = arrayOf(
    CreditCardsModule::class,
    SettingsModule::class,
    PaymentModule::class))
interface CreditCardsComponent {

  @Subcomponent.Builder
  interface Builder : SimpleComponentBuilder<CreditCardsComponent>

  fun inject(activity: CreditCardsActivity)
}
