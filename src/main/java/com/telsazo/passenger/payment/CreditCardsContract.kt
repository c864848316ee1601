/*
 * This sets out both sides of the credit card screen. The presenter receives list taps and card
 * vault outcomes. It drives the view through calls for the list, the placeholder, progress,
 * dialogs and the vault launch. The activity attaches itself as View while it is visible.
 */
package com.telsazo.passenger.payment

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.CreditCard

interface CreditCardsContract {

  interface View {
    fun setPlaceholderData(placeholderData: PlaceholderData)
    fun showCreditCards(creditCards: List<CreditCard>)
    fun goToCreateCreditCard(mercadoPagoToken: String)
    fun showErrorDialog(dialogData: DialogData)
    fun setProgressVisible(visible: Boolean)
    fun showRegisterCardSuccessDialog()
  }

  interface Presenter {
    fun attachView(view: View)
    fun detachView()
    fun onChangeCreditCardClicked(creditCard: CreditCard)
    fun onMPCreditCardSuccess(token: String, brand: String)
    fun onMPCreditCardFailure()
  }
}
