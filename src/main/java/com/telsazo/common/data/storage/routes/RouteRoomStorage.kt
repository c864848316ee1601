/*
 * Reads and writes routes together with their points, paths and path points through the DAO, using
 * one call per level and item.
 */
package com.telsazo.common.data.storage.routes

import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Route

class RouteRoomStorage(private val routesDao: RoutesDao,
                       private val dbRouteMapper: Mapper<Route, DbRoute>) {

    /**
     * Builds each route's tree with separate queries: one for all routes, two per route and one
     * per path. For example, 2 routes with 3 paths each take 1 + 4 + 6 = 11 queries.
     */
    fun getRoutes(): List<DbRoute> {
        val dbRoutes = routesDao.getRoutes()
        for (dbRoute in dbRoutes) {
            dbRoute.dbPoints = routesDao.getRoutePoints(dbRoute.id)
            dbRoute.dbPaths = routesDao.getPaths(dbRoute.id)
            for (dbRoutePath in dbRoute.dbPaths) {
                dbRoutePath.dbPoints = routesDao.getPathPoints(dbRoutePath.id)
            }
        }
        return dbRoutes
    }

    fun deleteAll() {
        routesDao.deleteAllRoutes()
    }

    fun insertAll(routes: List<Route>) {
        val dbRoutes = routes.map { dbRouteMapper.map(it) }
        routesDao.insertRoutes(dbRoutes)
        for (dbRoute in dbRoutes) {
            // Route points and path points are both written with insertPoints.
            routesDao.insertPoints(dbRoute.dbPoints)
            routesDao.insertPaths(dbRoute.dbPaths)
            for (dbRoutePath in dbRoute.dbPaths) {
                routesDao.insertPoints(dbRoutePath.dbPoints)
            }
        }
    }
}
