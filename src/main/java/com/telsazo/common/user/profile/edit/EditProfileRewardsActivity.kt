/*
 * Runs the rewards sign-up screen for a user profile, where the user enters a CPF and a birth date
 * to register and then sees a carbon balance. onCreate must run setupComponent before anything
 * reads the injected presenter, and the presenter is attached in onStart and detached in onStop.
 * The presenter pushes user data, field errors and results through the view methods, and it reads
 * typed values back through getField. After a user with a readable birth date is loaded, or after
 * a save succeeds, the input form is swapped for the registered layout.
 */
package com.telsazo.common.user.profile.edit

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.design.widget.TextInputLayout
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.telsazo.common.R
import com.telsazo.common.databinding.ActivityEditProfileRewardsBinding
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.MaskTextChangedListener
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.User
import com.telsazo.user.UserFields
import java.text.SimpleDateFormat
import javax.inject.Inject

abstract class EditProfileRewardsActivity : BaseActivity(), EditProfileContract.View {

    @Inject lateinit var presenter: EditProfileContract.Presenter
    private lateinit var binding: ActivityEditProfileRewardsBinding

    /**
     * Subclasses must inject presenter here, because the next binding step reads that lateinit
     * field and would throw if it is still unset.
     */
    abstract fun setupComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_profile_rewards)

        this.setupComponent()

        binding.presenter = presenter

        ActivityUtils.showHomeButton(this)

        // The masks make the typed text look like the values setUserData writes, for example
        // 17/05/1990 and 123.456.789-01.
        val dateMask = MaskTextChangedListener("##/##/####", binding.profileBirthDateEdit.editText)
        binding.profileBirthDateEdit.editText?.addTextChangedListener(dateMask)

        val cpfMask = MaskTextChangedListener("###.###.###-##", binding.profileCpfEdit.editText)
        binding.profileCpfEdit.editText?.addTextChangedListener(cpfMask)

        binding.rewardsDescText.text = Html.fromHtml(getString(R.string.activity_profile_rewards_promotion))
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * The safe call leaves placeholders unchanged when the layout has no included placeholder
     * view.
     */
    override fun setPlaceholderData(data: PlaceholderData) {
        binding.includedPlaceholders?.setData(data)
    }

    override fun setUserData(user: User) {
        binding.profileCpfEdit.editText!!.setText(user.cpf)

        // Converts the stored date to the mask's form, for example "1990-05-17" becomes
        // "17/05/1990", and any parse exception gives an empty string.
        val formattedDate = try {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val date = dateFormat.parse(user.birthDate)
            SimpleDateFormat("dd/MM/yyyy").format(date)
        } catch (ex: Exception) {
            ""
        }
        binding.profileBirthDateEdit.editText!!.setText(formattedDate)

        binding.rewardsCabonBalance.text = getString(R.string.activity_profile_rewards_balance, user.rewardsCarbonBalance)

        // A non-blank date is taken as proof of an earlier registration, so the form is replaced
        // by the balance view. An empty or unparsable date keeps the form.
        if (formattedDate.isNotBlank()) {
            showRewardsRegistered()
        }
    }

    override fun showUpdateSuccess() {
        Toast.makeText(this, getString(R.string.activity_edit_profile_update_success), Toast.LENGTH_SHORT).show()
        showRewardsRegistered()
    }

    /**
     * Hides the CPF, birth date, opt-in text and save button, and shows the balance and the table
     * text. It then clears focus and closes the soft keyboard so no hidden field keeps input.
     */
    fun showRewardsRegistered() {
        binding.balanceLayout.visibility = View.VISIBLE

        binding.profileCpfEdit.visibility = View.GONE
        binding.profileBirthDateEdit.visibility = View.GONE
        binding.optinTextView.visibility = View.GONE

        binding.rewardsDescText.text = Html.fromHtml(getString(R.string.activity_profile_rewards_promotion_registered))
        binding.tableRewardsTextView.visibility = View.VISIBLE
        binding.saveProfileButton.visibility = View.GONE

        currentFocus?.clearFocus()
        val imm = this.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(findViewById<View>(android.R.id.content).windowToken, 0)
    }

    override fun closeView() {
        finish()
    }

    /**
     * Only the three ids that getTextInputLayout maps get here, so getFieldErrorId is not called
     * with an id it does not handle.
     */
    override fun showFieldError(field: Int) {
        getTextInputLayout(field)?.let {
            ViewUtils.setTextInputLayoutError(it, getFieldErrorId(field))
        }
    }

    override fun showUnknownError() {
        ViewUtils.showErrorDialog(this, R.string.error_network)
    }

    /**
     * Returns null for an unmapped id or a layout without an EditText, so callers must accept a
     * missing value.
     */
    override fun getField(field: Int): String?
            = getTextInputLayout(field)?.editText?.text?.toString()

    /**
     * The shared helper gets the item first, for example the home button, and super handles it
     * only when the helper returns false.
     */
    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return ActivityUtils.handleMenuItemClick(this, item)
                || super.onOptionsItemSelected(item)
    }

    private fun getTextInputLayout(field: Int): TextInputLayout? {
        // BIRTH_DATE and BIRTH_DATE_18 both use the birth date layout, so either error shows on
        // that field. Any other id returns null and shows nothing.
        return when (field) {
            UserFields.CPF -> binding.profileCpfEdit
            UserFields.BIRTH_DATE -> binding.profileBirthDateEdit
            UserFields.BIRTH_DATE_18 -> binding.profileBirthDateEdit
            else -> null
        }
    }

    /**
     * Must cover the same ids as getTextInputLayout, and any other id throws.
     */
    private fun getFieldErrorId(field: Int): Int {
        return when (field) {
            UserFields.CPF -> R.string.validation_cpf
            UserFields.BIRTH_DATE -> R.string.validation_birth_date
            UserFields.BIRTH_DATE_18 -> R.string.validation_birth_date_18
            else -> throw RuntimeException("Activity doesn’t handle the field " + getField(field))
        }
    }
}
