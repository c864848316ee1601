/*
 * An abstract base for login screens that carries out the login View contract, while subclasses
 * supply the input fields, the presenter and the navigation targets. The presenter drives the
 * screen through the View methods, and this class turns each call into a field error, a dialog, a
 * toast, a Chrome tab or a call to a navigation hook. Every error dialog gets an action code,
 * which getTryAgain turns into a retry callback that calls the presenter's email or Facebook click
 * handler again. One progress dialog is built the first time it is needed and is reused after
 * that.
 */
package com.telsazo.common.user.signin

import android.app.ProgressDialog
import android.content.Intent
import android.support.design.widget.TextInputLayout
import com.telsazo.common.R
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils

abstract class LoginActivity : BaseActivity(), LoginContract.View {

    private var progressDialog: ProgressDialog? = null
    private val FACEBOOK_PERMISSIONS = listOf("public_profile", "email")

    /**
     * super runs first, so BaseActivity sends OnDestroy to its subscribers before the presenter is
     * told. The safe call only dismisses a dialog that was already built and never creates one.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.onViewDestroyed()
        progressDialog?.dismiss()
    }

    /**
     * Results still reach subscribers, because the base class publishes them as OnActivityResult
     * events.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun showEmailFieldError() {
        ViewUtils.setTextInputLayoutError(emailInput, R.string.validation_email)
    }

    override fun showPasswordFieldError() {
        ViewUtils.setTextInputLayoutError(passwordInput, R.string.validation_password)
    }

    /**
     * The three error paths all go through showLoginErrorDialog, so each one gets the same retry
     * mapping.
     */
    override fun showErrorDialog(message: String, tryAgainAction: Int) {
        showLoginErrorDialog(message, tryAgainAction)
    }

    override fun showUnexpectedErrorDialog(tryAgainAction: Int) {
        val message = getString(R.string.error_unknown)
        showLoginErrorDialog(message, tryAgainAction)
    }

    override fun showNetworkErrorDialog(tryAgainAction: Int) {
        val message = getString(R.string.error_network)
        showLoginErrorDialog(message, tryAgainAction)
    }

    /**
     * Both branches go through getProgressDialog, so hiding the indicator before it was ever shown
     * builds the dialog only to dismiss it.
     */
    override fun setProgressIndicatorVisible(visible: Boolean) {
        if (visible) {
            getProgressDialog().show()
        } else {
            getProgressDialog().dismiss()
        }
    }

    /**
     * Left empty here. Override members stay open in this abstract class, so a subclass can
     * replace it.
     */
    override fun showFacebookSignIn() {
        // Do nothing
    }

    override fun showFacebookSdkErrorDialog() {
        ViewUtils.showErrorDialog(this, R.string.error_facebook_sdk)
    }

    override fun showFacebookRequiredPermissionsDialog() {
        ViewUtils.showErrorDialog(this, R.string.error_facebook_denied_permissions)
    }

    override fun showWaitForResultToast() {
        ViewUtils.shortToast(this, R.string.activity_login_please_wait_for_result)
    }

    override fun showMain() {
        goToMain()
    }

    override fun showRegisterForResult() {
        goToRegister()
    }

    override fun showRecoverPassword() {
        goToRecover()
    }

    override fun showPrivacyPolicies(privacyPoliciesUrl: String) {
        ActivityUtils.openChromeTab(privacyPoliciesUrl, this)
    }

    override fun showTermsOfUse(termsOfUseUrl: String) {
        ActivityUtils.openChromeTab(termsOfUseUrl, this)
    }

    override fun close() {
        finish()
    }

    private fun showLoginErrorDialog(message: String, tryAgainAction: Int) {
        ViewUtils.showErrorDialog(this, message, getTryAgain(tryAgainAction))
    }

    /**
     * Lazily builds the wait dialog and returns it
     */
    private fun getProgressDialog(): ProgressDialog {
        // Keeps a single instance, so the dialog shown and the one later dismissed are the same
        // object.
        if (progressDialog == null) {
            progressDialog = ViewUtils.buildWaitDialog(this)
        }

        return progressDialog!!
    }

    /**
     * For example, ACTION_LOGIN_WITH_EMAIL (1) gives a callback that runs onSubmitButtonClick
     * again. ACTION_NONE (0) or any unlisted code gives null, so no retry callback is supplied.
     */
    private fun getTryAgain(tryAgainAction: Int): ViewUtils.TryAgain? {
        when (tryAgainAction) {
            LoginContract.ACTION_LOGIN_WITH_EMAIL -> return object : ViewUtils.TryAgain {
                override fun execute() {
                    presenter.onSubmitButtonClick()
                }
            }
            LoginContract.ACTION_LOGIN_WITH_FACEBOOK -> return object : ViewUtils.TryAgain {
                override fun execute() {
                    presenter.onFacebookButtonClick()
                }
            }
            else -> return null
        }
    }

    /**
     * Returns null when the layout has no EditText attached, and otherwise the current text, which
     * may be empty.
     */
    fun getText(textInputLayout: TextInputLayout): String? {
        val editText = textInputLayout.editText
        return if (editText != null) editText.text.toString() else null
    }

    // region Abstract fields & methods
    override fun getEmail(): String? = this.getText(this.emailInput)
    override fun getPassword(): String? = this.getText(this.passwordInput)
    /**
     * The fields are read each time getEmail or getPassword is called, so they must be ready
     * before the presenter asks for input.
     */
    protected abstract val emailInput: TextInputLayout
    protected abstract val passwordInput: TextInputLayout
    protected abstract fun goToMain()
    protected abstract fun goToRegister()
    protected abstract fun goToRecover()
    protected abstract val presenter: LoginContract.Presenter

}
