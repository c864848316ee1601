/*
 * Shows the screen a passenger sees when a ride ends. start() packs the ride id, a price triple,
 * an optional drop-off place and a plan flag into an Intent. onCreate reads them back and rejects
 * a missing ride id. It then builds RideFinishedComponent to inject the presenter. The presenter
 * is attached in onStart and detached in onStop, and while attached it drives the screen through
 * the View callbacks; both buttons forward straight to it.
 */
package com.telsazo.passenger.ride.finished

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.Paint
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.setVisible
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRideFinishedBinding
import com.telsazo.passenger.ride.rate.RateRideActivity
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class RideFinishedActivity : BaseActivity(), RideFinishedContract.View {
    companion object {
        private const val KEY_RIDE_ID = "KEY_RIDE_ID"
        private const val KEY_DROP_OFF_PLACE = "KEY_DROP_OFF_PLACE"
        private const val KEY_PRICE = "KEY_PRICE"
        private const val KEY_PRICE_ORIGINAL = "KEY_PRICE_ORIGINAL"
        private const val KEY_DISCOUNT_VALUE = "KEY_DISCOUNT_VALUE"
        private const val KEY_IS_PLAN_RIDE = "KEY_IS_PLAN_RIDE"

        fun start(context: Context, rideId: Long, price: Float, priceOriginal: Float, discountValue: Float = 0f, dropOffPlace: String? = null, isPlanRide: Boolean = false) {
            val intent = Intent(context, RideFinishedActivity::class.java)
            intent.putExtra(KEY_RIDE_ID, rideId)
            // Final, original and discount prices go in one array in that order, and the presenter
            // reads them back by index 0, 1 and 2.
            intent.putExtra(KEY_PRICE, floatArrayOf(price, priceOriginal, discountValue))
            intent.putExtra(KEY_DROP_OFF_PLACE, dropOffPlace)
            intent.putExtra(KEY_IS_PLAN_RIDE, isPlanRide)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityRideFinishedBinding

    @Inject
    lateinit var presenter: RideFinishedContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_finished)
        binding.finishRideButton.setOnClickListener { presenter.onFinishRideButtonClicked() }
        binding.showRouteToDestinationButton.setOnClickListener { presenter.onShowRouteToDestinationButtonClicked() }

        val toolbarBinding = binding.includedToolbar
        setSupportActionBar(toolbarBinding?.toolbar)
        ActivityUtils.showHomeButton(this)

        // get passed extras
        val rideId = intent.getLongExtra(KEY_RIDE_ID, Long.MIN_VALUE)
        // Long.MIN_VALUE is the default returned when the extra is absent, so a ride id of exactly
        // that value is rejected too.
        if (rideId == Long.MIN_VALUE) {
            throw RuntimeException(this.javaClass.simpleName + " requires a ride id.")
        }
        val price = intent.getFloatArrayExtra(KEY_PRICE)
        val dropOffPlace = intent.getStringExtra(KEY_DROP_OFF_PLACE)
        val isPlanRide = intent.getBooleanExtra(KEY_IS_PLAN_RIDE, false)

        // The click lambdas above read presenter only when tapped, so registering them before this
        // injection works because injection finishes inside onCreate.
        getTelsazoApplication()
                .getComponentBuilder(RideFinishedComponent.Builder::class.java)
                .rideId(rideId)
                .price(price)
                .dropOffPlace(dropOffPlace)
                .isPlanRide(isPlanRide)
                .build()
                .inject(this)
    }

    /**
     * ActivityUtils gets the first chance at the item, for example the home button shown above,
     * and only unhandled items fall through to the default behaviour.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return (ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item))
    }

    override fun onStart() {
        super.onStart()
        // Attaching on every start re-renders price and message and restarts the presenter's
        // update subscription each time the screen becomes visible.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    /**
     * For plan rides both strings are ignored and fixed plan texts are shown. Otherwise, for
     * example value "10", original "12", hasDiscount true shows both, with the original struck
     * through; hasDiscount false hides the original.
     */
    override fun showPrice(value: String, valueOriginal: String, hasDiscount: Boolean, isPlanRide: Boolean) {
        if (isPlanRide) {
            binding.priceTextView.text = getString(R.string.ride_value_one_ride)
            binding.priceTextViewOriginal.text = getString(R.string.plan_ride_desc)
        } else {
            binding.priceTextView.text = getString(R.string.format_price_final_value, value)
            if (hasDiscount) {
                binding.priceTextViewOriginal.text = getString(R.string.format_price_final_value, valueOriginal)
                binding.priceTextViewOriginal.setVisible(true)
                // The flag is only ever added, never cleared, so the strike-through stays on this
                // view once set.
                binding.priceTextViewOriginal.strikeThroughText()
            } else {
                binding.priceTextViewOriginal.setVisible(false)
            }
        }
    }

    override fun showGenericArrivalMessage() {
        binding.messageTextView.text = getString(R.string.ride_ride_to_generic_place_finished)
    }

    override fun showArrivalMessage(dropOffPlace: String) {
        binding.messageTextView.text = getString(R.string.ride_ride_to_place_finished, dropOffPlace)
    }

    override fun close() {
        finish()
    }

    override fun goToRating(rideId: Long) {
        RateRideActivity.start(this, rideId)
    }

    /**
     * ORs the flag in so any paint flags already on the view are kept.
     */
    private fun TextView.strikeThroughText() {
        this.paintFlags = this.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
