/*
 * Converts a domain path to a stored path keyed to its route, and maps each of its points with the
 * path as their owner.
 */
package com.telsazo.common.data.mapper

import com.telsazo.common.data.storage.routes.DbPath
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Path
import com.telsazo.entity.Route

class PathToDbPathMapper (private val dbPointMapper: PointToDbPointMapper) : Mapper<Path, DbPath> {

    override fun map(routePath: Path?): DbPath? = map(routePath, null)

    fun map(routePath: Path?, route: Route?): DbPath? {
        if (routePath == null) {
            return null
        }

        // A path row needs its route's id, so the one-argument map throws for any non-null path.
        if (route == null) {
            throw UnspecifiedForeignKeyException()
        }

        return DbPath(routePath.id, route.id).apply {
            this.dbPoints = routePath.points.map { dbPointMapper.map(it, routePath) }
        }
    }

}
