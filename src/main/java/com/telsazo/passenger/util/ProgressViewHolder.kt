/*
 * Wraps an inflated progress-row binding in a RecyclerView holder, built through the companion's
 * inflate so callers never inflate the layout themselves.
 */
package com.telsazo.passenger.util

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup

import com.telsazo.common.databinding.ItemProgressBinding

class ProgressViewHolder(
        val binding: ItemProgressBinding
) : RecyclerView.ViewHolder( binding.root ) {
    companion object {
        /**
         * Inflates with attachToParent false because RecyclerView attaches the holder's view
         * itself.
         */
        fun inflate( parent: ViewGroup? ) =
                ItemProgressBinding.inflate( LayoutInflater.from(parent?.context), parent, false )
                        .run( ::ProgressViewHolder )
    }
}
