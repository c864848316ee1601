/*
 * Serves pilot and passenger routes by merging stored routes with a network fetch that runs only
 * when the route status is not up to date. Stored rows are read through the room storage and
 * mapped. An empty store emits nothing. A fetched list is mapped, replaces every stored route and
 * records the update date in the cache before it is emitted. Subscribers may therefore receive the
 * stored list and then a fresh one.
 */
package com.telsazo.common.data.storage.routes

import com.telsazo.data.Cache
import com.telsazo.data.client.ApiClient
import com.telsazo.data.entity.ApiRoute
import com.telsazo.data.mapper.Mapper
import com.telsazo.entity.Route
import com.telsazo.routes.GetRoutesStatus
import com.telsazo.routes.RouteRepository

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Single

import java.util.Date

class DefaultRouteRepository(private val apiClient: ApiClient,
                             private val apiMapper: Mapper<ApiRoute, Route>,
                             private val dbMapper: Mapper<DbRoute, Route>,
                             private val getRoutesStatus: GetRoutesStatus,
                             private val cache: Cache,
                             private val routeRoomStorage: RouteRoomStorage)
    : RouteRepository {

    override fun getPilotRoutes(): Observable<List<Route>> {
        val apiRequest = apiClient.getPilotRoutes()
        return getRoutes(apiRequest)
    }

    override fun getPassengerRoutes(): Observable<List<Route>> {
        val apiRequest = apiClient.getPassengerRoutes()
        return getRoutes(apiRequest)
    }

    private fun getRoutes(apiRequest: Single<List<ApiRoute>>): Observable<List<Route>> {
        // Both sources are subscribed together. An empty store combined with an up-to-date status
        // gives a stream that completes with no items.
        return getLocal()
            .mergeWith(requestIfNecessary(apiRequest))
    }

    private fun getLocal(): Observable<List<Route>> {
        return Observable.fromCallable {
            routeRoomStorage.getRoutes().map { dbMapper.map(it) }
        }.flatMap {
            // Return empty if returning list is empty
            if (it.isEmpty()) Observable.empty<List<Route>>() else Observable.just(it)
        }
    }

    private fun requestIfNecessary(apiRequest: Single<List<ApiRoute>>): Observable<List<Route>> {
        return getRoutesStatus.execute()
            .toObservable()
            .flatMap {
                requestIfNotUpToDate(it, apiRequest)
            }
    }

    private fun requestIfNotUpToDate(status: GetRoutesStatus.Status, apiRequest: Single<List<ApiRoute>>): ObservableSource<List<Route>> {
        if (status == GetRoutesStatus.Status.UP_TO_DATE) return Observable.empty()
        return apiRequest.map { it.map { apiMapper.map(it) } }
            .doOnSuccess { updateLocalRoutes(it) }
            .toObservable()
    }

    /**
     * Deleting before inserting drops routes that are missing from the new list. The date is
     * cached only after both steps return.
     */
    private fun updateLocalRoutes(routes: List<Route>) {
        routeRoomStorage.deleteAll()
        routeRoomStorage.insertAll(routes)
        cache.set("LAST_UPDATE_DATE", Date())
    }
}
