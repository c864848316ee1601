/*
 * Builds the Dagger graph for routes, which the passenger screens use to load routes and find the
 * nearest one. The repository combines an API client, a cache, the routes status check and
 * Room-backed storage. It also gets two mappers into the domain Route: one from API entities and
 * one from database rows. Each mapper chain is built from the bottom up: a point mapper feeds a
 * path mapper, and both feed the route mapper. Dagger orders construction from the parameter
 * types, so the order of the providers in the class does not matter.
 */
package com.telsazo.passenger.route

import com.telsazo.common.data.mapper.PathToDbPathMapper
import com.telsazo.common.data.mapper.PointToDbPointMapper
import com.telsazo.common.data.mapper.RouteToDbRouteMapper
import com.telsazo.common.data.storage.routes.DbPath
import com.telsazo.common.data.storage.routes.DbPoint
import com.telsazo.common.data.storage.routes.DbRoute
import com.telsazo.common.data.storage.routes.DefaultRouteRepository
import com.telsazo.common.data.storage.routes.RouteRoomStorage
import com.telsazo.common.data.storage.routes.RoutesDao
import com.telsazo.common.graph.ActivityScoped
import com.telsazo.data.Cache
import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiPath
import com.telsazo.data.entity.ApiPoint
import com.telsazo.data.entity.ApiRoute
import com.telsazo.data.mapper.ApiPathToPathMapper
import com.telsazo.data.mapper.ApiPointToPointMapper
import com.telsazo.data.mapper.ApiRouteToRouteMapper
import com.telsazo.data.mapper.DbPathToPathMapper
import com.telsazo.data.mapper.DbPointToPointMapper
import com.telsazo.data.mapper.DbRouteToRouteMapper
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Path
import com.telsazo.entity.Point
import com.telsazo.entity.Route
import com.telsazo.routes.GetNearestPoint
import com.telsazo.routes.GetNearestRoutes
import com.telsazo.routes.GetRoutes
import com.telsazo.routes.GetRoutesStatus
import com.telsazo.routes.RouteRepository
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class RouteModule {

  @ActivityScoped
  @Provides
  fun provideRouteRepository(
      apiClient: ApiClient,
      apiMapper: Mapper<ApiRoute, Route>,
      dbMapper: Mapper<DbRoute, Route>,
      getRoutesStatus: GetRoutesStatus,
      cache: Cache,
      routeRoomStorage: RouteRoomStorage
  ): RouteRepository {
    // apiMapper converts ApiClient responses into Route. dbMapper converts DbRoute rows into
    // Route, which is the reverse of the Route-to-DbRoute mapper that RouteRoomStorage receives.
    return DefaultRouteRepository(apiClient, apiMapper, dbMapper, getRoutesStatus, cache, routeRoomStorage)
  }

  @ActivityScoped
  @Provides
  fun provideGetRoutesStatus(cache: Cache): GetRoutesStatus {
    return GetRoutesStatus(cache)
  }

  @ActivityScoped
  @Provides
  fun provideGetRoutes(routeRepository: RouteRepository, @Named("NAME_APP_TYPE") appType: String): GetRoutes {
    return GetRoutes(routeRepository, appType)
  }

  @ActivityScoped
  @Provides
  fun provideRouteRoomStorage(routesDao: RoutesDao, dbRouteMapper: Mapper<Route, DbRoute>): RouteRoomStorage {
    return RouteRoomStorage(routesDao, dbRouteMapper)
  }

  @ActivityScoped
  @Provides
  fun provideGetNearestRoutes(): GetNearestRoutes {
    return GetNearestRoutes()
  }

  @ActivityScoped
  @Provides
  fun provideGetNearestRoutePoint(getNearestRoutes: GetNearestRoutes): GetNearestPoint {
    // GetNearestPoint is built on top of GetNearestRoutes, which this module provides with no
    // dependencies.
    return GetNearestPoint(getNearestRoutes)
  }

  @ActivityScoped
  @Provides
  fun provideApiRouteMapper(pathMapper: Mapper<ApiPath, Path>, pointMapper: Mapper<ApiPoint, Point>): Mapper<ApiRoute, Route> {
    // The same point mapper binding reaches this mapper both directly and through the path mapper.
    return ApiRouteToRouteMapper(pathMapper, pointMapper)
  }

  @ActivityScoped
  @Provides
  fun provideApiRoutePathMapper(mapper: Mapper<ApiPoint, Point>): Mapper<ApiPath, Path> {
    return ApiPathToPathMapper(mapper)
  }

  @ActivityScoped
  @Provides
  fun provideApiRoutePointMapper(): Mapper<ApiPoint, Point> {
    return ApiPointToPointMapper()
  }

  @ActivityScoped
  @Provides
  fun provideDbRouteMapper(pathMapper: Mapper<DbPath, Path>, pointMapper: Mapper<DbPoint, Point>): Mapper<DbRoute, Route> {
    return DbRouteToRouteMapper(pathMapper, pointMapper)
  }

  @ActivityScoped
  @Provides
  fun provideDbRoutePathMapper(mapper: Mapper<DbPoint, Point>): Mapper<DbPath, Path> {
    return DbPathToPathMapper(mapper)
  }

  @ActivityScoped
  @Provides
  fun provideDbRoutePointMapper(): Mapper<DbPoint, Point> {
    return DbPointToPointMapper()
  }

  @ActivityScoped
  @Provides
  fun provideRouteDbMapper(pathMapper: PathToDbPathMapper, pointMapper: PointToDbPointMapper): Mapper<Route, DbRoute> {
    return RouteToDbRouteMapper(pathMapper, pointMapper)
  }

  @ActivityScoped
  @Provides
  fun provideRoutePathDbMapper(mapper: PointToDbPointMapper): PathToDbPathMapper {
    return PathToDbPathMapper(mapper)
  }

  @ActivityScoped
  @Provides
  fun provideRoutePointDbMapper(): PointToDbPointMapper {
    return PointToDbPointMapper()
  }
}
