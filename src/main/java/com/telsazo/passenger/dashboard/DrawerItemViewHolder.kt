/*
 * Binds one navigation drawer row: it maps the item's navigation constant to a string resource,
 * colors the text from the item's highlight, and shows a divider when the next item's highlight
 * differs. Rows are created through inflate and then filled by setDrawerItem, which needs the
 * adapter to pass the following item so the divider can be decided.
 */
package com.telsazo.passenger.dashboard

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.telsazo.common.util.setVisible
import com.telsazo.passenger.R
import com.telsazo.passenger.databinding.ItemDrawerBinding

class DrawerItemViewHolder(val binding: ItemDrawerBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        fun inflate(parent: ViewGroup?): DrawerItemViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            val binding = ItemDrawerBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
            return DrawerItemViewHolder(binding)
        }
    }

    /**
     * The divider shows only between two items whose highlight differs. For highlights A, A, B it
     * appears under the second row only, and the last row, whose nextItem is null, never shows
     * one.
     */
    fun setDrawerItem(drawerItem: DashboardContract.DrawerItem, nextItem: DashboardContract.DrawerItem?) {
        with(binding) {
            navigationItemTextView.setText(getDescriptionRes(drawerItem.navigationItem))
            navigationItemTextView.setTextColor(getTextColor(drawerItem.highlight))

            // show the divider between groups of navigation items
            divider.setVisible(nextItem != null && drawerItem.highlight != nextItem.highlight)
        }
    }

    /**
     * Any navigation constant without a branch here throws, so a new drawer entry needs a string
     * mapping or binding its row fails.
     */
    private fun getDescriptionRes(navigationItem: Int): Int = when (navigationItem) {
        DashboardContract.NAV_COLORADO -> R.string.nav_colorado
        DashboardContract.NAV_SUGGESTIONS -> R.string.nav_suggestions
        DashboardContract.NAV_RIDES -> R.string.nav_rides
        DashboardContract.NAV_PROMOS -> R.string.nav_offers
        DashboardContract.NAV_PAYMENT -> R.string.nav_payment
        DashboardContract.NAV_POINTS -> R.string.nav_points
        DashboardContract.NAV_ROUTES -> R.string.nav_routes
        else -> throw RuntimeException("Don't know the description for navigation item $navigationItem")
    }

    private fun getTextColor(highlight: Boolean): Int =
            ContextCompat.getColor(binding.root.context, if (highlight) R.color.accent else R.color.lightTextPrimary)

    /**
     * Maps 0 and any unlisted value to lightTextPrimary, 1 to accent and 2 to the platform dark
     * orange.
     */
    private fun getTextColor(highlight: Int): Int = when (highlight) {
        0 -> ContextCompat.getColor(binding.root.context, R.color.lightTextPrimary)
        1 -> ContextCompat.getColor(binding.root.context, R.color.accent)
        2 -> ContextCompat.getColor(binding.root.context, android.R.color.holo_orange_dark)
        else -> ContextCompat.getColor(binding.root.context, R.color.lightTextPrimary)
    }
}
