/*
 * Shows a replaceable list of credit cards in a RecyclerView. Rows are built through
 * CreditCardViewHolder, and a tap on a row's change button passes that row's card to the callback
 * given by the owner.
 */
package com.telsazo.passenger.payment

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup
import com.telsazo.entity.CreditCard

class CreditCardAdapter(
      private val onChangeButtonClickedCallback: (CreditCard) -> Any) :
      RecyclerView.Adapter<CreditCardViewHolder>() {

  /**
   * The list starts empty, so getItemCount is zero until setData is called.
   */
  private var creditCards: List<CreditCard> = emptyList()

  override fun getItemCount() = creditCards.size

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CreditCardViewHolder {
    return CreditCardViewHolder.inflate(parent)
  }

  override fun onBindViewHolder(viewHolder: CreditCardViewHolder, position: Int) {
    val creditCard = creditCards[position]
    viewHolder?.setCreditCard(creditCard)
    // The listener is set again on each bind, so a recycled row reports the card it shows now.
    viewHolder?.binding?.changeButton?.setOnClickListener { onChangeButtonClickedCallback(creditCard) }
  }

  fun setData(creditCards: List<CreditCard>) {
    this.creditCards = creditCards
    notifyDataSetChanged()
  }
}
