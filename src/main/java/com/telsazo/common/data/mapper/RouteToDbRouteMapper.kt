/*
 * Converts a domain route to a stored route, mapping its paths and its own points with this route
 * as their owner.
 */
package com.telsazo.common.data.mapper

import com.telsazo.common.data.storage.routes.DbRoute
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Route

class RouteToDbRouteMapper (private val dbPathMapper: PathToDbPathMapper,
                            private val dbPointMapper: PointToDbPointMapper) : Mapper<Route, DbRoute> {

    override fun map(route: Route?): DbRoute? {
        if (route == null) {
            return null
        }

        return DbRoute(route.id, route.name).apply {
            // Paths take the route's id, but their points are linked to the path, not to the
            // route.
            this.dbPaths = route.paths.map { dbPathMapper.map(it, route) }
            this.dbPoints = route.points.map { dbPointMapper.map(it, route) }
        }
    }

}
