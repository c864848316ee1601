/*
 * Dagger subcomponent that injects the passenger about screen, binding the shared about presenter
 * to its contract in activity scope.
 */
package com.telsazo.passenger.about

import com.telsazo.common.about.AboutContract
import com.telsazo.common.about.AboutPresenter
import com.telsazo.common.graph.ActivityScoped
import com.telsazo.passenger.graph.SimpleComponentBuilder
import dagger.Binds
import dagger.Module
import dagger.Subcomponent

@ActivityScoped
@Subcomponent(modules = [AboutComponent.AboutModule::class])
interface AboutComponent {
	fun inject(activity: PassengerAboutActivity)

	@Subcomponent.Builder
	interface Builder : SimpleComponentBuilder<AboutComponent>

	@Module
	abstract class AboutModule {
		// One presenter instance is kept per built component, so each injected activity gets its
		// own.
		@ActivityScoped @Binds
		abstract fun bindPresenter(presenter: AboutPresenter): AboutContract.Presenter
	}
}
