/*
 * Builds a domain Path from a stored path by passing each stored point through the given point
 * mapper, keeping the path id and the point order.
 */
package com.telsazo.data.mapper

import com.telsazo.common.data.storage.routes.DbPath
import com.telsazo.common.data.storage.routes.DbPoint
import com.telsazo.entity.Path
import com.telsazo.entity.Point

class DbPathToPathMapper(val pointMapper: Mapper<DbPoint, Point>) : Mapper<DbPath, Path> {

    override fun map(dbPath: DbPath): Path {
        val points = dbPath.dbPoints.map { pointMapper.map(it) }
        return Path(dbPath.id, points)
    }

}
