/*
 * Binds one route list item: a title and a MapView that draws the route. The GoogleMap arrives
 * asynchronously, so showRoute always stores the holder but only draws once the map exists. When
 * configureMap receives the map, it redraws the stored holder through showCurrentRoute. initMap
 * must be called first, or no map is ever drawn.
 */
package com.telsazo.passenger.route.show

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsazo.common.util.ViewUtils
import com.telsazo.passenger.databinding.RouteItemViewBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapsInitializer

class RouteViewHolder(val binding: RouteItemViewBinding) {

  private val context: Context get() = binding.root.context

  private var googleMap: GoogleMap? = null
  private var routeDataHolder: RouteDataHolder?  = null

  fun initMap() {
    // The MapView needs onCreate before it can produce a map. Passing null means there is no saved
    // state to restore.
    binding.mapView.onCreate(null)
    binding.mapView.getMapAsync {
      configureMap(it)
    }
  }

  fun showRoute(routeDataHolder: RouteDataHolder) {
    this.routeDataHolder = routeDataHolder
    binding.title.text = routeDataHolder.route.name
    googleMap?.apply {
      // Clearing is needed because a recycled item keeps the previous route's polylines on its
      // map.
      clear()
      routeDataHolder.polylines.forEach {
        addPolyline(it)
      }
      // A padding of 0 fits the route's bounds to the map's edges.
      moveCamera(CameraUpdateFactory.newLatLngBounds(routeDataHolder.mapBounds, 0))
      mapType = GoogleMap.MAP_TYPE_NORMAL
    }
  }

  fun showCurrentRoute() {
    routeDataHolder?.let { showRoute(it) }
  }


  private fun configureMap(map: GoogleMap) {
    MapsInitializer.initialize(context.applicationContext)
    googleMap = map
    googleMap?.apply {
      ViewUtils.setDefaultMapStyle(context, this)
      uiSettings.isMapToolbarEnabled = false

      // This covers the case where showRoute ran before the map was ready.
      showCurrentRoute()
    }
  }

  companion object {
    fun inflate(parent: ViewGroup?) =
        RouteItemViewBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false).let {
          RouteViewHolder(it)
        }
  }
}
