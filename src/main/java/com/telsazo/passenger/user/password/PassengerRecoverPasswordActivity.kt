/*
 * Connects the shared password-recovery screen to this app's dependency graph. setupComponent gets
 * a PasswordRecoveryComponent builder from the application, passes this activity as the view and
 * injects the presenter field, which getRecoverPresenter then hands to the base class.
 */
package com.telsazo.passenger.user.password

import android.content.Context
import android.content.Intent
import com.telsazo.common.user.password.RecoverPasswordActivity
import com.telsazo.common.user.password.RecoverPasswordContract
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class PassengerRecoverPasswordActivity : RecoverPasswordActivity() {
    @Inject lateinit var presenter : RecoverPasswordContract.Presenter

    override fun setupComponent() {
        val componentBuilder = getTelsazoApplication().getComponentBuilder(PasswordRecoveryComponent.Builder::class.java)
        componentBuilder
                .view(this)
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PassengerRecoverPasswordActivity::class.java))
        }
    }

    /**
     * Returns the lateinit field, so it must not be called before setupComponent has injected it;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    override fun getRecoverPresenter(): RecoverPasswordContract.Presenter {
        return presenter
    }

}
