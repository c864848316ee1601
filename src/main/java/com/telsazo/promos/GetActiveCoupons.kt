/*
 * Fetches the user's active coupons by delegating straight to the promos repository.
 */
package com.telsazo.promos

import com.telsazo.entity.Coupon
import io.reactivex.Single

class GetActiveCoupons(private val promosRepository: PromosRepository) {

    fun execute(): Single<List<Coupon>> {
        return promosRepository.getActiveCoupons()
    }
}
