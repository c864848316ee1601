/*
 * Data source for credit cards: register one from a token and brand, and list the client's cards.
 */
package com.telsazo.payment

import com.telsazo.entity.CreditCard

import io.reactivex.Single

interface PaymentRepository {
    fun registerClientCreditCard( token: String, brand: String ): Single<CreditCard>
    fun getClientCreditCards(): Single<List<CreditCard>>
}
