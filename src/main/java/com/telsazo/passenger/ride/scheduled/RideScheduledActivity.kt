/*
 * Shows a scheduled ride's date, pick-up instruction and price estimates from a ScheduleData
 * passed in the launch intent. onCreate reads that data, builds the subcomponent that injects the
 * presenter, and wires the ready button. onStart attaches the view, so the presenter pushes the
 * data back through showScheduleData. onStop detaches it again.
 */
package com.telsazo.passenger.ride.scheduled

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRideScheduledBinding
import com.telsazo.passenger.ride.RideEstimatesData
import com.telsazo.passenger.util.format
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class RideScheduledActivity : BaseActivity(), RideScheduledContract.View {

    private lateinit var binding: ActivityRideScheduledBinding

    @Inject
    lateinit var presenter: RideScheduledContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_ride_scheduled)

        setSupportActionBar(binding.includedToolbar?.toolbar)
        ActivityUtils.showHomeButton(this)

        // The extra must be present: the !! throws if the intent has no extras, and a missing or
        // null entry falls to the RuntimeException, so launch through start().
        val scheduleData: RideScheduledContract.ScheduleData
                = intent.extras!![EXTRA_DATA] as RideScheduledContract.ScheduleData?
                ?: throw RuntimeException("Schedule data is required.")

        // Injection has to finish here, before onStart calls attachView. The data read above is
        // bound into the graph, so the presenter receives this same instance.
        getTelsazoApplication()
                .getComponentBuilder(RideScheduledComponent.Builder::class.java)
                .scheduleData(scheduleData)
                .build()
                .inject(this)

        binding.readyButton.setOnClickListener { presenter.onReadyButtonClicked() }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The shared helper gets the first chance at the item; the default handling runs only when
        // it returns false.
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Because attaching happens in onStart, the screen is refilled from the presenter each
        // time it becomes visible again.
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        // Dropping the reference here means the presenter holds no view while the activity is
        // stopped.
        presenter.detachView()
    }

    override fun showScheduleData(scheduleData: RideScheduledContract.ScheduleData) {
        val datePattern = getString(R.string.format_friendly_datetime)
        // The date layout comes from a string resource, so it follows whichever resources are in
        // use.
        binding.scheduleDateTextView.text = scheduleData.scheduledDate.format(datePattern)

        // With no pick-up address the generic text is shown; otherwise the address is inserted
        // into the resource's format string.
        if (scheduleData.pickUpAddress == null)
            binding.pickUpTextView.text = getString(R.string.ride_walk_to_generic_pick_up_and_wait)
        else
            binding.pickUpTextView.text = getString(R.string.ride_walk_to_pick_up_and_wait, scheduleData.pickUpAddress)

        // The included estimates layout is nullable; when it is absent, no estimates are set.
        binding.includedRideEstimates?.apply {
            setData(
                RideEstimatesData(
                    this@RideScheduledActivity,
                    scheduleData.estimatedValue,
                    scheduleData.estimatedValueTop,
                    scheduleData.estimatedValueDiscounted,
                    scheduleData.estimatedValueTopDiscounted,
                    scheduleData.chargeableValue,
                    scheduleData.estimatedTimeMinutes,
                    false,
                    0
                )
            )
        }
    }

    override fun close() {
        finish()
    }

    companion object {

        private const val EXTRA_DATA = "EXTRA_DATA"

        /**
         * ScheduleData is Serializable, so it travels whole as the extra that onCreate reads back.
         */
        fun start(context: Context, scheduleData: RideScheduledContract.ScheduleData) {
            val intent = Intent(context, RideScheduledActivity::class.java)
            intent.putExtra(EXTRA_DATA, scheduleData)
            context.startActivity(intent)
        }

    }

}
