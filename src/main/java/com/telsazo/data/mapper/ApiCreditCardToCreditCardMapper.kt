/*
 * Maps an API credit card record to a domain CreditCard, copying brand thumbnail URL and name,
 * first six and last four digits, and update time; null gives null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiCreditCard
import com.telsazo.entity.CreditCard
import javax.inject.Inject

class ApiCreditCardToCreditCardMapper @Inject constructor() : Mapper<ApiCreditCard, CreditCard> {

    override fun map(apiCreditCard: ApiCreditCard?): CreditCard? {
        return apiCreditCard?.run {
            CreditCard(
                brandThumbnailUrl,
                brandName,
                firstSixDigits,
                lastFourDigits,
                updatedAt
            )
        }
    }

}
