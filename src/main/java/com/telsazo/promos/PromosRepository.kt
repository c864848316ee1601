/*
 * Declares the coupon operations: adding one by code and listing active ones.
 */
package com.telsazo.promos

import com.telsazo.entity.Coupon
import io.reactivex.Single

interface PromosRepository {

    fun addCoupon(couponCode: String): Single<Coupon>

    fun getActiveCoupons(): Single<List<Coupon>>

}
