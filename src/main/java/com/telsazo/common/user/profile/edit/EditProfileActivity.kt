/*
 * Abstract profile-editing screen that inflates a data-binding layout, lets subclasses supply the
 * presenter, and attaches that presenter between onStart and onStop. The presenter drives the
 * screen through the View calls: it fills in the name, phone and avatar and reports errors per
 * field. It reads input back through getField, which maps UserFields ids to the two
 * TextInputLayouts. Image picking goes out through ActivityUtils and comes back in
 * onActivityResult to the presenter.
 */
package com.telsazo.common.user.profile.edit

import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.view.MenuItem
import android.widget.Toast
import com.telsazo.common.R
import com.telsazo.common.databinding.ActivityEditProfileBinding
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.InputMask
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.User
import com.telsazo.user.UserFields
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import javax.inject.Inject

abstract class EditProfileActivity : BaseActivity(), EditProfileContract.View {
    @Inject
    lateinit var presenter: EditProfileContract.Presenter
    private lateinit var binding: ActivityEditProfileBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile)

        // presenter is lateinit and is read on the next line, so setupComponent has to fill it
        // first; otherwise Kotlin throws UninitializedPropertyAccessException.
        setupComponent()
        binding.presenter = presenter

        ActivityUtils.showHomeButton(this)

        // Gives the phone field two patterns that differ only in having five or four digits after
        // the parenthesised group.
        InputMask.apply(binding.profilePhoneEdit, "(##) #####-####", "(##) ####-####")
    }

    abstract fun setupComponent()

    override fun onStart() {
        super.onStart()
        // Attach and detach are paired with onStart and onStop, so every attach is matched by a
        // detach when the activity stops.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun setPlaceholderData(data: PlaceholderData) {
        binding.includedPlaceholders?.setData(data)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Hands the result to ActivityUtils with two callbacks: presenter.onImagePicked for a
        // picked File, and a lambda that reports onUpdateImageError.
        ActivityUtils.handleEasyImageResult(
            this, requestCode, resultCode, data,
            presenter::onImagePicked
        ) { presenter.onUpdateImageError() }
    }

    override fun showUploadImageError() {
        Toast.makeText(this, R.string.activity_edit_profile_select_image_failed, Toast.LENGTH_SHORT).show()
    }

    override fun setUserData(user: User) {
        // The !! throws NullPointerException if either TextInputLayout has no EditText child.
        binding.profileNameEdit.editText!!.setText(user.name)
        binding.profilePhoneEdit.editText!!.setText(user.phone)
    }

    override fun setUserAvatar(avatarPath: String?) {
        // Applies a centre crop with a placeholder drawable, then a circle-crop transform, and
        // loads the result into the avatar view.
        Glide.with(this)
            .load(avatarPath)
            .apply(
                RequestOptions()
                .centerCrop().placeholder(R.drawable.ic_placeholder_photo_medium)
            )
            .apply(RequestOptions.circleCropTransform())
            .into(binding.profileAvatarImageView)
    }

    override fun openImageSelector() {
        ActivityUtils.startEasyImageActivity(this)
    }

    override fun showUpdateSuccess() {
        Toast.makeText(this, getString(R.string.activity_edit_profile_update_success), Toast.LENGTH_SHORT).show()
    }

    override fun showTermsRewards() {
        // ignored
    }

    override fun closeView() {
        finish()
    }

    /**
     * Ids other than NAME and PHONE_NUMBER are ignored here, so the throw in getFieldErrorId is
     * never reached from this path.
     */
    override fun showFieldError(field: Int) {
        val textInputLayout = getTextInputLayout(field)
        if (textInputLayout != null) {
            ViewUtils.setTextInputLayoutError(textInputLayout, getFieldErrorId(field))
        }
    }

    override fun showUnknownError() {
        ViewUtils.showErrorDialog(this, R.string.error_network)
    }

    override fun getField(field: Int): String? {
        val textInputLayout = getTextInputLayout(field)
        // Returns null for ids other than NAME and PHONE_NUMBER, or when the layout has no
        // EditText, so callers must handle null.
        return if (textInputLayout != null && textInputLayout.editText != null) {
            textInputLayout.editText!!.text.toString()
        } else {
            null
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // ActivityUtils gets the first chance at the item, and only when it returns false does the
        // superclass handle it.
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
    }

    /**
     * NAME and PHONE_NUMBER are the only ids that have an input here; any other id gives null,
     * which makes getField return null.
     */
    private fun getTextInputLayout(field: Int): TextInputLayout? {
        return when (field) {
            UserFields.NAME -> binding.profileNameEdit
            UserFields.PHONE_NUMBER -> binding.profilePhoneEdit
            else -> null
        }
    }

    /**
     * Throws for ids other than NAME and PHONE_NUMBER, so keep these ids in step with
     * getTextInputLayout.
     */
    private fun getFieldErrorId(field: Int): Int {
        return when (field) {
            UserFields.NAME -> R.string.validation_name
            UserFields.PHONE_NUMBER -> R.string.validation_phone_number
            else -> throw RuntimeException("Activity doesn’t handle the field " + field)
        }
    }

}
