/*
 * Declares an activity-scoped Dagger subcomponent for sign-in. The builder binds the view and
 * takes a ParamsModule instance that carries the proceed-to-main flag. The nested SignInModule
 * binds the presenter interface to LoginPresenter, and UserModule adds further bindings.
 */
package com.telsazo.passenger.user.signin;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.common.user.signin.LoginContract;
import com.telsazo.common.user.signin.LoginPresenter;
import com.telsazo.passenger.graph.SimpleModuleComponentBuilder;
import com.telsazo.passenger.user.UserModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Provides;
import dagger.Subcomponent;

import javax.inject.Named;

@ActivityScoped
@Subcomponent(modules = {
    SignInComponent.SignInModule.class,
    SignInComponent.ParamsModule.class,
    UserModule.class
})
public interface SignInComponent {
  PassengerLoginActivity inject(PassengerLoginActivity activity);

  // ParamsModule has a constructor argument, so Dagger cannot create it itself and an instance has
  // to reach the builder before build.
  @Subcomponent.Builder
  interface Builder extends SimpleModuleComponentBuilder<SignInComponent, ParamsModule> {
    @BindsInstance Builder view(LoginContract.View view);
  }

  @Module
  class ParamsModule {

    private final boolean proceedToMain;

    /**
     * Stores the flag that the provider method returns unchanged for the component's whole life.
     */
    protected ParamsModule(boolean proceedToMain) {
      this.proceedToMain = proceedToMain;
    }

    /**
     * The qualifier name is what injection points must use to receive this Boolean rather than
     * some other Boolean binding.
     */
    @Provides
    @Named("NAME_PROCEED_TO_MAIN")
    Boolean provideProceedToMain() {
      return proceedToMain;
    }
  }

  @Module
  abstract class SignInModule {

    @Binds
    @ActivityScoped
    abstract LoginContract.Presenter bindPresenter(LoginPresenter presenter);
  }
}
