/*
 * Converts a stored route into a domain Route with two given mappers. One turns each stored path,
 * with its points, into a Path, and the other maps the route's own point list, in order.
 */
package com.telsazo.data.mapper

import com.telsazo.common.data.storage.routes.DbPath
import com.telsazo.common.data.storage.routes.DbPoint
import com.telsazo.common.data.storage.routes.DbRoute
import com.telsazo.entity.Path
import com.telsazo.entity.Point
import com.telsazo.entity.Route

class DbRouteToRouteMapper(
    val pathMapper: Mapper<DbPath, Path>,
    val pointMapper: Mapper<DbPoint, Point>
) : Mapper<DbRoute, Route> {

    override fun map(dbRoute: DbRoute): Route {
        val paths = dbRoute.dbPaths.map { pathMapper.map(it) }
        val points = dbRoute.dbPoints.map { pointMapper.map(it) }
        return Route(dbRoute.id, dbRoute.name, paths, points)
    }

}
