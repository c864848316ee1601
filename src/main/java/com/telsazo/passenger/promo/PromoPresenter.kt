/*
 * Runs a promotions screen by loading the current user, app settings, active plans and coupons
 * through RxJava use cases, and driving a nullable view with the results. Each request subscribes
 * on the io scheduler, delivers on the main scheduler and goes into one CompositeDisposable.
 * attachView starts all loads; coupons are fetched only after plans load successfully, and again
 * after adding a coupon or buying or cancelling a plan. The user and settings stay cached across
 * detach and reattach, so a later attach reuses them. Buy and cancel store the chosen id in a
 * field before the confirmation dialog runs the request.
 */
package com.telsazo.passenger.promo

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.isPositive
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.entity.Coupon
import com.telsazo.entity.Plan
import com.telsazo.entity.Settings
import com.telsazo.entity.User
import com.telsazo.promos.AddCoupon
import com.telsazo.promos.BuyPlan
import com.telsazo.promos.CancelPlan
import com.telsazo.promos.EmptyCodeException
import com.telsazo.promos.GetActiveCoupons
import com.telsazo.promos.GetActivePlans
import com.telsazo.settings.GetSettings
import com.telsazo.user.GetCurrentUser
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.extractHttpCode
import io.reactivex.disposables.CompositeDisposable
import java.net.HttpURLConnection
import javax.inject.Inject

class PromoPresenter @Inject constructor(private val strings: Strings,
                                         private val getCurrentUser: GetCurrentUser,
                                         private val getActiveCoupons: GetActiveCoupons,
                                         private val getActivePlans: GetActivePlans,
                                         private val addCoupon: AddCoupon,
                                         private val buyPlan: BuyPlan,
                                         private val cancelPlan: CancelPlan,
                                         private val getSettings: GetSettings,
                                         private val errorHandler: ErrorHandler,
                                         private val schedulerProvider: SchedulerProvider)
    : PromoContract.Presenter {
    /**
     * Every call on the view goes through ?., so code running while no view is attached changes
     * nothing on screen.
     */
    private var view: PromoContract.View? = null
    /**
     * Emptied with clear() rather than dispose(), so the same bag still accepts new subscriptions
     * after a later attachView.
     */
    private var disposableBag = CompositeDisposable()
    /**
     * Set by onBuyPlanClick and read when the confirmed request runs; a second click before
     * confirming replaces it.
     */
    private var planIdToBuy: String? = null
    private var planIdToCancel: String? = null
    /**
     * Null until a user load succeeds; a failed load leaves it null, so the next attachView tries
     * again.
     */
    private var user: User? = null
    /**
     * Null until a settings load succeeds; a failed load leaves it null, so the next attachView
     * fetches again.
     */
    private var settings: Settings? = null

    override fun attachView(view: PromoContract.View) {
        this.view = view

        // A loaded user with a blank referral code keeps the share and copy controls disabled
        // instead of loading again.
        if (user == null) {
            loadUserInfo()
        }
        else if (user?.referralCode.isNullOrBlank()) {
            hideUserRelatedInfo()
        }
        else {
            showReferralCode()
        }

        if (settings == null) {
            loadSettings()
        }
        else {
            showReferralCodeBonusInfo()
        }

        // Plans are reloaded on every attach; coupons follow from handleGetPlansSuccess.
        loadActivePlans()
    }

    override fun detachView() {
        // Cancels in-flight requests so their callbacks never run against a detached view.
        disposableBag.clear()
        this.view = null
    }

    override fun onAddPromoCodeClick() {
        // The first dialog has no prefilled code and no error; each retry passes the last code and
        // a message instead.
        view?.showAddCouponDialog({ code -> addCouponAction(code) }, null, null)
    }

    override fun onBuyPlanClick(planId: String) {
        planIdToBuy = planId
        view?.showBuyPlanConfirmationDialog{ buyPlanAction() }
    }

    override fun onCancelPlanClick(clientPlanId: String) {
        planIdToCancel = clientPlanId
        view?.showCancelPlanConfirmationDialog { cancelPlanAction() }
    }

    override fun onShareCodeClick() {
        // With no loaded user, nothing is shared.
        user?.let {
            view?.shareReferralCode(strings.promosCodeSharingTitle,
                    strings.promosCodeSharingMessage(it.name, it.referralCode))
        }
    }

    override fun onCopyReferralCodeClick() {
        // The alert is shown even if no user is loaded and nothing is copied.
        view?.showCodeCopiedToClipboardAlert(strings.promosCodeCopiedToClipboard)
        user?.let {
            view?.copyTextToClipboard(strings.promosCodeCopiedToClipboardLabel, it.referralCode)
        }
    }

    private fun loadActivePromoCodes() {
        // Plans and coupons share one placeholder, so this loading state replaces whatever plans
        // left.
        view?.setPlaceholderData(LoadingData())

        disposableBag.add(
                getActiveCoupons.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleGetCouponsSuccess(result) },
                                { error -> handleGetCouponsFailure(error) }
                        )
        )
    }

    private fun handleGetCouponsSuccess(coupons: List<Coupon>) {
        view?.setPlaceholderData(HideAllData())

        // With an empty list the placeholder is hidden but showCoupons is not called, so the view
        // keeps its previous coupon list.
        if (!coupons.isEmpty()) {
            view?.showCoupons(coupons.map { coupon -> createCouponHolder(coupon) },
                    strings.promosExpirationDateFormat)
        }
    }

    private fun createCouponHolder(coupon: Coupon): CouponDataHolder {
        // The "plan" branch and the fallback branch read maxUses and uses with !!, so both must be
        // non-null for those types; for example, maxUses 5 and uses 2 give 3 available usages.
        // referral_bonus and first_ride coupons never read them.
        return when(coupon.promoType) {
        //For referral bonus promo
            "referral_bonus" -> CouponDataHolder(
                    description = strings.promosCouponInfoReferralBonus(getCouponDiscount(coupon)),
                    expiration = coupon.promoExpiration)

        //For First-ride promo
            "first_ride" -> CouponDataHolder(
                    description = strings.promosCouponInfoFirstRide(getCouponDiscount(coupon)),
                    expiration = coupon.promoExpiration)

        //For plans promo
            "plan" -> CouponDataHolder(
                    description = if (coupon.isSubscription) strings.plansCouponInfoSubscription else strings.plansCouponInfoGeneral,
                    expiration = coupon.promoExpiration,
                    availableUsages = coupon.maxUses!! - coupon.uses!!,
                    isSubscription = coupon.isSubscription,
                    clientPlanId = coupon.clientId,
                    isPlanActive = coupon.isPlanActive)

        //Any other promo type
            else -> CouponDataHolder(
                    description = strings.promosCouponInfoGeneral(getCouponDiscount(coupon)),
                    expiration = coupon.promoExpiration,
                    availableUsages = coupon.maxUses!! - coupon.uses!!)
        }

    }

    private fun getCouponDiscount(coupon: Coupon): String {
        // Branch order matters: with value 5 and ratio 10 the combined text is used; if only one
        // of them is positive, only that one is shown; if neither is, the default text is used.
        return when {
            isPositive(coupon.discountValue) && isPositive(coupon.discountRatio) -> strings.promosValueAndRatioDiscount(
                    coupon.discountValue!!, coupon.discountRatio!!)

            isPositive(coupon.discountRatio) -> strings.promosRatioDiscount(coupon.discountRatio!!)

            isPositive(coupon.discountValue) -> strings.promosValueDiscount(coupon.discountValue!!)

            else -> strings.promosDefaultDiscount
        }
    }

    private fun handleGetCouponsFailure(throwable: Throwable) {
        // The retry action reloads only coupons, not plans.
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable) { loadActivePromoCodes() })
    }

    private fun loadActivePlans() {
        view?.setPlaceholderData(LoadingData())

        disposableBag.add(
                getActivePlans.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleGetPlansSuccess(result) },
                                { error -> handleGetPlansFailure(error) }
                        )
        )
    }

    private fun handleGetPlansSuccess(plans: List<Plan>) {
        view?.setPlaceholderData(HideAllData())

        // An empty plan list leaves the view's plan section untouched.
        if (!plans.isEmpty()) {
            view?.showPlans(plans.map { plan -> createPlanHolder(plan) })
        }

        // Coupons are chained after plans, so a plan failure also holds back the coupon list until
        // the plan retry succeeds.
        loadActivePromoCodes()
    }

    private fun handleGetPlansFailure(throwable: Throwable) {
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable) { loadActivePlans() })
    }

    private fun createPlanHolder(plan: Plan): PlanDataHolder {
        // Arguments are positional and must match the PlanDataHolder constructor order.
        return PlanDataHolder(plan.planId, plan.planType, plan.description,
                plan.rides, plan.expirationInDays, plan.price)
    }

    private fun loadUserInfo() {
        //First reset all info related to user, then handle the loaded user
        hideUserRelatedInfo()

        disposableBag.add(
                getCurrentUser.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleGetUserSuccess(result) },
                                { hideUserRelatedInfo() }
                        )
        )
    }

    private fun handleGetUserSuccess(user: User) {
        this.user = user

        val referralCode = user.referralCode
        // The user is stored even without a code, so a later attachView hides the controls without
        // loading again.
        if (referralCode.isNullOrBlank()){
            //User has no usable referral code
            hideUserRelatedInfo()
            return
        }

        showReferralCode()
    }

    private fun showReferralCode() {
        // Reads the cached field, so user must be set before this is called.
        view?.showReferralCode(user?.referralCode)
        view?.setShareButtonEnabled(true)
        view?.setCopyToClipboardVisibility(true)
        view?.setShareButtonText(strings.promosCodeSharingButtonText)
    }

    private fun hideUserRelatedInfo() {
        view?.setShareButtonEnabled(false)
        view?.setCopyToClipboardVisibility(false)
        // Shown as the share button text while no usable referral code exists.
        view?.setShareButtonText(strings.errorCodeNotAvailable)
    }

    private fun loadSettings() {
        // Shown until the settings request succeeds or fails.
        view?.showWaitText()

        disposableBag.add(
                getSettings.execute()
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { settings -> handleGetSettingsSuccess(settings) },
                                { handleEmptySettings() }
                        )
        )
    }

    private fun handleGetSettingsSuccess(settings: Settings) {
        this.settings = settings

        showReferralCodeBonusInfo()
    }

    private fun handleEmptySettings() {
        // Also used when settings loaded but contain no referral discount value.
        view?.showReferralCodeInfo(strings.promosCodeSharingDefaultInfo)
    }

    private fun showReferralCodeBonusInfo() {
        // Does nothing if settings are not loaded yet.
        settings?.apply {
            if (referralDiscountValue != null) {
                view?.showReferralCodeInfo(strings.promosCodeSharingInfo(referralDiscountValue))
            }
            else {
                handleEmptySettings()
            }
        }
    }

    private fun addCouponAction(code: String?) {
        view?.setProgressVisible(true)

        disposableBag.add(
                addCoupon.execute(code)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleAddCouponSuccess(result) },
                                { error -> handleAddCouponError(error, code) }
                        )
        )
    }

    private fun handleAddCouponSuccess(coupon: Coupon) {
        view?.setProgressVisible(false)
        view?.showCouponAddedSuccessfullyAlert(strings.promosCodeAddedSuccessfully)

        // Refreshes the coupon list so the new coupon appears.
        loadActivePromoCodes()
    }

    private fun handleAddCouponError(throwable: Throwable, lastCode: String?) {
        view?.setProgressVisible(false)

        // Every failure reopens the dialog prefilled with the last code: empty code gives the
        // empty-code message, HTTP 404 gives the invalid-code message, and anything else uses the
        // error handler's message.
        when (throwable) {
            is EmptyCodeException -> view?.showAddCouponDialog({ code -> addCouponAction(code) },
                    lastCode,
                    strings.promosCodeEmpty)

            else -> {
                val httpErrorCode = throwable.extractHttpCode()
                when (httpErrorCode) {
                    HttpURLConnection.HTTP_NOT_FOUND -> view?.showAddCouponDialog({ code -> addCouponAction(code) },
                            lastCode,
                            strings.promosInvalidCode)
                    else -> view?.showAddCouponDialog({ code -> addCouponAction(code) },
                            lastCode,
                            errorHandler.getMessage(throwable))
                }
            }
        }
    }

    private fun buyPlanAction() {
        view?.setProgressVisible(true)

        disposableBag.add(
                buyPlan.execute(planIdToBuy)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleBuyPlanSuccess(result) },
                                { error -> handleBuyPlanError(error, planIdToBuy) }
                        )
        )
    }

    private fun handleBuyPlanSuccess(created: Boolean) {
        view?.setProgressVisible(false)
        view?.showBuySuccessDialog()

        // Only coupons are refreshed, since a bought plan shows up as a "plan" coupon.
        loadActivePromoCodes()
    }

    private fun handleBuyPlanError(throwable: Throwable, lastId: String?) {
        view?.setProgressVisible(false)

        val httpErrorCode = throwable.extractHttpCode()

        when (httpErrorCode) {
            // A 422 response shows dialog data derived from the error with an empty action; any
            // other failure shows a fixed buy-error message.
            422 -> view?.showErrorDialog(errorHandler.getDialogData(throwable){})
            else -> view?.showErrorDialog(DialogData(strings.planBuyError))
        }
    }

    private fun cancelPlanAction() {
        view?.setProgressVisible(true)

        // Uses planIdToCancel, which is set by onCancelPlanClick before the confirmation dialog.
        disposableBag.add(
                cancelPlan.execute(planIdToCancel)
                        .subscribeOn(schedulerProvider.io())
                        .observeOn(schedulerProvider.main())
                        .subscribe(
                                { result -> handleCancelPlanSuccess(result) },
                                { error -> handleCancelPlanError(error, planIdToCancel) }
                        )
        )
    }

    private fun handleCancelPlanSuccess(created: Boolean) {
        view?.setProgressVisible(false)
        view?.showCancelSuccessDialog()

        // Refreshes coupons so the cancelled plan's coupon state updates.
        loadActivePromoCodes()
    }

    private fun handleCancelPlanError(throwable: Throwable, lastId: String?) {
        view?.setProgressVisible(false)

        val httpErrorCode = throwable.extractHttpCode()

        when (httpErrorCode) {
            // Same mapping as the buy flow: a 422 response shows error-derived dialog data, and
            // anything else shows the fixed cancel-error message.
            422 -> view?.showErrorDialog(errorHandler.getDialogData(throwable){})
            else -> view?.showErrorDialog(DialogData(strings.planCancelError))
        }
    }
}
