/*
 * Passenger version of the shared about screen: it builds its subcomponent to inject the
 * presenter, shows the installed version name and composes a contact email with a localized
 * subject.
 */
package com.telsazo.passenger.about

import android.content.Context
import android.content.Intent
import com.telsazo.common.about.AboutActivity
import com.telsazo.common.about.AboutContract
import com.telsazo.passenger.R
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class PassengerAboutActivity : AboutActivity() {
	@Inject lateinit var aboutPresenter: AboutContract.Presenter

	/**
	 * Must run before presenter is read, since the lateinit field throws until injection fills it.
	 */
	override fun setupComponent() {
		getTelsazoApplication()
				.getComponentBuilder(AboutComponent.Builder::class.java)
				.build()
				.inject(this)
	}

	override val presenter: AboutContract.Presenter get() = aboutPresenter

	override fun updateVersion() {
		// Flag 0 asks for no extra package details.
		val info = packageManager.getPackageInfo(packageName, 0)
		val versionName = info.versionName
		setVersion(versionName)
	}

	override fun goToEmailContact() {
		val subject = getString(R.string.activity_about_email_subject)
		composeEmail(subject)
	}

	companion object {
		fun start(context: Context) {
			val intent = Intent(context, PassengerAboutActivity::class.java)
			context.startActivity(intent)
		}
	}
}
