/*
 * Hosts the shared edit-profile screen in this app. setupComponent builds an EditProfileComponent
 * from the application's builder and injects the activity, and start launches the activity with a
 * plain intent that carries no extras.
 */
package com.telsazo.passenger.user.profile.edit

import android.content.Context
import android.content.Intent
import com.telsazo.common.user.profile.edit.EditProfileActivity
import com.telsazo.passenger.util.getTelsazoApplication

class PassengerEditProfileActivity : EditProfileActivity() {
    override fun setupComponent() {
        getTelsazoApplication()
                .getComponentBuilder(EditProfileComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PassengerEditProfileActivity::class.java))
        }
    }

}
