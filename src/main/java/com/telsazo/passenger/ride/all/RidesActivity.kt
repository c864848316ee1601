/*
 * Hosts the previous-rides and scheduled-rides tabs and serves as the root of their dependency
 * graph. onCreate binds the layout, sets up the toolbar and builds a RidesComponent that injects
 * the presenter. onStart attaches the activity to the presenter, which calls back showRidesPager,
 * and onStop detaches it. The two child fragments get their own subcomponent builders from this
 * activity through the parent interfaces it implements.
 */
package com.telsazo.passenger.ride.all

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.MenuItem
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ActivityRidesBinding
import com.telsazo.passenger.ride.all.previous.PreviousRidesComponent
import com.telsazo.passenger.ride.all.previous.PreviousRidesFragment
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesComponent
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment
import com.telsazo.passenger.util.getTelsazoApplication
import javax.inject.Inject

class RidesActivity : BaseActivity(), RidesContract.View, PreviousRidesFragment.PreviousRidesParent,
        ScheduledRidesFragment.ScheduledRidesParent {

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, RidesActivity::class.java)

            context.startActivity(intent)
        }
    }

    @Inject lateinit var presenter: RidesContract.Presenter

    /**
     * This property is lateinit. The builder accessors below throw
     * UninitializedPropertyAccessException if they are called before onCreate assigns it.
     */
    private lateinit var component: RidesComponent
    private lateinit var binding: ActivityRidesBinding
    private var adapter: RidesPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_rides)

        setSupportActionBar(binding.includedToolbar?.toolbar)
        ActivityUtils.showHomeButton(this)

        component = getTelsazoApplication()
                .getComponentBuilder(RidesComponent.Builder::class.java)
                .build()
        // Injection happens here, before onStart uses presenter.
        component.inject(this)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The check short-circuits: when the helper handles the item, the superclass is not asked.
        return ActivityUtils.handleMenuItemClick(this, item) || super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        presenter.attachView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    override fun showRidesPager() {
        // attachView runs on every onStart, so this guard builds the adapter and links the tabs
        // only on the first call. After a stop and restart, the existing pager is kept.
        if (adapter == null) {
            val fragmentManager = supportFragmentManager
            adapter = RidesPagerAdapter(this, fragmentManager)

            binding.viewPager.adapter = adapter
            binding.tabLayout.setupWithViewPager(binding.viewPager)
        }
    }

    override fun newPreviousRidesComponentBuilder(): PreviousRidesComponent.Builder {
        return component.newPreviousRidesComponentBuilder()
    }

    override fun newScheduledRidesComponentBuilder(): ScheduledRidesComponent.Builder {
        return component.newScheduledRidesComponentBuilder()
    }

}
