/*
 * Activity-scoped Dagger subcomponent for the sign-up screen. Its builder takes the
 * RegisterContract.View instance, SignUpModule maps the presenter interface to RegisterPresenter,
 * and inject fills RegisterActivity's injected members.
 */
package com.telsazo.passenger.user.signup;

import com.telsazo.common.graph.ActivityScoped;
import com.telsazo.passenger.graph.SimpleComponentBuilder;
import com.telsazo.passenger.user.UserModule;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;

@ActivityScoped
@Subcomponent(
        modules = {
                SignUpComponent.SignUpModule.class,
                UserModule.class
        }
)
public interface SignUpComponent {
    RegisterActivity inject(RegisterActivity activity);

    @Subcomponent.Builder
    interface Builder extends SimpleComponentBuilder<SignUpComponent> {
        @BindsInstance
        Builder view(RegisterContract.View view);
    }

    @dagger.Module
    abstract class SignUpModule {
        @Binds @ActivityScoped
        abstract RegisterContract.Presenter bindPresenter(RegisterPresenter presenter);
    }
}
