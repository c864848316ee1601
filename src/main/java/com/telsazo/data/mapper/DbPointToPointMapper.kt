/*
 * Copies a stored point's id and coordinates into a domain Point, one to one.
 */
package com.telsazo.data.mapper

import com.telsazo.common.data.storage.routes.DbPoint
import com.telsazo.entity.Point

class DbPointToPointMapper : Mapper<DbPoint, Point> {

    override fun map(dbPoint: DbPoint): Point {
        return Point(dbPoint.id, dbPoint.lat, dbPoint.lng)
    }

}
