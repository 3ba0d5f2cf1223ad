/*
 * Wraps an item view in a RecyclerView holder that reports that same view as its LayoutContainer
 * container.
 */
package com.zalvodex.lib_common.recyclerview

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.extensions.LayoutContainer

open class BaseDataBindingViewHolder(val view: View) : RecyclerView.ViewHolder(view),LayoutContainer{

    override val containerView: View?
        get() = view
}
