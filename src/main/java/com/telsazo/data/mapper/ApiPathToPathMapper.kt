/*
 * Builds a domain Path from an API path by keeping its id and converting every point, in order,
 * through the injected point mapper.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiPath
import com.telsazo.data.entity.ApiPoint
import com.telsazo.entity.Path
import com.telsazo.entity.Point

class ApiPathToPathMapper(
    val pointMapper: Mapper<ApiPoint, Point>
) : Mapper<ApiPath, Path> {

    override fun map(apiRoutePath: ApiPath): Path {
        return Path(
            apiRoutePath.id,
            apiRoutePath.points.map { pointMapper.map(it) }
        )
    }

}
