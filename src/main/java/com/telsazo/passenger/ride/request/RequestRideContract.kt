/*
 * Defines the presenter and view interfaces of the ride request screen, with the class serving
 * only as a namespace for them and the field constants.
 */
package com.telsazo.passenger.ride.request

import com.telsazo.common.util.state.PersistableState
import com.telsazo.entity.PlaceData

import io.reactivex.Observable

class RequestRideContract {

    interface Presenter {
        fun attachView(view: View)
        fun detachView()
        fun onPlacePicked(placeData: PlaceData)
        fun clearPickedPlace(fieldId: Int)
        fun onLocationRationaleOKClicked()

        /**
         * Gives the presenter a PersistableState to write its current state into.
         */
        fun writePersistableState(persistableState: PersistableState)

        companion object {
            // Identifiers for no field, the starting field and the finishing field, meant for Int
            // field arguments such as clearPickedPlace's fieldId.
            const val FIELD_NONE = 0
            const val FIELD_STARTING_POINT = 1
            const val FIELD_FINISHING_POINT = 2
        }

    }

    interface View {

        fun startingPlaceTextObservable(): Observable<String>
        fun finishingPlaceTextObservable(): Observable<String>


        fun getFieldFocus(): Int
        fun sendQueryToPlaceSuggestions(query: String)
        fun showLocationRationale()
        fun setStartingPlace(placeName: String)
        fun setFinishingPlace(placeName: String)
        fun showPlaceSuggestions()
        fun showRequestSummary(startingPlace: PlaceData, finishingPlace: PlaceData)
        fun hideKeyboard()

        fun setClearBtnVisible(fieldInt: Int, visible: Boolean)

        fun setAppbarVisibility(value: Int)
    }

}
