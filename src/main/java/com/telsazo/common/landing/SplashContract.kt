/*
 * Declares the navigation calls a splash view offers and the presenter's teardown hook.
 */
package com.telsazo.common.landing

interface SplashContract {
    interface View {
        fun showMain()
        fun showLogin()
        fun close()
    }

    interface Presenter {
        fun onViewDestroyed()
    }
}
