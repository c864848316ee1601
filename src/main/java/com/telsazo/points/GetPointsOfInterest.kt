/*
 * Fetches the points of interest by passing the repository's Single straight through, unchanged.
 */
package com.telsazo.points

import com.telsazo.entity.PointOfInterest
import io.reactivex.Single

class GetPointsOfInterest(private val pointOfInterestRepository: PointOfInterestRepository) {

    fun execute(): Single<List<PointOfInterest>> {
        return pointOfInterestRepository.getPointsOfInterest()
    }
}
