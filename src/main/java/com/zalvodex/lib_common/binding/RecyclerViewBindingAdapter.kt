/*
 * Lets a layout set a RecyclerView's adapter through the adapter attribute; a null value removes
 * the current adapter.
 */
package com.zalvodex.lib_common.binding

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

object RecyclerViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("adapter")
    fun setAdapter(recyclerView: RecyclerView, adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }
}
