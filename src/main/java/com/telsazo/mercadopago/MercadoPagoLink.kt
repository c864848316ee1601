/*
 * Gets a link string by delegating straight to the repository's Single.
 */
package com.telsazo.mercadopago

import io.reactivex.Single

class MercadoPagoLink(private val mercadoPagoRepository: MercadoPagoRepository) {
	fun execute(): Single<String> = mercadoPagoRepository.getLink()
}
