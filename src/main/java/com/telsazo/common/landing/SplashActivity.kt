/*
 * Base splash screen that carries out the presenter's navigation calls. showMain and showLogin
 * delegate to the goToMain and goToLogin methods that subclasses supply, close finishes the
 * activity, and onDestroy notifies the presenter.
 */
package com.telsazo.common.landing

import android.os.Bundle
import com.telsazo.common.util.BaseActivity

/**
 * A SplashActivity activity that handles redirection to other sections
 */
abstract class SplashActivity : BaseActivity(), SplashContract.View {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is read here, so a subclass must have it available by the time the
        // activity is destroyed.
        presenter.onViewDestroyed()
    }

    protected abstract val presenter: SplashContract.Presenter

    override fun showMain() {
        goToMain()
    }

    protected abstract fun goToMain()

    override fun showLogin() {
        goToLogin()
    }

    protected abstract fun goToLogin()

    override fun close() {
        finish()
    }

}
