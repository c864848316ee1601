/*
 * Shows an about screen whose buttons are data-bound to a presenter that a subclass supplies.
 * onCreate inflates the layout, lets the subclass set up its component, and then binds the
 * presenter. The view is attached in onStart and detached in onStop, so presenter callbacks reach
 * it only in that window. Policy and terms links open in a browser tab.
 */
package com.telsazo.common.about

import android.content.Intent
import android.databinding.DataBindingUtil
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem

import com.telsazo.common.R
import com.telsazo.common.databinding.ActivityAboutBinding
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity

abstract class AboutActivity : BaseActivity(), AboutContract.View {

    abstract val presenter: AboutContract.Presenter

    private lateinit var binding: ActivityAboutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about)

        // setupComponent must run before the presenter is read and bound below.
        setupComponent()
        ActivityUtils.showHomeButton(this)

        binding.presenter = presenter
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return ActivityUtils.handleMenuItemClick(this, item) ||
                super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun goToPrivacyPolicy(url: String) = ActivityUtils.openChromeTab(url, this)

    override fun goToTermsOfUse(url: String) = ActivityUtils.openChromeTab(url, this)

    fun composeEmail(subject: String) {
        val intent = Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:")
        )
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("contact@app.example"))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)

        // The email screen is skipped when no app can handle the intent, which keeps startActivity
        // from throwing.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }

    fun setVersion(version: String) {
        binding.versionTextView.text = getString(R.string.activity_about_version, version)
    }

    abstract fun setupComponent()
}
