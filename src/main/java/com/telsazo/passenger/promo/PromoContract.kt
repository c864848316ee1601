/*
 * The contract between the promo screen and its presenter. The presenter gets a View through
 * attachView and releases it through detachView. It receives user actions such as share, copy, add
 * code, cancel plan and buy plan, and drives the screen only through View methods: referral code,
 * coupons and plans, progress, placeholders, dialogs and alerts.
 */
package com.telsazo.passenger.promo

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData

interface PromoContract {

    interface View {

        fun showReferralCode(code: String?)

        fun showReferralCodeInfo(referralDiscountInfoMessage: String)

        fun setShareButtonEnabled(enabled: Boolean)

        fun setCopyToClipboardVisibility(visible: Boolean)

        fun showWaitText()

        fun setShareButtonText(text: String)

        fun shareReferralCode(shareTitle: String, shareMessage: String)

        fun copyTextToClipboard(clipBoardLabel: String, referralCode: String?)

        fun showCodeCopiedToClipboardAlert(text: String)

        fun showCoupons(coupons: List<CouponDataHolder>, promosExpirationDateFormat: String)

        fun showPlans(plans: List<PlanDataHolder>)

        fun setPlaceholderData(placeholderData: PlaceholderData)

        fun setProgressVisible(visible: Boolean)

        fun showErrorDialog(dialogData: DialogData)

        /**
         * The confirmation dialogs get the follow-up step as a lambda. The view shows the prompt,
         * and the presenter supplies what runs once the user agrees.
         */
        fun showCancelPlanConfirmationDialog(confirmAction: () -> Unit)

        fun showBuyPlanConfirmationDialog(confirmAction: () -> Unit)

        fun showCouponAddedSuccessfullyAlert(promosCodeAddedSuccessfullyText: String)

        fun showCancelSuccessDialog()

        fun showBuySuccessDialog()

        /**
         * Both lastCode and errors are nullable, so the dialog can open with no earlier input and
         * no error text.
         */
        fun showAddCouponDialog(addCouponAction: (code: String?) -> Unit, lastCode: String?, errors: String?)
    }

    interface Presenter {

        fun attachView(view: View)

        fun detachView()

        fun onShareCodeClick()

        fun onCopyReferralCodeClick()

        fun onAddPromoCodeClick()

        fun onCancelPlanClick(clientPlanId: String)

        fun onBuyPlanClick(planId: String)
    }
}
