/*
 * Passenger splash screen. On creation it builds the landing component with a LandingModule bound
 * to this activity and injects the presenter. goToMain opens the dashboard and goToLogin opens the
 * passenger login screen.
 */
package com.telsazo.passenger.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.telsazo.common.landing.SplashActivity
import com.telsazo.common.landing.SplashContract
import com.telsazo.passenger.dashboard.DashboardActivity
import com.telsazo.passenger.user.signin.PassengerLoginActivity
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class PassengerSplashActivity : SplashActivity() {

    /**
     * Because this is lateinit, reading presenter before inject(this) in onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    @Inject override lateinit var presenter: SplashContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getTelsazoApplication()
                .getComponentBuilder(LandingComponent.Builder::class.java)
                .module(LandingComponent.LandingModule(this))
                .build()
                .inject(this)
    }

    override fun goToMain() {
        DashboardActivity.start(this)
    }

    override fun goToLogin() {
        PassengerLoginActivity.start(this, true, false)
    }

    companion object {
        fun getIntent(context: Context) = Intent(context, PassengerSplashActivity::class.java)
    }
}
