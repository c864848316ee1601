/*
 * Copies an API coupon's code, discount, expiry, usage and plan fields into a domain Coupon,
 * passed positionally in this order; a null input returns null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiCoupon
import com.telsazo.entity.Coupon
import javax.inject.Inject

class ApiCouponToCouponMapper @Inject constructor() : Mapper<ApiCoupon, Coupon> {

    override fun map(apiCoupon: ApiCoupon?): Coupon? {
        return apiCoupon?.run {
            Coupon(code, promoType, discountValue, discountRatio, promoExpiration,
                uses, maxUses, planType, clientPlanId, planStatus)
        }
    }

}
