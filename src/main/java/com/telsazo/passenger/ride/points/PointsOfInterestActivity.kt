/*
 * Shows a list of points of interest, either for browsing or as a picker that hands a chosen place
 * back to a calling fragment. The picker flag travels in the launch intent, is read in onCreate
 * and bound into the Dagger subcomponent, so the injected presenter knows which mode it is in. The
 * presenter is attached in onStart and detached in onStop. While attached, it pushes list items,
 * placeholder states, a result and a close request back through the View methods. Row taps go from
 * the adapter straight to the presenter.
 */
package com.telsazo.passenger.ride.points

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.LinearLayoutManager
import android.view.MenuItem

import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.placeholder.PlaceholderData
import com.telsazo.entity.PlaceData
import com.telsazo.entity.PointOfInterest
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityPointsOfInterestBinding
import com.telsazo.passenger.util.getTelsazoApplication

import javax.inject.Inject

class PointsOfInterestActivity : BaseActivity(), PointsOfInterestContract.View
{
    companion object
    {
        // Key under which setResultData stores the chosen PlaceData; a caller of startForResult
        // reads the place from the result intent under this key.
        const val EXTRA_PLACE_DATA = "EXTRA_PLACE_DATA"

        private const val EXTRA_AS_PICKER = "EXTRA_AS_PICKER"

        fun start(context: Context)
        {
            context.startActivity(getIntent(context, false))
        }

        // Opens in picker mode, so the result reaches the fragment's onActivityResult with this
        // requestCode. The fragment must be attached, because its context is dereferenced with !!.
        fun startForResult(fragment: Fragment, requestCode: Int)
        {
            val context = fragment.context
            fragment.startActivityForResult(getIntent(context!!, true), requestCode)
        }

        private fun getIntent(context: Context, startAsPicker: Boolean): Intent =
                Intent(context, PointsOfInterestActivity::class.java)
                        .putExtra(EXTRA_AS_PICKER, startAsPicker)
    }

    @field:Inject
    lateinit var presenter: PointsOfInterestContract.Presenter

    private lateinit var adapter: PointsOfInterestAdapter
    private lateinit var binding: ActivityPointsOfInterestBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_points_of_interest)
        setSupportActionBar(binding.includedToolbar?.toolbar)
        ActivityUtils.showHomeButton(this)

        // Defaults to false, so an intent built without this extra opens in browsing mode.
        val startedAsPicker = intent.getBooleanExtra(EXTRA_AS_PICKER, false)

        // Injection must come before the adapter is built below: the bound reference
        // presenter::onPointOfInterestSelected reads the lateinit presenter at once and would
        // throw if it were not yet set.
        getTelsazoApplication()
                .getComponentBuilder(PointsOfInterestComponent.Builder::class.java)
                .startedAsPicker(startedAsPicker)
                .build()
                .inject(this)

        adapter = PointsOfInterestAdapter(presenter::onPointOfInterestSelected)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(DividerItemDecoration(this, LinearLayoutManager.VERTICAL))
        binding.recyclerView.adapter = adapter
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)

    // Attaching here and detaching in onStop means the presenter talks to the view only while it
    // is started. Stopping also cancels any load still in flight.
    override fun onStart()
    {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop()
    {
        super.onStop()
        presenter.detachView()
    }

    override fun showPointsOfInterest(pointsOfInterest: List<PointOfInterest>)
    {
        adapter.setData(pointsOfInterest)
    }

    override fun setPlaceholderData(placeholderData: PlaceholderData)
    {
        binding.includedPlaceholders?.setData(placeholderData)
    }

    // Only records the result; the screen stays open until the presenter calls close().
    override fun setResultData(placeData: PlaceData)
    {
        setResult(RESULT_OK, Intent().putExtra(EXTRA_PLACE_DATA, placeData))
    }

    override fun close()
    {
        finish()
    }
}
