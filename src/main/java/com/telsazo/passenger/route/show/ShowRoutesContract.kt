/*
 * Defines the two sides of the route screen: a presenter that is attached to a view and detached
 * from it, and a view that it drives.
 */
package com.telsazo.passenger.route.show

import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.Route

interface ShowRoutesContract {
    interface View {
        fun showRoutes(routes: List<Route>)
        fun setPlaceholderData(placeholderData: PlaceholderData)
    }

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
    }
}
