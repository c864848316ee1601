/*
 * Holds the map drawing data for one route: one accent-colored polyline per path, and bounds that
 * enclose every point of every path. Both values are computed lazily on first access and then
 * kept, so showing the same holder again does not convert the points again.
 */
package com.telsazo.passenger.route.show

import android.content.Context
import android.support.v4.content.ContextCompat
import com.telsazo.entity.Route
import com.telsazo.passenger.R
import com.telsazo.util.POLYLINE_WIDTH
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolylineOptions

data class RouteDataHolder(val route: Route, val context: Context) {

  val polylines: List<PolylineOptions> by lazy {
    route.paths
        .map { it.points.map { point -> LatLng(point.lat, point.lng) }.toList() }
        .map { points ->
          PolylineOptions()
              .addAll(points)
              .width(POLYLINE_WIDTH)
              .color(ContextCompat.getColor(context, R.color.accent))
        }
  }

  val mapBounds: LatLngBounds by lazy {
    val boundsBuilder = LatLngBounds.Builder()
    route.paths
        .flatMap { it.points }
        .forEach { point -> boundsBuilder.include(LatLng(point.lat, point.lng)) }
    // LatLngBounds.Builder.build() throws IllegalStateException when no point was included. A
    // route whose paths have no points fails here.
    boundsBuilder.build()
  }
}
