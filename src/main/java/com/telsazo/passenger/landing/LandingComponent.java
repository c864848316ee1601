/*
 * Defines the splash screen's activity-scoped graph: LandingModule carries the splash view and
 * builds a SplashPresenter from it, plus the GetCurrentUser and SchedulerProvider bindings, and
 * inject fills a PassengerSplashActivity with that presenter.
 */
package com.telsazo.passenger.landing;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.common.landing.SplashContract;
import com.telsazo.common.landing.SplashPresenter;
import com.telsazo.passenger.graph.SimpleModuleComponentBuilder;
import com.telsazo.passenger.user.UserModule;
import com.telsazo.user.GetCurrentUser;
import com.telsazo.util.SchedulerProvider;

import dagger.Provides;
import dagger.Subcomponent;

@ActivityScoped
@Subcomponent(modules = {
    LandingComponent.LandingModule.class,
    UserModule.class
})
public interface LandingComponent {
  PassengerSplashActivity inject(PassengerSplashActivity splashActivity);

  @Subcomponent.Builder
  interface Builder extends SimpleModuleComponentBuilder<LandingComponent, LandingModule> {
  }

  @dagger.Module
  class LandingModule {

    private SplashContract.View view;

    /**
     * Having no no-argument constructor, this module has to be passed through Builder.module
     * before build, which is how the view reaches the presenter.
     */
    public LandingModule(SplashContract.View view) {
      this.view = view;
    }

    @ActivityScoped @Provides SplashContract.Presenter providePresenter(GetCurrentUser getCurrentUser, SchedulerProvider schedulerProvider) {
      return new SplashPresenter(view, getCurrentUser, schedulerProvider);
    }
  }

}
