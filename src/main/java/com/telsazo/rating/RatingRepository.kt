/*
 * Declares where the rating summary comes from, emitted once per call.
 */
package com.telsazo.rating

import com.telsazo.entity.RatingSummary
import io.reactivex.Single

interface RatingRepository {

    fun getRating(): Single<RatingSummary>
}
