/*
 * Builds the login screen on top of the shared LoginActivity. onCreate inflates the data-binding
 * layout and builds a SignInComponent that takes this activity as the view and takes a
 * ParamsModule holding the proceed-to-main flag from the intent. It then injects the logger and
 * presenter and routes every button and text link to a presenter callback. The navigation
 * overrides are how the presenter leaves the screen, to the dashboard, password recovery or
 * registration. The binding must be assigned before anything reads emailInput or passwordInput.
 */
package com.telsazo.passenger.user.signin

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.telsazo.common.user.signin.LoginActivity
import com.telsazo.common.user.signin.LoginContract
import com.telsazo.passenger.TelsazoApplication
import com.telsazo.passenger.R
import com.telsazo.passenger.dashboard.DashboardActivity
import com.telsazo.passenger.databinding.ActivityLoginBinding
import com.telsazo.passenger.user.password.PassengerRecoverPasswordActivity
import com.telsazo.passenger.user.signup.RegisterActivity
import com.telsazo.util.Logger
import javax.inject.Inject

class PassengerLoginActivity : LoginActivity() {
    private lateinit var binding : ActivityLoginBinding
    @Inject lateinit var logger : Logger
    @Inject override lateinit var presenter : LoginContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned right after super.onCreate. The input getters below read this lateinit field,
        // so reading them earlier throws.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)

        val telsazoApplication : TelsazoApplication = application as TelsazoApplication
        val componentBuilder = telsazoApplication.getComponentBuilder(SignInComponent.Builder::class.java)
        val component = componentBuilder
                .view(this)
                .module(SignInComponent.ParamsModule(intent.getBooleanExtra(KEY_PROCEED_TO_MAIN, false)))
                .build()
        // Must run before any click can reach the listeners below, because their lambdas read the
        // lateinit presenter when a click happens.
        component.inject(this)

        binding.submitButton.setOnClickListener { presenter.onSubmitButtonClick() }
        binding.registerButton.setOnClickListener { presenter.onRegisterButtonClick() }
        binding.recoverPasswordButton.setOnClickListener { presenter.onRecoverPasswordButtonClick() }

        setupTermsAnPrivacyLinks()
    }

    /**
     * Makes the two phrases inside the formatted terms sentence clickable. Each span is placed by
     * searching for the phrase's first occurrence. For example, if "Terms" starts at index 7, its
     * span covers indices 7 to 12. If a phrase does not appear verbatim in the formatted string,
     * indexOf returns -1 and setSpan throws.
     */
    fun setupTermsAnPrivacyLinks() {
        val termsText = getString(R.string.activity_login_terms_and_policies_terms)
        val policiesText = getString(R.string.activity_login_terms_and_policies_policies)
        val termsAndPoliciesText = getString(R.string.activity_login_terms_and_policies, termsText, policiesText)
        val spannableString = SpannableString(termsAndPoliciesText)

        val termsClickListener = object : ClickableSpan() {
            override fun onClick(v: View?) {
                presenter.onTermsOfUseButtonClick()
            }
        }

        val policiesListener = object : ClickableSpan() {
            override fun onClick(v: View?) {
                presenter.onPrivacyPoliciesButtonClick()
            }
        }

        val termsIndexStart = termsAndPoliciesText.indexOf(termsText)
        val policiesIndexStart = termsAndPoliciesText.indexOf(policiesText)

        spannableString.setSpan(termsClickListener, termsIndexStart, termsIndexStart + termsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(policiesListener, policiesIndexStart, policiesIndexStart + policiesText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.policyAndTermsText.text = spannableString
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. Without
        // this line both links do nothing.
        binding.policyAndTermsText.movementMethod = LinkMovementMethod.getInstance()

    }

    companion object {
        const val KEY_PROCEED_TO_MAIN: String = "KEY_PROCEED_TO_MAIN"
        /**
         * With clearTask, NEW_TASK plus CLEAR_TASK clear the existing task, so login becomes the
         * only activity in it and Back cannot return to earlier screens.
         */
        fun start(context: Context, proceedToMain: Boolean, clearTask: Boolean) {
            val intent = Intent(context, PassengerLoginActivity::class.java)
            if (clearTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            intent.putExtra(KEY_PROCEED_TO_MAIN, proceedToMain)
            context.startActivity(intent)
        }
    }

    /**
     * The input getters read the binding, so they are valid only after onCreate has assigned it.
     */
    override val emailInput: TextInputLayout
        get() = binding.emailInput

    override val passwordInput: TextInputLayout
        get() = binding.passwordInput

    override fun goToMain() {
        DashboardActivity.start(this)
    }

    override fun goToRecover() {
        PassengerRecoverPasswordActivity.start(this)
    }

    override fun goToRegister() {
        RegisterActivity.startForResult(this)
    }
}
