/*
 * Use case that lists the client's saved credit cards from the payment repository.
 */
package com.telsazo.payment

import com.telsazo.entity.CreditCard

import io.reactivex.Single

class GetCreditCards(
    private val paymentRepository: PaymentRepository
) {
    fun execute(): Single<List<CreditCard>> = paymentRepository.getClientCreditCards()
}
