/*
 * Converts an API route point into a domain Point holding the same id, latitude and longitude.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiPoint
import com.telsazo.entity.Point

class ApiPointToPointMapper : Mapper<ApiPoint, Point> {

    override fun map(apiRoutePoint: ApiPoint): Point {
        return Point(apiRoutePoint.id, apiRoutePoint.lat, apiRoutePoint.lng)
    }

}
