/*
 * Converts a domain point to a stored point owned by a route, a path, or both. The public
 * overloads pass null for any owner they lack, and the private map checks that at least one owner
 * is present.
 */
package com.telsazo.common.data.mapper

import com.telsazo.common.data.storage.routes.DbPoint
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Path
import com.telsazo.entity.Point
import com.telsazo.entity.Route

class PointToDbPointMapper : Mapper<Point, DbPoint> {

    /**
     * With no owner given, this overload throws for every non-null point.
     */
    override fun map(routePoint: Point?): DbPoint? = map(routePoint, null, null)

    fun map(routePoint: Point?, route: Route?): DbPoint? = map(routePoint, route, null)

    fun map(routePoint: Point?, routePath: Path?=null): DbPoint? = map(routePoint, null, routePath)

    // A point must belong to a route or a path
    private fun map(routePoint: Point?, route: Route?, routePath: Path?): DbPoint? {
        if (routePoint == null) {
            return null
        }

        if (route == null && routePath == null) {
            throw UnspecifiedForeignKeyException()
        }

        return DbPoint(routePoint.id, routePoint.lat, routePoint.lng, route?.id, routePath?.id)
    }

}
