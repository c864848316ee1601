/*
 * Defines the edit-profile contract. The presenter drives the view through display and error calls
 * and reads input back by field id through getField. The view forwards lifecycle attachment,
 * image-picking results and button clicks to the presenter.
 */
package com.telsazo.common.user.profile.edit

import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.User
import java.io.File

class EditProfileContract {
    interface View {
        fun setPlaceholderData(data: PlaceholderData)
        fun showUploadImageError()
        fun setUserData(user: User)
        fun setUserAvatar(avatarPath : String?)
        fun openImageSelector()
        fun showUpdateSuccess()
        fun showTermsRewards()
        fun closeView()
        fun showFieldError(field: Int)
        fun showUnknownError()
        fun getField(field: Int): String?
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onImagePicked(avatarFile: File)
        fun onUpdateImageError()
        fun onSaveButtonClicked()
        fun onChangeAvatarClicked()
        /**
         * Has an empty default body, so implementations may leave terms clicks unhandled.
         */
        fun onTermsClicked() {}
    }
}
