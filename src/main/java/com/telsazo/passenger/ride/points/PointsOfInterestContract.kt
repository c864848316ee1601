/*
 * Defines the two sides of the screen. The presenter drives the view through placeholder, list,
 * result and close calls, and the view forwards its lifecycle and row taps to the presenter.
 */
package com.telsazo.passenger.ride.points

import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.PlaceData
import com.telsazo.entity.PointOfInterest

interface PointsOfInterestContract
{
    interface View
    {
        fun close()
        fun showPointsOfInterest(pointsOfInterest: List<PointOfInterest>)
        fun setPlaceholderData(placeholderData: PlaceholderData)
        // Stores the picked place without finishing; ending the screen is a separate close() call.
        fun setResultData(placeData: PlaceData)
    }

    interface Presenter
    {
        fun attachView(view: View)
        fun detachView()
        fun onPointOfInterestSelected(pointOfInterest: PointOfInterest)
    }
}
