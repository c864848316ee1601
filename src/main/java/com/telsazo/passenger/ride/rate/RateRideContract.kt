/*
 * Splits the rating screen into a View and a Presenter. The presenter gets user events such as
 * rating changes, feature picks and submit, and drives the view through its setters. At submit
 * time it can read the rating, comment and nullable price back through the view's getters.
 */
package com.telsazo.passenger.ride.rate

import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData

interface RateRideContract {

    interface View {
        fun setPlaceholderData(placeholderData: PlaceholderData)
        fun setAskPriceVisible(visible: Boolean)
        fun setFeatureGridData(features: Array<String>, selectedFeature: String?)
        fun setRating(rating: Int)
        fun getRating(): Int
        fun getComment(): String?
        fun getSelectedPrice(): Float?
        fun setProgressVisible(visible: Boolean)
        fun showErrorDialog(dialogData: DialogData)
        fun showRatingSuccessfulToast()
        fun close()
        fun setUpPriceBar(min: Int, max: Int)
        fun setUpRatingBar(stars: Int)
        fun updateFeatureGridTitle(featureType: Int)
    }

    interface Presenter {
        fun attachView(view: View)
        /**
         * Called from onStop, so the presenter must not touch the view after this.
         */
        fun detachView()
        fun onRatingChanged(rating: Int)
        fun onFeatureSelected(feature: String)
        fun onSubmitButtonClicked()
    }
}
