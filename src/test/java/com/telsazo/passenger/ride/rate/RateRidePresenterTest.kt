/*
 * Unit-tests RateRidePresenter with fakes and no Android. The RideRepository fake records each
 * RatingData it receives and completes. The SettingsRepository fake returns settings whose flag
 * follows askRideValue. The Screen view keeps stars, comment and price as plain fields, so a test
 * sets them and then calls the presenter's handlers in the order a passenger would. Errors and the
 * toast-then-close ending are collected as strings to assert on.
 */
package com.telsazo.passenger.ride.rate

import com.google.gson.Gson
import com.telsazo.common.util.ErrorHandler
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.RatingData
import com.telsazo.entity.Settings
import com.telsazo.ride.Now
import com.telsazo.ride.RateRide
import com.telsazo.ride.RideRepository
import com.telsazo.ride.fake
import com.telsazo.settings.GetSettings
import com.telsazo.settings.SettingsRepository
import io.reactivex.Completable
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/** What RateRidePresenter sends for what the passenger chose, and what it refuses to send. */
class RateRidePresenterTest {

    /**
     * Every RatingData handed to the repository, in order; an empty list means nothing was sent.
     */
    private val sent = mutableListOf<RatingData>()
    private val view = Screen()

    /**
     * Builds a presenter for ride 7 and attaches the view at once. By the time this returns, the
     * view already knows whether to show the price, as the second test checks right after
     * creation.
     */
    private fun presenter(askRideValue: Boolean) = RateRidePresenter(7, RateRide(fake<RideRepository> { _, args ->
        sent.add(args[0] as RatingData)
        Completable.complete()
    }), GetSettings(fake<SettingsRepository> { _, _ ->
        Single.just(Settings(null, null, null, null, null, null, null, null, null, askRideValue, true, null, null, 3f, 60f, 30f, true, null, null))
    }), Now, fake(), ErrorHandler(fake(), fake(), Gson()) { Unit }).apply { attachView(view) }

    @Test
    fun withoutStarsNothingIsSent() {
        val presenter = presenter(askRideValue = true)
        // A comment alone is not enough: the stars are still 0, so the error is shown.
        view.text = "Ótimo"
        presenter.onSubmitButtonClicked()
        assertEquals(listOf("errorNoRatingSelected"), view.errors)
        assertEquals(emptyList<RatingData>(), sent)
    }

    @Test
    fun aGoodRatingSendsWhatWasLikedAndTheAskedValue() {
        val presenter = presenter(askRideValue = true)
        assertEquals(true, view.priceShown)
        // At 2 stars the grid lists things to improve, so comfort is picked as an improvement.
        view.rated(presenter, 2)
        presenter.onFeatureSelected("comfort") // to improve; once rated 5 it no longer counts
        view.rated(presenter, 5)
        // At five stars the grid switches to liked features, and bike comes first.
        assertEquals("bike", view.features.first())
        presenter.onFeatureSelected("driver")
        // A blank comment is sent as null, as the expected RatingData shows.
        view.text = "  "
        view.price = 10f
        presenter.onSubmitButtonClicked()
        // The expected values are ride 7, 5 stars, liked driver, no improvement because comfort no
        // longer counts, no comment, and price 10.
        assertEquals(listOf(RatingData(7, 5, "driver", null, null, 10f)), sent)
        assertEquals(listOf("toast", "close"), view.ends)
    }

    @Test
    fun aLowRatingSendsWhatToImproveAndNoValueUnlessAsked() {
        val presenter = presenter(askRideValue = false)
        view.rated(presenter, 3)
        presenter.onFeatureSelected("price")
        view.text = "Demorou"
        // The price is set but priceShown stays false, so getSelectedPrice returns null and no
        // value is sent.
        view.price = 10f
        presenter.onSubmitButtonClicked()
        // At 3 stars the selected feature goes in the improvement slot, and the comment is kept as
        // typed.
        assertEquals(listOf(RatingData(7, 3, null, "price", "Demorou", null)), sent)
    }

    /** The screen as RateRideActivity keeps it: the price counts only while shown. */
    class Screen : RateRideContract.View {
        /**
         * Zero means not yet rated, which the presenter refuses to send.
         */
        var stars = 0
        var text: String? = ""
        var price = 1f
        var priceShown = false
        var features = emptyList<String>()
        val errors = mutableListOf<String>()
        val ends = mutableListOf<String>()

        /**
         * Copies a tap on the rating bar. The field changes first, so getRating already returns
         * the new value when the presenter is told.
         */
        fun rated(presenter: RateRidePresenter, stars: Int) {
            this.stars = stars
            presenter.onRatingChanged(stars)
        }

        override fun setPlaceholderData(placeholderData: PlaceholderData) {}
        override fun setAskPriceVisible(visible: Boolean) { priceShown = visible }
        override fun setFeatureGridData(features: Array<String>, selectedFeature: String?) { this.features = features.toList() }
        override fun setRating(rating: Int) { stars = rating }
        override fun getRating() = stars
        override fun getComment() = text
        override fun getSelectedPrice() = if (priceShown) price else null
        override fun setProgressVisible(visible: Boolean) {}
        override fun showErrorDialog(dialogData: DialogData) { errors.add(dialogData.message) }
        override fun showRatingSuccessfulToast() { ends.add("toast") }
        override fun close() { ends.add("close") }
        override fun setUpPriceBar(min: Int, max: Int) {}
        override fun setUpRatingBar(stars: Int) {}
        override fun updateFeatureGridTitle(featureType: Int) {}
    }
}
