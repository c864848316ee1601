/*
 * Builds a domain Route from an API route, keeping its id and name and converting its paths and
 * points through the two supplied mappers.
 */
package com.telsazo.data.mapper

import com.telsazo.data.entity.ApiPath
import com.telsazo.data.entity.ApiPoint
import com.telsazo.data.entity.ApiRoute
import com.telsazo.entity.Path
import com.telsazo.entity.Point
import com.telsazo.entity.Route

class ApiRouteToRouteMapper(
    val pathMapper: Mapper<ApiPath, Path>,
    val pointMapper: Mapper<ApiPoint, Point>
) : Mapper<ApiRoute, Route> {

    override fun map(apiRoute: ApiRoute): Route {
        // Both lists are mapped element by element, so their order and size carry over unchanged
        // and empty lists stay empty.
        return Route(
            apiRoute.id,
            apiRoute.name,
            apiRoute.apiPaths.map { pathMapper.map(it) },
            apiRoute.apiPoints.map { pointMapper.map(it) }
        )
    }

}
