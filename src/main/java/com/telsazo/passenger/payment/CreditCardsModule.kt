/*
 * This binds CreditCardsPresenter as the Presenter, one instance per activity scope.
 */
package com.telsazo.passenger.payment

import com.telsazo.common.graph.ActivityScoped
import dagger.Binds
import dagger.Module

@Module
abstract class CreditCardsModule {

  @ActivityScoped
  @Binds
  abstract fun providePresenter(presenter: CreditCardsPresenter): CreditCardsContract.Presenter
}
