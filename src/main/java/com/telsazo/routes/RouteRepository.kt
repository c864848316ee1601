/*
 * Supplies route lists as Observables, separately for pilots and passengers.
 */
package com.telsazo.routes

import com.telsazo.entity.Route
import io.reactivex.Observable

interface RouteRepository {

    fun getPilotRoutes(): Observable<List<Route>>
    fun getPassengerRoutes(): Observable<List<Route>>

}
