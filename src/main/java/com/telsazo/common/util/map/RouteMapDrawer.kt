/*
 * Turns each route's paths into accent-coloured polylines on a GoogleMap. Polyline options are
 * built on the io scheduler, and the polylines are added to the map on the main scheduler. Every
 * polyline added is kept so that clearRoutes can remove it later. Only one build pipeline is live
 * at a time, because each drawRoutes call disposes the previous one.
 */
package com.telsazo.common.util.map

import android.content.Context
import android.support.v4.content.ContextCompat
import com.telsazo.common.R
import com.telsazo.entity.Route
import com.telsazo.util.POLYLINE_WIDTH
import com.telsazo.util.SchedulerProvider
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import javax.inject.Inject
import javax.inject.Named

class RouteMapDrawer @Inject constructor(
    private val schedulerProvider: SchedulerProvider,
    @Named("APPLICATION_CONTEXT_NAME") context: Context
) {

    /**
     * Resolved once from the injected context and shared by every polyline drawn.
     */
    private val accentColor = ContextCompat.getColor(context, R.color.accent)
    /**
     * Holds each Polyline returned by addPolyline, so clearRoutes can take them off the map.
     */
    private val polylines = LinkedList<Polyline>()
    private val debugMarkers = LinkedList<Marker>()

    /**
     * Handle on the latest build pipeline, kept so that the next drawRoutes call can cancel it.
     */
    private var polylineDisposable: Disposable? = null

    /**
     * Removes the earlier polylines first. Calling drawRoutes alone adds new polylines on top of
     * the existing ones.
     */
    fun redrawRoutes(googleMap: GoogleMap, routes: List<Route>) {
        clearRoutes()
        drawRoutes(googleMap, routes)
    }

    fun drawRoutes(googleMap: GoogleMap, routes: List<Route>) {
        // Disposing the previous pipeline stops its result from being added if it has not arrived
        // yet. Polylines that are already on the map stay.
        polylineDisposable?.dispose()
        // Each path of each route becomes one PolylineOptions. For example, two routes with three
        // paths and one path give four polylines. toList gathers them all so they are added
        // together. An empty route list adds nothing.
        polylineDisposable = Observable.fromIterable(routes)
            .flatMap { route -> Observable.fromIterable(route.paths) }
            .map { it.points }
            .map { points -> points.map { it.let { LatLng(it.lat, it.lng) } } }
            .map { points ->
                PolylineOptions()
                    .addAll(points)
                    .width(POLYLINE_WIDTH)
                    .color(accentColor)
            }
            .toList()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .subscribe { paths ->
                paths.forEach {
                    // addPolyline runs here, after observeOn(main). Its returned Polyline is
                    // stored for later removal.
                    polylines.add(googleMap.addPolyline(it))
                }
            }
    }

    fun clearRoutes() {
        polylines.forEach {
            it.remove()
        }
        polylines.clear()
    }

    private fun drawDebugRoutePoints(googleMap: GoogleMap, routes: List<Route>) {
    }
}
