/*
 * Builds the promo screen, where the user sees and shares a referral code, adds coupons and buys
 * or cancels plans, as a passive view that the injected presenter drives through
 * PromoContract.View. onCreate injects the presenter through PromoComponent, and onStart and
 * onStop attach and detach it. The click listeners only forward to the presenter, which then calls
 * back into the show, set and copy methods. The activity holds the add-coupon and progress dialogs
 * so that it can replace or dismiss them.
 */
package com.telsazo.passenger.promo

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem

import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.common.util.setVisible
import com.telsazo.common.util.shortToast
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityPromoBinding
import com.telsazo.passenger.databinding.AddCouponDialogBinding
import com.telsazo.passenger.util.getTelsazoApplication

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

class PromoActivity : BaseActivity(), PromoContract.View {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PromoActivity::class.java))
        }
    }

    lateinit var binding: ActivityPromoBinding

    @Inject lateinit var presenter: PromoContract.Presenter

    /**
     * Resolved lazily, on the first copy, so the system service is looked up only when it is
     * needed.
     */
    private val clipboardManager: ClipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }
    /**
     * Created on the first setProgressVisible call and reused afterwards; dismissed in onStop.
     */
    private var progressDialog: ProgressDialog? = null
    /**
     * Kept so that a new add-coupon dialog replaces the old one and onStop can close it.
     */
    private var addViewDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_promo)

        // The listeners set below read presenter only when clicked, but injection must still
        // finish before any click can reach them.
        getTelsazoApplication()
                .getComponentBuilder(PromoComponent.Builder::class.java)
                .build()
                .inject(this)

        ActivityUtils.showHomeButton(this)

        binding.codeContainer.setOnClickListener { presenter.onCopyReferralCodeClick() }

        binding.addPromoCodeButton.setOnClickListener { presenter.onAddPromoCodeClick() }
        binding.sharePromoCodeButton.setOnClickListener { presenter.onShareCodeClick() }
    }

    override fun onStart() {
        super.onStart()
        // Paired with detachView in onStop, so the presenter drives the view only while the screen
        // is started.
        presenter.attachView(this)
    }

    override fun onStop() {
        // The presenter is detached before the held dialogs are closed, and both happen before
        // super.onStop.
        presenter.detachView()
        addViewDialog?.dismiss()
        progressDialog?.dismiss()
        super.onStop()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The helper gets the first chance to handle the item, such as the home button enabled in
        // onCreate; anything it declines falls through to the framework.
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
    }

    override fun showReferralCode(code: String?) {
        binding.promoCode.text = code
    }

    override fun showCodeCopiedToClipboardAlert(text: String) {
        shortToast(text)
    }

    /**
     * The referral code may be null; it is passed to ClipData as it stands.
     */
    override fun copyTextToClipboard(clipBoardLabel: String, referralCode: String?) {
        val clipData = ClipData.newPlainText(clipBoardLabel, referralCode)
        clipboardManager.primaryClip = clipData
    }

    override fun shareReferralCode(shareTitle: String, shareMessage: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, shareMessage)
        }
        val chooser = Intent.createChooser(shareIntent, shareTitle)
        // If no app can take a text/plain send intent, the chooser is not started and nothing
        // happens.
        if (shareIntent.resolveActivity(packageManager) != null) {
            startActivity(chooser)
        }
    }

    override fun setProgressVisible(visible: Boolean) {
        // The dialog is built even on a first call with visible false, so later calls always have
        // an instance to show or dismiss.
        if (progressDialog == null) {
            progressDialog = ViewUtils.buildWaitDialog(this)
        }
        if (visible) progressDialog?.show() else progressDialog?.dismiss()
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData) {
        binding.includedPlaceholders?.setData(placeholderData)
    }

    override fun showCoupons(coupons: List<CouponDataHolder>, promosExpirationDateFormat: String) {
        // One formatter is built per call and shared by every coupon row, using the pattern the
        // presenter supplies.
        val dateFormat = SimpleDateFormat(promosExpirationDateFormat, Locale.getDefault())

        // Clearing first makes each call replace the list rather than append to it; an empty list
        // leaves the container empty.
        binding.promosContainer.removeAllViews()
        coupons.forEach {
            val viewHolder = CouponViewHolder.inflate(binding.promosContainer)
            viewHolder.format(it, dateFormat, presenter)
            binding.promosContainer.addView(viewHolder.itemView)
        }
    }

    override fun showPlans(plans: List<PlanDataHolder>) {
        // Rebuilt from scratch on each call, like the coupons, with each row reporting its actions
        // to the presenter.
        binding.plansContainer.removeAllViews()
        plans.forEach {
            val viewHolder = PlanViewHolder.inflate(binding.plansContainer)
            viewHolder.format(it, presenter)
            binding.plansContainer.addView(viewHolder.itemView)
        }

    }

    override fun setShareButtonEnabled(enabled: Boolean) {
        binding.sharePromoCodeButton.isEnabled = enabled
    }

    override fun setCopyToClipboardVisibility(visible: Boolean) {
        // The code box and its label are shown or hidden together.
        binding.codeContainer.setVisible(visible)
        binding.codeContainerLabel.setVisible(visible)
    }

    override fun setShareButtonText(text: String) {
        binding.sharePromoCodeButton.text = text
    }

    override fun showReferralCodeInfo(referralDiscountInfoMessage: String) {
        binding.textPromoCodeInfo.text = referralDiscountInfoMessage
    }

    override fun showAddCouponDialog(addCouponAction: (String?) -> Unit, lastCode: String?, errors: String?) {
        // Only one add-coupon dialog is held at a time, so a reopened dialog replaces the previous
        // one.
        addViewDialog?.dismiss()

        val inputViewHolder = SingleInputViewHolder.inflate(this)

        // When the presenter reopens the dialog after a failed add, the error and the code the
        // user last typed are restored.
        if (errors != null) {
            inputViewHolder.setError(errors)
        }
        if (lastCode != null) {
            inputViewHolder.setCurrentCode(lastCode)
        }

        addViewDialog = AlertDialog.Builder(this)
                .setTitle(R.string.promos_add_coupon_dialog_title)
                .setView(inputViewHolder.binding.root)
                .setPositiveButton(R.string.promos_add_coupon_dialog_add) { _, _ -> addCouponAction.invoke(inputViewHolder.codeText()) }
                .setNegativeButton(R.string.global_cancel, null)
                .show()
    }

    override fun showCouponAddedSuccessfullyAlert(promosCodeAddedSuccessfullyText: String) {
        shortToast(promosCodeAddedSuccessfullyText)
    }

    override fun showBuyPlanConfirmationDialog(confirmAction: () -> Unit) {
        // These confirmation dialogs are not stored in fields, so onStop does not dismiss them.
        android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.plan_buy_confirmation_title)
                .setMessage(R.string.plan_buy_confirmation_message)
                .setPositiveButton(R.string.global_yes) { _, _ -> confirmAction.invoke() }
                .setNegativeButton(R.string.global_no, null)
                .show()
    }

    override fun showCancelPlanConfirmationDialog(confirmAction: () -> Unit) {
        android.support.v7.app.AlertDialog.Builder(this)
                .setTitle(R.string.plan_cancel_confirmation_title)
                .setMessage(R.string.plan_cancel_confirmation_message)
                .setPositiveButton(R.string.global_yes) { _, _ -> confirmAction.invoke() }
                .setNegativeButton(R.string.global_no, null)
                .show()
    }

    override fun showBuySuccessDialog() {
        ViewUtils.showOkDialog(this, R.string.plan_buy_sucess_title, R.string.plan_buy_success)
    }

    override fun showCancelSuccessDialog() {
        ViewUtils.showOkDialog(this, R.string.plan_cancel_sucess_title, R.string.plan_cancel_success)
    }

    override fun showErrorDialog(dialogData: DialogData) {
        ViewUtils.showErrorDialog(this, dialogData)
    }

    override fun showWaitText() {
        // Writes to the same text view as showReferralCodeInfo, so whichever call comes last wins.
        binding.textPromoCodeInfo.text = getString(R.string.global_wait)
    }

    /**
     * Wraps the inflated dialog layout so the activity can set the error and code and read back
     * the entered text.
     */
    class SingleInputViewHolder(val binding: AddCouponDialogBinding) {

        companion object {
            fun inflate(context: Context): SingleInputViewHolder {
                // Inflated without a parent because AlertDialog.Builder.setView attaches the root.
                val binding = AddCouponDialogBinding.inflate(LayoutInflater.from(context), null, false)

                return SingleInputViewHolder(binding)
            }
        }

        /**
         * Converts the field content with toString, so the result is the current text even when
         * the field is empty.
         */
        fun codeText(): String? = binding.fieldEditText.text.toString()

        fun setError(error: String?) {
            binding.fieldTextInputLayout.error = error
        }

        fun setCurrentCode(currentCode: String) {
            binding.fieldEditText.setText(currentCode)
        }
    }
}
