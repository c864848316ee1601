/*
 * Hosts the rewards variant of the edit-profile screen. setupComponent injects it through
 * EditProfileRewardsComponent, and showTermsRewards opens the rewards terms document in an
 * external app through an ACTION_VIEW intent.
 */
package com.telsazo.passenger.user.profile.edit

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import com.telsazo.common.user.profile.edit.EditProfileRewardsActivity
import com.telsazo.passenger.util.getTelsazoApplication

class PassengerEditProfileRewardsActivity : EditProfileRewardsActivity() {

    override fun setupComponent() {
        getTelsazoApplication()
                .getComponentBuilder(EditProfileRewardsComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    override fun setUserAvatar(avatarPath: String?) {

    }

    override fun openImageSelector() {

    }

    override fun showUploadImageError() {

    }

    override fun showTermsRewards() {
        val uriUrl = Uri.parse("https://docs.google.com/gview?embedded=true&url=https://rides.example/regulamento.pdf")
        val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl);
        // If no installed app can handle ACTION_VIEW for this URI, startActivity throws
        // ActivityNotFoundException. Catching it shows a short toast instead of letting the
        // activity crash.
        try {
            startActivity(launchBrowser);
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, "Nenhum app para visualizar PDF está disponível.", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PassengerEditProfileRewardsActivity::class.java))
        }
    }

}
