/*
 * Holds a ViewBinding and uses its root view as the RecyclerView item view.
 */
package com.zalvodex.lib_common.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BindingViewHolder<T : ViewBinding>(val viewBinding: T) :
    RecyclerView.ViewHolder(viewBinding.root)
