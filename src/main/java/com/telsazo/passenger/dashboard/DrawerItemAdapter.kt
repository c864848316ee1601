/*
 * Shows the drawer items as RecyclerView rows. Each row is bound with its own item and the item
 * after it, or null for the last row. Tapping the row's text passes that item's navigation id to
 * the callback.
 */
package com.telsazo.passenger.dashboard

import android.support.v7.widget.RecyclerView
import android.view.ViewGroup

class DrawerItemAdapter(private val items: Array<out DashboardContract.DrawerItem>,
                        private val callback: (Int) -> Any) :
                        RecyclerView.Adapter<DrawerItemViewHolder>() {

    override fun onBindViewHolder(viewHolder: DrawerItemViewHolder, position: Int) {
        viewHolder?.setDrawerItem(items[position], getNextItem(position))
        viewHolder?.binding?.navigationItemTextView?.setOnClickListener {
            // Reads the position given at bind time, and each rebind replaces the listener.
            callback(items[position].navigationItem) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerItemViewHolder {
        return DrawerItemViewHolder.inflate(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    private fun getNextItem(position: Int): DashboardContract.DrawerItem? {

        val nextPosition = position + 1

        // With the seven items from drawerListItems, position 5 gets items[6], and position 6 gets
        // null.
        return if(nextPosition >= items.size) null else items[nextPosition]
    }

}
