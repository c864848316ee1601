/*
 * Hosts the passenger dashboard: a navigation drawer around one fragment container that shows
 * either the start-ride or the current-ride screen. The activity is a passive view. It builds a
 * DashboardComponent in onCreate and injects the presenter. It then forwards drawer clicks, push
 * broadcasts, the push token and child ride events to the presenter, which calls back through
 * showChild, goTo, showUserData and showErrorDialog. The presenter is attached only between
 * onStart and onStop, the same window in which the push receiver is registered, and the shown
 * child survives recreation through the saved instance state.
 */
package com.telsazo.passenger.dashboard

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.content.LocalBroadcastManager
import android.support.v7.app.ActionBarDrawerToggle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.MenuItem
import com.telsazo.common.data.repository.DefaultLocationRepository
import com.telsazo.common.util.ActivityUtils
import com.telsazo.common.util.BaseActivity
import com.telsazo.common.util.ViewUtils
import com.telsazo.common.util.dialog.DialogData
import com.telsazo.common.util.permission.AndroidPermissions
import com.telsazo.passenger.R
import com.telsazo.passenger.about.PassengerAboutActivity
import com.telsazo.passenger.databinding.ActivityDashboardBinding
import com.telsazo.passenger.payment.CreditCardsActivity
import com.telsazo.passenger.promo.PromoActivity
import com.telsazo.passenger.ride.all.RidesActivity
import com.telsazo.passenger.ride.current.CurrentRideComponent
import com.telsazo.passenger.ride.current.CurrentRideFragment
import com.telsazo.passenger.ride.points.PointsOfInterestActivity
import com.telsazo.passenger.ride.start.StartRideComponent
import com.telsazo.passenger.ride.start.StartRideFragment
import com.telsazo.passenger.ride.start.begin.BeginRideComponent
import com.telsazo.passenger.ride.start.begin.BeginRideFragment
import com.telsazo.passenger.ride.start.schedule.ScheduleRideComponent
import com.telsazo.passenger.ride.start.schedule.ScheduleRideFragment
import com.telsazo.passenger.route.show.ShowRoutesActivity
import com.telsazo.passenger.user.profile.edit.PassengerEditProfileRewardsActivity
import com.telsazo.passenger.user.profile.show.PassengerProfileActivity
import com.telsazo.passenger.util.getTelsazoApplication
import com.telsazo.common.util.composeEmail
import com.telsazo.common.util.load
import com.google.firebase.iid.FirebaseInstanceId
import javax.inject.Inject

class DashboardActivity :
    BaseActivity(),
        DashboardContract.View,
        StartRideFragment.StartRideParent,
        BeginRideFragment.BeginRideParent,
        CurrentRideFragment.CurrentRideParent,
        ScheduleRideFragment.ScheduleRideParent {

    companion object {
        /**
         * Bundle key under which currentChild is written in onSaveInstanceState and read back in
         * onCreate.
         */
        private const val KEY_CURRENT_CHILD = "KEY_CURRENT_CHILD"

        fun start(context: Context) {
            context.startActivity(Intent(context, DashboardActivity::class.java))
        }
    }

    private lateinit var binding: ActivityDashboardBinding
    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Built in onCreate; child fragments get their subcomponent builders from it through the
     * component-builder overrides below.
     */
    private lateinit var component: DashboardComponent

    @Inject lateinit var presenter: DashboardContract.Presenter

    /**
     * Child currently placed in the fragment container, or null before the first showChild;
     * showChild compares against it to skip redundant replacements.
     */
    private var currentChild: @DashboardContract.Child Int? = null
    /**
     * Latest error dialog, kept so onStop can dismiss it; only the most recent one is held.
     */
    private var dialog: Dialog? = null

    private val pushActionReceiver = object : BroadcastReceiver() {
        // The intent's contents are ignored; any local broadcast matching the filter set in
        // onStart just tells the presenter a push arrived.
        override fun onReceive(context: Context?, intent: Intent?) {
            presenter.onPushMessageBroadcast()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard)
        // Null on first launch; after recreation it names the child the fragment manager has
        // already restored, so a later showChild for that same child keeps the restored fragment
        // instead of replacing it.
        currentChild = savedInstanceState?.getSerializable(KEY_CURRENT_CHILD) as Int?
        component = getTelsazoApplication().getComponentBuilder(DashboardComponent.Builder::class.java)
                .systemPermissions(AndroidPermissions(this, savedInstanceState))
                .locationRepository(DefaultLocationRepository(this))
                .build()
        // Injection must come before the adapter setup below, because
        // presenter::onNavigationItemClicked reads the lateinit presenter when the reference is
        // created and would throw if it were still unset.
        component.inject(this)
        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.drawer_open, R.string.drawer_close)
        // Registered as a listener so the toggle's indicator follows the drawer as it opens and
        // closes.
        binding.drawerLayout.addDrawerListener(drawerToggle)
        with(binding.drawerRecyclerView) {
            layoutManager = LinearLayoutManager(this@DashboardActivity)
            adapter = DrawerItemAdapter(
                    items = DashboardContract.drawerListItems(),
                    callback = presenter::onNavigationItemClicked
            )
        }
        // Header and footer sit outside the recycler list, so they send the NAV_PROFILE and
        // NAV_ABOUT items to the presenter directly.
        binding.profileHeaderView.setOnClickListener { presenter.onNavigationItemClicked(DashboardContract.NAV_PROFILE) }
        binding.aboutFooter.setOnClickListener { presenter.onNavigationItemClicked(DashboardContract.NAV_ABOUT) }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // Runs after state restoration, so the indicator reflects whether the drawer came back
        // open or closed.
        drawerToggle.syncState()
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Order matters: the toggle claims the home button first to open or close the drawer, and
        // only unhandled items reach ActivityUtils and then the superclass.
        return drawerToggle.onOptionsItemSelected(item)
                || ActivityUtils.handleMenuItemClick(this, item)
                || super.onOptionsItemSelected(item)
    }

    override fun onStart() {
        super.onStart()
        // Attached before the receiver is registered, so a broadcast handled here always finds a
        // view on the presenter.
        presenter.attachView(this)
        val pushFilter = IntentFilter("ACTION_PUSH_RECEIVED")
        LocalBroadcastManager.getInstance(this).registerReceiver(pushActionReceiver, pushFilter)
    }

    override fun onResume() {
        super.onResume()
        // Hand the current push token, if any, to the presenter
        FirebaseInstanceId.getInstance().token?.let { presenter.onCurrentPushTokenObtained(it) }
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        // putSerializable boxes the Int; a null child is stored as null and restored as null.
        outState?.putSerializable(KEY_CURRENT_CHILD, currentChild)
        super.onSaveInstanceState(outState)
    }

    override fun onStop() {
        super.onStop()
        // Mirrors onStart in reverse order, and any open dialog is dismissed so it does not
        // outlive the stopped activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(pushActionReceiver)
        presenter.detachView()
        dialog?.dismiss()
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        // Forwarded so the toggle can update itself for the new configuration.
        drawerToggle.onConfigurationChanged(newConfig)
    }

    /**
     * Any toolbar installed through this method gets the home button and a synced drawer
     * indicator; drawerToggle is lateinit, so a call before onCreate assigns it would throw.
     */
    override fun setSupportActionBar(toolbar: Toolbar?) {
        super.setSupportActionBar(toolbar)
        ActivityUtils.showHomeButton(this)
        drawerToggle.syncState()
    }

    override fun showChild(child: @DashboardContract.Child Int) {
        // Replace fragment only if we haven't shown it yet OR
        // another fragment is being shown at dashboard
        if (currentChild == null || currentChild != child) {
            currentChild = child
            // For example, with CHILD_START_RIDE shown, showChild(CHILD_CURRENT_RIDE) swaps in a
            // new fragment, while a repeated showChild(CHILD_START_RIDE) does nothing.
            supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragment_container, instantiateFragment(child))
                    .commit()
        }
    }

    override fun showErrorDialog(dialogData: DialogData) {
        dialog = ViewUtils.showErrorDialog(this, dialogData)
    }

    override fun showUserData(name: String, email: String, avatarThumbUrl: String?) {
        binding.nameTextView.text = name
        binding.emailTextView.text = email
        // With a null URL the image view is left untouched, so whatever it showed before stays
        // visible.
        avatarThumbUrl?.let { binding.avatarImageView.load(it, true, R.drawable.ic_placeholder_photo_medium) }
    }

    override fun goTo(navigationItem: @DashboardContract.NavigationItem Int) {
        when (navigationItem) {
            // A value with no case only closes the drawer.
            DashboardContract.NAV_PROFILE -> PassengerProfileActivity.start(this)
            DashboardContract.NAV_RIDES -> RidesActivity.start(this)
            DashboardContract.NAV_PAYMENT -> CreditCardsActivity.start(this)
            DashboardContract.NAV_PROMOS -> PromoActivity.start(this)
            DashboardContract.NAV_POINTS -> PointsOfInterestActivity.start(this)
            DashboardContract.NAV_ROUTES -> ShowRoutesActivity.start(this)
            DashboardContract.NAV_ABOUT -> PassengerAboutActivity.start(this)
            DashboardContract.NAV_SUGGESTIONS -> composeEmail(this, getString(R.string.activity_about_email_subject))
            DashboardContract.NAV_COLORADO -> PassengerEditProfileRewardsActivity.start(this)
        }
        binding.drawerLayout.closeDrawers()
    }

    /**
     * Each ride fragment builds its own subcomponent from this activity's component, so it can use
     * the bindings made here.
     */
    override fun newStartRideComponentBuilder():  StartRideComponent.Builder {
        return component.newStartRideComponentBuilder()
    }

    override fun newBeginRideComponentBuilder(): BeginRideComponent.Builder {
        return component.newBeginRideComponentBuilder()
    }

    override fun newCurrentRideComponentBuilder(): CurrentRideComponent.Builder {
        return component.newCurrentRideComponentBuilder()
    }

    override fun newScheduleRideComponentBuilder(): ScheduleRideComponent.Builder {
        return component.newScheduleRideComponentBuilder()
    }

    override fun notifyRideStarted() {
        // The activity does not switch fragments itself here; any change of child comes back from
        // the presenter through showChild.
        presenter.onRideStartedByChild()
    }

    override fun notifyRideCancelled() {
        presenter.onRideCancelledByChild()
    }

    //
    // Private logic
    //

    private fun instantiateFragment(child: @DashboardContract.Child Int): Fragment = when (child) {
        // Only these two children have fragments, and any other value throws.
        DashboardContract.CHILD_START_RIDE -> StartRideFragment()
        DashboardContract.CHILD_CURRENT_RIDE -> CurrentRideFragment()
        else -> throw RuntimeException("Unknown dashboard child: $child")
    }
}
