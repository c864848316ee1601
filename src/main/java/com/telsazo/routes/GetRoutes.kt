/*
 * Chooses the route source by app type: "app_pilot" gets pilot routes, and any other value gets
 * passenger routes.
 */
package com.telsazo.routes

import com.telsazo.entity.Route
import io.reactivex.Observable

class GetRoutes(
        private val routesRepository: RouteRepository,
        private val appType: String
) {

    fun execute(): Observable<List<Route>> {
        return if (appType == "app_pilot") routesRepository.getPilotRoutes()
        else routesRepository.getPassengerRoutes()
    }
}
