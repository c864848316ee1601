/*
 * Runs the ride-rating screen as a passive view: a star rating, an optional price seek bar, a
 * feature grid and a comment box, all driven by an injected presenter. start() puts the ride id
 * into the intent. onCreate reads that id to build the Dagger subcomponent that injects the
 * presenter. onStart attaches the view and subscribes to the seek bar and rating bar, and onStop
 * undoes both and dismisses any open dialog. The presenter pushes state in through the setters and
 * reads the rating, comment and price back through the getters.
 */
package com.telsazo.passenger.ride.rate

import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.annotation.StringRes
import android.support.v7.widget.StaggeredGridLayoutManager
import android.view.MenuItem
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.common.util.setVisible
import com.telsazo.entity.RideFeatures
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRateRideBinding
import com.telsazo.passenger.util.StaggeredGridSpaceItemDecoration
import com.telsazo.passenger.util.getTelsazoApplication
import com.telsazo.passenger.util.isVisible
import com.telsazo.passenger.util.toLocalCurrency
import com.telsazo.util.roundUp
import com.jakewharton.rxbinding2.widget.RxRatingBar
import com.jakewharton.rxbinding2.widget.RxSeekBar
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

private const val FEATURE_COLUMNS = 3

private const val KEY_RIDE_ID = "KEY_RIDE_ID"


class RateRideActivity : BaseActivity(), RateRideContract.View {

    companion object {
        /**
         * Launches the screen for one ride, and the id is required later by getRideId.
         */
        fun start(
            context: Context,
            rideId: Long
        ) {
            context.startActivity(Intent(context, RateRideActivity::class.java).apply {
                putExtra(KEY_RIDE_ID, rideId)
            })
        }
    }

    @Inject
    lateinit var presenter: RateRideContract.Presenter

    private lateinit var binding: ActivityRateRideBinding

    private val disposables = CompositeDisposable()
    /**
     * Created lazily on first use and reused after that.
     */
    private var progressDialog: ProgressDialog? = null
    private var dialog: Dialog? = null
    /**
     * Offset added to the seek bar progress to get a price; it stays 0 until setUpPriceBar runs.
     */
    private var minPrice: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rate_ride)

        with(binding.featuresRecyclerView) {
            layoutManager = StaggeredGridLayoutManager(
                FEATURE_COLUMNS,
                StaggeredGridLayoutManager.VERTICAL
            )
            addItemDecoration(
                StaggeredGridSpaceItemDecoration(
                    resources.getDimensionPixelOffset(R.dimen.feature_gid_horizontal_spacing),
                    resources.getDimensionPixelOffset(R.dimen.feature_gid_vertical_spacing)
                )
            )
        }

        // The lambda reads presenter only on click, so it is safe to register before injection.
        binding.sendButton.setOnClickListener { presenter.onSubmitButtonClicked() }

        setSupportActionBar(binding.includedToolbar?.toolbar)
        ActivityUtils.showHomeButton(this)

        getTelsazoApplication()
            .getComponentBuilder(RateRideComponent.Builder::class.java)
            .rideId(getRideId())
            .build()
            .inject(this)

        // The bound reference presenter::onFeatureSelected reads presenter right here, so this
        // must follow inject(this) or the lateinit access throws.
        binding.featuresRecyclerView.adapter = FeaturesAdapter(presenter::onFeatureSelected)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Attach before subscribing, because RxBinding emits each widget's current value as soon
        // as it is subscribed, and handleRatingChanged then calls the presenter at once.
        presenter.attachView(this)

        // seekbar price selection
        val seekBarUpdates = RxSeekBar.changes(binding.priceSeekBar)
        val ratingUpdates = RxRatingBar.ratingChanges(binding.ratingBar)

        disposables.addAll(
            seekBarUpdates.subscribe { updatePriceText() },
            ratingUpdates.subscribe(::handleRatingChanged)
        )
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose(), so the same CompositeDisposable accepts new subscriptions
        // in the next onStart.
        disposables.clear()
        presenter.detachView()
        dialog?.dismiss()
        progressDialog?.dismiss()
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData) {
        binding.includedPlaceholders?.setData(placeholderData)
    }

    override fun setAskPriceVisible(visible: Boolean) {
        binding.priceContainer.setVisible(visible)
    }

    override fun setFeatureGridData(
        features: Array<String>,
        selectedFeature: String?
    ) {
        (binding.featuresRecyclerView.adapter as FeaturesAdapter).setData(features, selectedFeature)
    }

    override fun setRating(rating: Int) {
        binding.ratingBar.rating = rating.toFloat()
    }

    override fun getRating(): Int {
        return binding.ratingBar.rating.roundUp()
    }

    override fun getComment(): String? {
        return binding.commentEditText.text.toString()
    }

    override fun getSelectedPrice(): Float? {
        // Hidden price means no price: this returns null so the presenter can skip it. For
        // example, with min 10 and progress 15 it returns 25.0.
        return if (binding.priceContainer.isVisible)
            (binding.priceSeekBar.progress.plus(minPrice)).toFloat()
        else null
    }

    override fun setProgressVisible(visible: Boolean) {
        // One wait dialog per activity, so repeated show and hide calls toggle the same instance.
        if (progressDialog == null) {
            progressDialog = ViewUtils.buildWaitDialog(this)
        }
        if (visible) {
            progressDialog?.show()
        } else {
            progressDialog?.dismiss()
        }
    }

    override fun showErrorDialog(dialogData: DialogData) {
        // Closes any earlier error dialog so that only one is shown at a time.
        dialog?.dismiss()
        dialog = ViewUtils.showErrorDialog(this, dialogData)
    }

    override fun showRatingSuccessfulToast() {
        ViewUtils.shortToast(this, R.string.rating_success_message)
    }

    override fun close() {
        finish()
    }

    override fun setUpPriceBar(
        min: Int,
        max: Int
    ) {
        // the seek bar runs from 0, so its progress is an offset from min
        binding.priceSeekBar.max = max.minus(min)
        // For example, min 10 and max 50 give a seek bar max of 40.
        minPrice = min
        // Refreshes the label at once, since changing max alone may not emit a seek bar change.
        updatePriceText()
    }

    override fun setUpRatingBar(stars: Int) {
        binding.ratingBar.numStars = stars
    }

    override fun updateFeatureGridTitle(featureType: Int) {
        binding.featureQuestionTextView.setText(getFeatureQuestion(featureType))
    }

    @StringRes
    private fun getFeatureQuestion(featureType: Int) = when (featureType) {
        RideFeatures.TYPE_LIKABLE -> R.string.rating_liked_feature_question
        RideFeatures.TYPE_IMPROVABLE -> R.string.rating_improve_feature_question
        else -> throw RuntimeException("Don't know how to handle feature featureType $featureType")
    }

    private fun updatePriceText() {
        // When the price container is hidden, the price argument passed to the format string is
        // null.
        binding.priceTextView.text = getString(
            R.string.format_price_final_value,
            getSelectedPrice()?.toLocalCurrency()
        )
    }

    private fun handleRatingChanged(rating: Float) {
        presenter.onRatingChanged(rating.roundUp())
    }

    private fun getRideId(): Long {
        // Long.MIN_VALUE is the "missing" marker, so an id equal to it is also rejected.
        val rideId = intent.getLongExtra(KEY_RIDE_ID, Long.MIN_VALUE)
        if (rideId == Long.MIN_VALUE) {
            throw RuntimeException("${this::class.java.simpleName} requires a ride id.")
        }
        return rideId
    }
}
