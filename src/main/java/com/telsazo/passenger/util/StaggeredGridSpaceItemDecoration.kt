/*
 * Adds fixed spacing around each RecyclerView item, for use on a staggered grid.
 */
package com.telsazo.passenger.util

import android.graphics.Rect
import android.support.v7.widget.RecyclerView
import android.view.View

class StaggeredGridSpaceItemDecoration(
        private val horizontalSpace: Int,
        private val verticalSpace: Int
) : RecyclerView.ItemDecoration() {
    /**
     * Splits the horizontal space in half on each side so that neighbours add up to the full gap;
     * 16 gives 8 + 8, while odd values lose a pixel (15 gives 7 + 7).
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect?.bottom = verticalSpace
        outRect?.left = horizontalSpace / 2
        outRect?.right = horizontalSpace / 2
    }
}
