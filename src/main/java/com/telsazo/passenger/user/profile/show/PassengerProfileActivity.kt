/*
 * Shows the user's profile through the shared ProfileActivity. It is injected through
 * ProfileComponent, opens PassengerEditProfileActivity when the user asks to edit, and gives the
 * base class the device's Firebase push token.
 */
package com.telsazo.passenger.user.profile.show

import android.content.Context
import android.content.Intent
import com.telsazo.common.user.profile.show.ProfileActivity
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileActivity
import com.telsazo.passenger.util.getTelsazoApplication
import com.google.firebase.iid.FirebaseInstanceId

class PassengerProfileActivity : ProfileActivity() {

    override fun setupComponent() {
        getTelsazoApplication()
                .getComponentBuilder(ProfileComponent.Builder::class.java)
                .build()
                .inject(this)
    }

    override fun goToEditPassword() {
    }

    override fun goToEditProfile() {
        PassengerEditProfileActivity.start(this)
    }

    /**
     * Each read asks FirebaseInstanceId again and stores nothing. getToken returns null while no
     * token has been issued, which is why the type is nullable.
     */
    override val pushToken: String?
        get() = FirebaseInstanceId.getInstance().getToken()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PassengerProfileActivity::class.java))
        }
    }

}
