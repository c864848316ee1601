/*
 * Defines the contract between the login screen and its presenter: the commands the view obeys,
 * the user events the presenter handles, and the integer action codes that link an error dialog to
 * a retry. The presenter passes a code into a View error method, and LoginActivity maps 1 and 2
 * back to a submit or Facebook click.
 */
package com.telsazo.common.user.signin

class LoginContract {

    companion object {
        const val ACTION_NONE = 0
        const val ACTION_LOGIN_WITH_EMAIL = 1
        const val ACTION_LOGIN_WITH_FACEBOOK = 2
    }

    /**
     * Passed to onShowFacebookSuccess with the access token and the set of permissions the user
     * refused.
     */
    class FacebookResult(
            val accessToken: String,
            val deniedPermissions: MutableSet<String>)

    interface View {
        fun showEmailFieldError()
        fun showPasswordFieldError()
        fun showErrorDialog(message: String, tryAgainAction: Int)
        fun showUnexpectedErrorDialog(tryAgainAction: Int)
        fun showNetworkErrorDialog(tryAgainAction: Int)
        fun setProgressIndicatorVisible(visible: Boolean)
        fun showWaitForResultToast()
        fun showFacebookSignIn()
        fun showFacebookSdkErrorDialog()
        fun showFacebookRequiredPermissionsDialog()
        fun showMain()
        fun showRegisterForResult()
        fun showRecoverPassword()
        fun showPrivacyPolicies(privacyPoliciesUrl: String)
        fun showTermsOfUse(termsOfUseUrl: String)
        fun close()
        fun getEmail(): String?
        fun getPassword(): String?
    }

    interface Presenter {
        fun onSubmitButtonClick()
        fun onFacebookButtonClick()
        fun onRecoverPasswordButtonClick()
        fun onRegisterButtonClick()
        fun onPrivacyPoliciesButtonClick()
        fun onTermsOfUseButtonClick()
        fun onShowFacebookSuccess(facebookResult: FacebookResult)
        fun onShowFacebookError()
        fun onViewDestroyed()
    }

}
