/*
 * Drives the ride-rating screen: it loads settings once, then sets up the view's rating bar, price
 * bar and feature grid, and finally sends the rating with the chosen feature, comment and price.
 * attachView either requests settings or, if they are already cached, shows the content at once.
 * Both requests run on the io scheduler and report back on main, and are tracked in one
 * CompositeDisposable that detachView clears. The star rating decides which feature list is shown,
 * and a picked feature is kept only while its type matches that list.
 */
package com.telsazo.passenger.ride.rate

import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.HideAllData
import com.telsazo.common.util.placeholder.LoadingData
import com.telsazo.entity.RatingData
import com.telsazo.entity.RideFeatures
import com.telsazo.entity.Settings
import com.telsazo.ride.RateRide
import com.telsazo.settings.GetSettings
import com.telsazo.util.SchedulerProvider
import com.telsazo.util.Strings

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * rideId goes into every RatingData sent, so each presenter instance rates exactly one ride.
 */
class RateRidePresenter @Inject constructor(private val rideId: Long,
                                            private val rateRide: RateRide,
                                            private val getSettings: GetSettings,
                                            private val schedulerProvider: SchedulerProvider,
                                            private val strings: Strings,
                                            private val errorHandler: ErrorHandler)
    : RateRideContract.Presenter {
    companion object {
        const val DEFAULT_RATING = 0
        const val RATING_STARS = 5
        const val GOOD_RATING = 4

        const val MAX_PRICE_SUGGESTION = 30
        const val MIN_PRICE_SUGGESTION = 1
    }

    /**
     * Stays null until the first successful load and is not reset by detachView, so a later
     * attachView skips the request and shows content directly.
     */
    private var settings: Settings? = null

    private var view: RateRideContract.View? = null
    private var settingsDisposable: Disposable? = null
    private var ratingDisposable: Disposable? = null

    private var disposables = CompositeDisposable()

    /**
     * Null until showContent or onRatingChanged first picks a list; afterwards it always holds the
     * type of the list on screen.
     */
    private var currentFeatureType: Int? = null
    /**
     * Stores the value together with the type it was picked under, so showFeatures can drop it
     * when the list type changes.
     */
    private var selectedFeature: Feature? = null


    override fun attachView(view: RateRideContract.View) {
        this.view = view
        if (settings == null) {
            // wait for settings
            requestSettings()
        } else {
            // settings are already there, let's display everything
            showContent()
        }
    }

    override fun detachView() {
        view = null
        // clear disposes in-flight requests but, unlike dispose, leaves the composite usable for
        // requests added after a later attachView.
        disposables.clear()
    }

    override fun onRatingChanged(rating: Int) {
        val featureType = getFeatureType(rating)
        // The grid is redrawn only when the rating crosses GOOD_RATING: going from 2 to 3 keeps
        // the list, while going from 3 to 4 switches to the likable one.
        if (currentFeatureType == null || featureType != currentFeatureType) {
            showFeatures(featureType)
        }
    }

    override fun onFeatureSelected(feature: String) {
        // A pick made before any list has been shown is ignored.
        currentFeatureType?.let {
            selectedFeature = Feature(it, feature)
        }
    }

    override fun onSubmitButtonClicked() {
        view?.let {
            val rating = it.getRating()
            // A rating of 0, which equals DEFAULT_RATING, counts as nothing chosen.
            if (rating > 0) {
                requestSendRating(rating)
            } else {
                this.view?.showErrorDialog(DialogData(strings.errorNoRatingSelected))
            }
        }
    }

    private fun requestSettings() {
        view?.setPlaceholderData(LoadingData())

        // requesting the settings
        settingsDisposable?.dispose()
        // Disposing the previous subscription first means a retry from the error placeholder never
        // leaves two settings requests running.
        settingsDisposable = getSettings
                .execute()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .subscribe(this::handleSettingsSuccess, this::handleSettingsFailure)
        disposables.add(settingsDisposable!!)
    }

    private fun handleSettingsSuccess(settings: Settings) {
        this.settings = settings
        showContent()
    }

    private fun handleSettingsFailure(throwable: Throwable) {
        this.view?.setPlaceholderData(
                errorHandler.getPlaceholderData(throwable, this::requestSettings))
    }

    private fun requestSendRating(rating: Int) {
        // Get the data to rate ride with
        val comment = view?.getComment()
        view?.setProgressVisible(true)
        // The selected feature fills only the field that matches the current list type, and the
        // other field is sent as null.
        val rateFeature =
                if (currentFeatureType == RideFeatures.TYPE_LIKABLE) {
                    selectedFeature?.value
                } else {
                    null
                }

        val rateDisFeature =
                if (currentFeatureType == RideFeatures.TYPE_IMPROVABLE) {
                    selectedFeature?.value
                } else {
                    null
                }

        // A comment made only of whitespace, such as "  ", is sent as null rather than as text.
        val checkedComment = if (comment != null && comment.isBlank()) null else comment
        val askedPrice = view?.getSelectedPrice()
        val ratingData = RatingData(rideId, rating, rateFeature, rateDisFeature, checkedComment, askedPrice)

        // send the rating
        ratingDisposable?.dispose()
        // doOnTerminate hides the progress on both success and error; a retry reuses the same
        // rating but reads the comment, price and feature again.
        ratingDisposable = rateRide
                .execute(ratingData)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.main())
                .doOnTerminate { view?.setProgressVisible(false) }
                .subscribe(this::handleRatingSuccess) { this.handleRatingFailure(it, rating) }
        disposables.add(ratingDisposable!!)
    }

    private fun handleRatingSuccess() {
        view?.showRatingSuccessfulToast()
        view?.close()
    }

    private fun handleRatingFailure(throwable: Throwable, rating: Int) {
        this.view?.showErrorDialog(
                errorHandler.getDialogData(throwable, { requestSendRating(rating) }))
    }

    private fun showContent() {
        view?.setUpRatingBar(RATING_STARS)
        view?.setUpPriceBar(MIN_PRICE_SUGGESTION, MAX_PRICE_SUGGESTION)
        view?.setPlaceholderData(HideAllData())
        // Falls back to Settings.DEFAULT_ASK_RIDE when settings or askRideValue is null.
        view?.setAskPriceVisible(settings?.askRideValue ?: Settings.DEFAULT_ASK_RIDE)
        view?.setRating(DEFAULT_RATING)
        showFeatures(getFeatureType(DEFAULT_RATING))
    }

    private fun showFeatures(featureType: Int) {
        currentFeatureType = featureType
        // if there is no feature selected previously or
        // the selected feature is not in the feature list,
        // the selected previous one should be cleared.
        if (selectedFeature == null || selectedFeature!!.type != featureType) {
            selectedFeature = null
        }

        val featureList = RideFeatures.getFeatures(featureType)
        val selectedFeatureValue = selectedFeature?.value
        // A null value tells the grid that no feature is selected.
        view?.setFeatureGridData(featureList, selectedFeatureValue)
        view?.updateFeatureGridTitle(featureType)
    }

    private fun getFeatureType(rating: Int): Int {
        // Ratings below GOOD_RATING map to TYPE_IMPROVABLE, so DEFAULT_RATING 0 opens on the
        // dissatisfied list; 3 gives TYPE_IMPROVABLE, while 4 or 5 give TYPE_LIKABLE.
        return if (rating < GOOD_RATING) {
            RideFeatures.TYPE_IMPROVABLE
        } else {
            RideFeatures.TYPE_LIKABLE
        }
    }

    // Inner Entities
    private data class Feature(val type: Int,
                               val value: String)
}
