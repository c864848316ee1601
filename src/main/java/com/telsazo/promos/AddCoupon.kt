/*
 * Adds a coupon through the promos repository, failing early with EmptyCodeException when the code
 * is null or blank.
 */
package com.telsazo.promos

import com.telsazo.entity.Coupon
import io.reactivex.Single

class AddCoupon(private val promosRepository: PromosRepository) {

    fun execute(couponCode: String?): Single<Coupon> {
        if (couponCode == null || couponCode.isBlank()) {
            return Single.error(EmptyCodeException())
        }

        return promosRepository.addCoupon(couponCode)
    }
}
