/*
 * Shows the signed-in user's profile screen and forwards its events to an injected presenter.
 * onCreate binds the layout, lets the subclass inject the presenter, then hands it to the binding.
 * onStart attaches this view so the presenter loads the user. onStop detaches it and closes any
 * logout dialog. The presenter drives the screen back through the user, placeholder and
 * logout-dialog methods, while subclasses supply injection and edit-profile navigation.
 */
package com.telsazo.common.user.profile.show

import android.app.Dialog
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.telsazo.common.R
import com.telsazo.common.databinding.ActivityProfileBinding
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.User
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import javax.inject.Inject

abstract class ProfileActivity : BaseActivity(), ProfileContract.View {

  private lateinit var binding: ActivityProfileBinding

  @Inject
  lateinit var presenter: ProfileContract.Presenter

  private var dialog: Dialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = DataBindingUtil.setContentView(this, R.layout.activity_profile)
    // setupComponent must run before the next line, because presenter is lateinit and reading it
    // before injection throws.
    setupComponent()
    binding.presenter = presenter

    ActivityUtils.showHomeButton(this)
  }

  override fun onCreateOptionsMenu(menu: Menu?): Boolean {
    menuInflater.inflate(R.menu.profile_menu, menu)
    return super.onCreateOptionsMenu(menu)
  }

  override fun onOptionsItemSelected(item: MenuItem?): Boolean {
    return when {
      // Only the edit item is handled here; other items go to the home-button helper first and
      // then to the default handling.
      item?.itemId == R.id.edit_profile -> {
        goToEditProfile()
        true
      }
      else -> ActivityUtils.handleHomeButtonClick(this, item) || super.onOptionsItemSelected(item)
    }
  }

  override fun onStart() {
    super.onStart()
    presenter.attachView(this)
  }

  override fun onStop() {
    presenter.detachView()
    // Dismissing here keeps the logout dialog from outliving the stopped screen; a new one is
    // built on the next logout click.
    dialog?.dismiss()
    super.onStop()
  }

  override fun setPlaceholderData(data: PlaceholderData) {
    // If the included placeholder layout is absent from the binding, the data is simply dropped.
    binding.includedPlaceholders?.data = data
  }

  override fun setCurrentUser(user: User) {
    Glide.with(this)
        .load(user.avatarThumbUrl)
        .apply(RequestOptions().centerCrop().placeholder(R.drawable.ic_placeholder_photo_medium))
        .apply(RequestOptions.circleCropTransform())
        .into(binding.profileAvatarImageView)
    binding.profileName.text = user.name
    binding.profilePhone.text = user.phone
    binding.profileEmail.text = user.email

    // CPF and RG rows are hidden when null or empty, whereas name, phone and email are always
    // written.
    showFieldIfPresent(user.cpf, binding.profileCpfContainer, binding.profileCpf)
    showFieldIfPresent(user.rg, binding.profileRgContainer, binding.profileRg)
  }

  override fun showConfirmLogout(action: () -> Any) {
    // Kept in a field so onStop can dismiss it; the negative button only closes it, the positive
    // one runs the presenter's action.
    dialog = AlertDialog.Builder(this)
        .setTitle(R.string.activity_profile_logout_title)
        .setMessage(R.string.activity_profile_logout_confirm_message)
        .setPositiveButton(R.string.global_yes) { _, _ -> action() }
        .setNegativeButton(R.string.global_no, null)
        .show()
  }

  override fun showUnauthorizedLogout() {
    ViewUtils.showOkDialog(this, R.string.activity_profile_logout_title,
        R.string.error_active_ride_unauthorized_logout)
  }

  /**
   * A null container or text view is skipped. For example, an empty rg hides its row and leaves
   * the previous text untouched.
   */
  private fun showFieldIfPresent(fieldValue: String?,
                                 fieldContainer: LinearLayout?,
                                 fieldTextView: TextView?) {
    if (TextUtils.isEmpty(fieldValue)) {
      fieldContainer?.visibility = View.GONE
    } else {
      fieldContainer?.visibility = View.VISIBLE
      fieldTextView?.text = fieldValue
    }
  }

  abstract fun setupComponent()

  abstract fun goToEditProfile()
}
