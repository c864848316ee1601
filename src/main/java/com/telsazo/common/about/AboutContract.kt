/*
 * Pairs the about-screen presenter, which handles taps, with the view it drives between attachView
 * and detachView.
 */
package com.telsazo.common.about

interface AboutContract {

    interface Presenter {
        fun attachView(view: View)

        fun detachView()

        fun onContactClicked()

        fun onTermsClicked()

        fun onPoliticsClicked()
    }

    interface View {
        fun goToEmailContact()

        fun goToPrivacyPolicy(url: String)

        fun goToTermsOfUse(url: String)

        fun updateVersion()
    }

}
