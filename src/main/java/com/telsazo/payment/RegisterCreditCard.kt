/*
 * Use case that registers a credit card for the client from a token and brand, emitting the stored
 * card.
 */
package com.telsazo.payment

import com.telsazo.entity.CreditCard

import io.reactivex.Single

class RegisterCreditCard (
    private val paymentRepository: PaymentRepository
) {
    fun execute( token: String, brand: String ): Single<CreditCard> =
        paymentRepository.registerClientCreditCard( token, brand )
}
