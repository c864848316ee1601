/*
 * Declares an activity-scoped Dagger subcomponent for password recovery. Its builder takes the
 * view, the nested module binds the presenter interface to RecoverPasswordPresenter, and
 * UserModule adds further bindings. inject fills the activity's fields and returns that same
 * activity.
 */
package com.telsazo.passenger.user.password;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.common.user.password.RecoverPasswordContract;
import com.telsazo.common.user.password.RecoverPasswordPresenter;
import com.telsazo.passenger.graph.SimpleComponentBuilder;
import com.telsazo.passenger.user.UserModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;

@ActivityScoped
@Subcomponent(modules = {
    PasswordRecoveryComponent.PasswordRecoveryModule.class,
    UserModule.class
})
public interface PasswordRecoveryComponent {

  PassengerRecoverPasswordActivity inject(PassengerRecoverPasswordActivity view);

  @Subcomponent.Builder
  interface Builder extends SimpleComponentBuilder<PasswordRecoveryComponent> {
    /**
     * Binds the supplied view as RecoverPasswordContract.View inside this component, so anything
     * built here that needs that type gets this instance.
     */
    @BindsInstance Builder view(RecoverPasswordContract.View view);
  }

  @Module
  abstract class PasswordRecoveryModule {

    /**
     * Scoping the binding gives one presenter per component instance, not one per request.
     */
    @Binds
    @ActivityScoped
    abstract RecoverPasswordContract.Presenter providePresenter(RecoverPasswordPresenter presenter);
  }
}
