/*
 * Supplies the two tabs of the rides pager: previous rides at page 0 and scheduled rides at every
 * other index, each with its title from resources.
 */
package com.telsazo.passenger.ride.all

import android.content.Context
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import com.telsazo.passenger.R
import com.telsazo.passenger.ride.all.previous.PreviousRidesFragment
import com.telsazo.passenger.ride.all.scheduled.ScheduledRidesFragment

class RidesPagerAdapter(context: Context, fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    companion object {
        const val PAGES = 2
    }

    /**
     * Keeps only the application context, so the adapter holds no reference to the activity passed
     * in.
     */
    private var context: Context = context.applicationContext

    override fun getCount(): Int {
        return PAGES
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the page, so a new
     * instance is created on each call.
     */
    override fun getItem(page: Int): Fragment {
        return when (page) {
            0 -> PreviousRidesFragment()
            else -> ScheduledRidesFragment()
        }
    }

    override fun getPageTitle(page: Int): CharSequence {
        return when (page) {
            0 -> context.getString(R.string.rides_previous)
            else -> context.getString(R.string.rides_scheduled)
        }
    }

}
