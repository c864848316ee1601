/*
 * Fetches the rating summary by delegating straight to the rating repository.
 */
package com.telsazo.rating

import com.telsazo.entity.RatingSummary
import io.reactivex.Single

class GetRating(private val ratingRepository: RatingRepository) {

    fun execute(): Single<RatingSummary> {
        return ratingRepository.getRating()
    }
}
