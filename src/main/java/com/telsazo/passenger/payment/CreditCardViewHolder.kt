/*
 * Creates and fills one credit card row from its data-binding layout. The row shows the card's
 * brand and last digits.
 */
package com.telsazo.passenger.payment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsazo.entity.CreditCard
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemCreditCardBinding

class CreditCardViewHolder(val binding: ItemCreditCardBinding) :
    RecyclerView.ViewHolder(binding.root) {

  companion object {
    fun inflate(parent: ViewGroup?): CreditCardViewHolder {
      // Passing false leaves attaching the row to RecyclerView, which adds item views itself.
      val binding = ItemCreditCardBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
      return CreditCardViewHolder(binding)
    }
  }

  fun setCreditCard(creditCard: CreditCard) {
    // The text comes from a format string resource filled with the brand name and then the last
    // four digits, in that argument order.
    binding.numberTextView.text = itemView.context.getString(R.string.format_credit_card_brand_and_last_digits,
        creditCard.brandName, creditCard.lastFourDigits)
  }
}
