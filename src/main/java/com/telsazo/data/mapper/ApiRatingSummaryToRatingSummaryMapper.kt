/*
 * Copies an API rating summary's average, ride count, ratings count and five-star count into a
 * domain RatingSummary; a null input yields null.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiRatingSummary
import com.telsazo.entity.RatingSummary

class ApiRatingSummaryToRatingSummaryMapper : Mapper<ApiRatingSummary, RatingSummary> {

    override fun map(api: ApiRatingSummary?): RatingSummary? {
        return api?.run { RatingSummary(average, rides, ratingsCount, fiveStarsCount) }
    }

}
