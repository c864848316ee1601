/*
 * Adapts a list of routes to list items. Each item's RouteViewHolder is stored in its view's tag
 * and reused through convertView. getCount reads routesDataHolders, which the constructor builds
 * once, and not the ArrayAdapter's own item list, to which nothing is passed.
 */
package com.telsazo.passenger.route.show

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.telsazo.entity.Route
import com.telsazo.passenger.R

class RoutesAdapter(context: Context, routes: List<Route>) : ArrayAdapter<RouteDataHolder>(context, R.layout.route_item_view) {

  var routesDataHolders = routes.map { route -> RouteDataHolder(route, context) }

  override fun getCount(): Int {
    return routesDataHolders.size
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    var view = convertView
    val viewHolder: RouteViewHolder

    if (view == null) {
      viewHolder = RouteViewHolder.inflate(parent)
      view = viewHolder.binding.root
      view!!.tag = viewHolder

      // Only newly inflated views initialize their map, so each MapView is created once.
      viewHolder.initMap()
    } else {
      viewHolder = view.tag as RouteViewHolder
    }

    viewHolder.showRoute(routesDataHolders[position])

    return view
  }
}
