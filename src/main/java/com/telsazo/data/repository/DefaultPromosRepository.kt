/*
 * Fetches coupons from the API client and converts each API coupon into a domain coupon with the
 * injected mapper, returning single-value Rx streams.
 */
package com.telsazo.data.repository

import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiCoupon
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Coupon
import com.telsazo.promos.PromosRepository

import io.reactivex.Single

import javax.inject.Inject

class DefaultPromosRepository @Inject constructor(
    private val apiClient: ApiClient,
    private val mapper: Mapper<ApiCoupon, Coupon>
): PromosRepository {

    override fun getActiveCoupons(): Single<List<Coupon>> {
        return apiClient.activeCoupons
            .map { it.map { mapper.map(it) } }
    }

    override fun addCoupon(couponCode: String): Single<Coupon> {
        return apiClient.addCoupon(couponCode).map(mapper::map)
    }
}
