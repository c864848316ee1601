/*
 * Gets a payment link by asking the API client for one and emitting only the url field of the
 * response.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.mercadopago.MercadoPagoRepository
import io.reactivex.Single
import javax.inject.Inject

class DefaultMercadoPagoRepository @Inject constructor(
    private val apiClient: ApiClient
) : MercadoPagoRepository {

    override fun getLink(): Single<String> {
        return apiClient.getMercadoPagoLink().map { it.url }
    }
}
