/*
 * Drives the credit card screen. On attach it loads the user's cards once and caches them, then
 * shows either the list or an empty placeholder offering to add a card. Adding or changing a card
 * needs settings that hold a payment token, which are fetched and cached. It also needs a rate
 * check kept in companion-object counters, and only then is the view sent to card creation. The
 * card form returns a token and brand, which are registered, and the new card replaces the cached
 * list. Every subscription runs on the io scheduler, delivers on main, and is held in one
 * composite cleared on detach.
 */
package com.telsazo.passenger.payment

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.ActionData
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.entity.CreditCard
import com.telsazo.entity.Settings
import com.telsazo.payment.GetCreditCards
import com.telsazo.payment.RegisterCreditCard
import com.telsazo.settings.GetSettings
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings
import com.telsazo.util.doOnTerminate

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.Calendar

import javax.inject.Inject

class CreditCardsPresenter @Inject constructor(
        private val getCreditCards: GetCreditCards,
        private val registerCreditCard: RegisterCreditCard,
        private val getSettings: GetSettings,
        private val schedulerProvider: SchedulerProvider,
        private val errorHandler: ErrorHandler,
        private val strings: Strings
) : CreditCardsContract.Presenter {

    /**
     * Every view call goes through ?. so it is skipped while no view is attached.
     */
    private var view: CreditCardsContract.View? = null

    private var listDisposable: Disposable? = null

    private var settingsDisposable: Disposable? = null
    private var cardDisposable: Disposable? = null

    /**
     * Cache of the first successful load; while null, attachView reloads and canEditCard does no
     * counting.
     */
    private var creditCards: List<CreditCard>? = null
    private var settings: Settings? = null

    private var disposables: CompositeDisposable = CompositeDisposable()

    override fun attachView(view: CreditCardsContract.View) {
        this.view = view
        // A reattach after a successful load makes no request; a load cleared by detachView before
        // finishing leaves this null, so it is requested again here.
        if (creditCards === null) requestCreditCards()
        else showCreateOrCreditCards(creditCards!!)
    }

    override fun detachView() {
        this.view = null
        // clear disposes all running requests but leaves the composite usable for the next attach.
        disposables.clear()
    }

    override fun onMPCreditCardSuccess(token: String, brand: String) {
        requestRegisterCreditCard(token, brand)
    }

    override fun onMPCreditCardFailure() {
        view?.showErrorDialog(DialogData(strings.paymentCreateCreditCardFailedRetryLater))
    }

    override fun onChangeCreditCardClicked(creditCard: CreditCard) {
        verifySettingsToCreateCreditCard()
    }

    private fun requestCreditCards() {
        view?.setPlaceholderData(LoadingData())
        // Disposing the previous load lets only the latest result reach the handlers; settings and
        // registration use the same pattern.
        listDisposable?.dispose()
        listDisposable = getCreditCards.execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::handleCreditCardsSuccess, this::handleCreditCardsFailure)
        disposables.add(listDisposable!!)
    }

    private fun handleCreditCardsSuccess(creditCards: List<CreditCard>) {
        this.creditCards = creditCards
        showCreateOrCreditCards(creditCards)
    }

    private fun handleCreditCardsFailure(throwable: Throwable) {
        // The retry action re-enters requestCreditCards, which shows the loading placeholder
        // again.
        view?.setPlaceholderData(errorHandler.getPlaceholderData(throwable, this::requestCreditCards))
    }

    private fun showCreateOrCreditCards(creditCards: List<CreditCard>) {
        if (creditCards.isEmpty()) {
            view?.setPlaceholderData(
                    ActionData(
                            strings.paymentNoCreditCardsAdded,
                            strings.paymentAddCreditCard,
                            this::verifySettingsToCreateCreditCard
                    )
            )
        } else {
            view?.setPlaceholderData(HideAllData())
            view?.showCreditCards(creditCards)
        }
    }

    private fun verifySettingsToCreateCreditCard() {
        // Settings are reused once they hold a payment token; otherwise they are fetched again.
        if (settings?.mercadoPagoToken != null) verifyTokenToCreateCreditCard(settings!!)
        else {
            view?.setProgressVisible(true)
            settingsDisposable?.dispose()
            settingsDisposable = getSettings.execute()
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .doOnTerminate { view?.setProgressVisible(false) }
                    .subscribe(this::handleSettingsSuccess, this::handleSettingsFailure)
            disposables.add(settingsDisposable!!)
        }
    }

    private fun handleSettingsSuccess(settings: Settings) {
        this.settings = settings
        verifyTokenToCreateCreditCard(settings)

    }

    private fun handleSettingsFailure(throwable: Throwable) {
        view?.showErrorDialog(errorHandler.getDialogData(throwable, this::verifySettingsToCreateCreditCard))
    }

    // Counts card change attempts; once the limit is exceeded, changes are blocked until the wait period has passed
    private fun canEditCard(settings: Settings): Boolean =
            if (creditCards != null) {
                // With cardChangeMaxTrials 3, calls made while the count is 0 to 3 pass and add
                // one, so four changes pass. The fifth sees 4 > 3 and is refused until
                // lastChangeTry is in the past.
                if (cardChangeTrials > settings.cardChangeMaxTrials) {
                    val now = Calendar.getInstance()
                    // The first refusal starts the wait here, so the after(now) check just below
                    // is true and the call returns false.
                    if (lastChangeTry === null) resetLastChangeTry(settings)

                    if (lastChangeTry!!.after(now)) false
                    else {
                        // Once the wait has passed, the counter restarts at zero, this call passes
                        // without being counted, and a new deadline is set.
                        cardChangeTrials = 0
                        resetLastChangeTry(settings)
                        true
                    }
                } else {
                    cardChangeTrials += 1
                    true
                }
            } else true

    private fun resetLastChangeTry(settings: Settings) {
        // The deadline is the current time plus cardChangeMaxTrialsMinutes, and canEditCard
        // compares it with the time of each later call.
        lastChangeTry = Calendar.getInstance()
        lastChangeTry!!.add(Calendar.MINUTE, settings.cardChangeMaxTrialsMinutes.toInt())

    }

    private fun verifyTokenToCreateCreditCard(settings: Settings) {
        when {
            // The rate check runs before the token check, so each attempt counts as a trial even
            // when the token then turns out to be missing.
            !canEditCard(settings) ->
                view?.showErrorDialog(DialogData(strings.paymentUpdateCreditCardMaxTrials(settings.cardChangeWaitMinutes.toInt())))
            settings.mercadoPagoToken === null ->
                view?.showErrorDialog(DialogData(strings.paymentMPTokenUnavailableRetryLater))
            else -> view?.goToCreateCreditCard(settings.mercadoPagoToken!!)
        }
    }

    private fun requestRegisterCreditCard(token: String, brand: String) {
        view?.setProgressVisible(true)
        cardDisposable?.dispose()
        cardDisposable = registerCreditCard.execute(token, brand)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnTerminate { view?.setProgressVisible(false) }
                .subscribe(this::handleRegisterCardSuccess, {it -> this.handleRegisterCardFailure(it, token, brand)})
        disposables.add(cardDisposable!!)
    }

    private fun handleRegisterCardSuccess(creditCard: CreditCard) {
        // Replaces the cached list with only the registered card, so the screen shows that single
        // card.
        handleCreditCardsSuccess(listOf(creditCard))
        view?.showRegisterCardSuccessDialog()
    }

    private fun handleRegisterCardFailure(throwable: Throwable, token: String, brand: String) {
        // The retry resends the same token and brand.
        view?.showErrorDialog(errorHandler.getDialogData(throwable) {
            requestRegisterCreditCard(token, brand)
        })
    }

    companion object {
        /**
         * Held in the companion object, so the count and deadline are shared by every presenter
         * instance and survive detach.
         */
        var cardChangeTrials = 0
        var lastChangeTry: Calendar? = null
    }

}
