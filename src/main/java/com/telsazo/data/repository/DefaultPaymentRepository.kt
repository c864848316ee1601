/*
 * Loads the client's saved credit cards and registers new ones through the API client, converting
 * each API card to a domain card with the injected mapper.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiCreditCard
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.CreditCard
import com.telsazo.payment.PaymentRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultPaymentRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val cardMapper: Mapper<ApiCreditCard, CreditCard>
) : PaymentRepository {

    override fun getClientCreditCards(): Single<List<CreditCard>> {
        return apiClient.getClientCreditCards().map { cards -> cards.map { card -> cardMapper.map(card) } }
    }

    /**
     * Emits the one card the server returns for the given token and brand, mapped the same way.
     */
    override fun registerClientCreditCard(token: String, brand: String): Single<CreditCard> {
        return apiClient.registerClientCreditCard(token, brand).map { cardMapper.map(it) }
    }
}
