/*
 * Defines the two-way contract between the profile screen and its presenter: the presenter calls
 * the View methods, and the screen reports lifecycle and clicks through the Presenter methods.
 */
package com.telsazo.common.user.profile.show

import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.User

class ProfileContract {

  interface View {
    fun goToEditPassword()
    fun setCurrentUser(user: User)
    fun setPlaceholderData(data: PlaceholderData)
    fun showConfirmLogout(action: () -> Any)
    fun showUnauthorizedLogout()

    val pushToken: String?
  }

  interface Presenter {
    fun attachView(view: View)
    fun detachView()

    fun onChangePasswordClicked()
    fun onLogoutClicked()
  }
}
