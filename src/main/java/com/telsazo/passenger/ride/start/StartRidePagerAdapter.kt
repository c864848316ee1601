/*
 * Supplies the fragments and tab titles for the start-ride pager. Page 0 maps to BeginRideFragment
 * and "now", and any other index maps to the schedule fragment and title.
 */
package com.telsazo.passenger.ride.start

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.telsazo.passenger.R
import com.telsazo.passenger.ride.start.begin.BeginRideFragment
import com.telsazo.passenger.ride.start.schedule.ScheduleRideFragment

/**
 * Pager adapter that holds the available Start Ride modes
 */
class StartRidePagerAdapter(context: Context, childFragmentManager: FragmentManager) : FragmentPagerAdapter(childFragmentManager) {
  /**
   * The application context is kept so the adapter does not hold on to the fragment's context.
   */
  private var context: Context = context.applicationContext

  override fun getCount(): Int = START_RIDE_PAGES

  override fun getItem(page: Int): Fragment = when (page) {
    0 -> BeginRideFragment()
    else -> ScheduleRideFragment()
  }

  override fun getPageTitle(page: Int): CharSequence = when (page) {
    0 -> context.getString(R.string.start_ride_now)
    else -> context.getString(R.string.start_ride_schedule)
  }

  companion object {
    /**
     * With a count of 1, the pager only ever creates page 0, so the else branches run only if this
     * count grows.
     */
    const val START_RIDE_PAGES = 1
  }
}
