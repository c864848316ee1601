/*
 * Contract for a source that yields one link string as a Single.
 */
package com.telsazo.mercadopago

import io.reactivex.Single

interface MercadoPagoRepository {
	fun getLink(): Single<String>
}
