/*
 * Sends about-screen taps to the attached view and gives it the injected privacy and terms URLs.
 */
package com.telsazo.common.about

import javax.inject.Inject
import javax.inject.Named

class AboutPresenter @Inject constructor(
        @Named("NAME_PRIVACY_POLICIES_URL") val privacyPoliciesUrl: String,
        @Named("NAME_TERMS_OF_USE_URL") val termsOfUseUrl: String
) : AboutContract.Presenter {
    private var view: AboutContract.View? = null

    override fun attachView(view: AboutContract.View) {
        this.view = view
        // The view refreshes its version text as soon as it is attached.
        view.updateVersion()
    }

    override fun detachView() {
        view = null
    }

    /**
     * Taps that arrive after detachView are dropped by the safe call and never reach a stopped
     * view.
     */
    override fun onContactClicked() {
        view?.goToEmailContact()
    }

    override fun onTermsClicked() {
        view?.goToTermsOfUse(termsOfUseUrl)
    }

    override fun onPoliticsClicked() {
        view?.goToPrivacyPolicy(privacyPoliciesUrl)
    }

}
