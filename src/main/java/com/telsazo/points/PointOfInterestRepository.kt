/*
 * Declares where points of interest come from, emitted once as a list.
 */
package com.telsazo.points

import com.telsazo.entity.PointOfInterest
import io.reactivex.Single

interface PointOfInterestRepository {

    fun getPointsOfInterest(): Single<List<PointOfInterest>>
}
