/*
 * Generic RecyclerView adapter: subclasses inflate a ViewBinding for each view type, and the base
 * wraps it in a BindingViewHolder and flushes data-binding updates on bind.
 */
package com.zalvodex.lib_common.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BindingRecyclerViewAdapter<VB : ViewBinding> :
    RecyclerView.Adapter<BindingViewHolder<VB>>() {
    /**
     * Set only in onCreateViewHolder, so reading it before the first holder is created throws.
     */
    lateinit var mContext: Context
    abstract fun onCreateViewBinding(
        inflater: LayoutInflater,
        root: ViewGroup?,
        viewType: Int,
        attachToRoot: Boolean
    ): VB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<VB> {
        mContext = parent.context

        // attachToRoot is false because RecyclerView adds item views itself, while the parent
        // still supplies layout params.
        return BindingViewHolder(onCreateViewBinding(LayoutInflater.from(parent.context),parent,viewType,false))
    }

    @CallSuper
    override fun onBindViewHolder(holder: BindingViewHolder<VB>, position: Int) {
        if (holder.viewBinding is ViewDataBinding) {
            // Applies pending binding changes now rather than on the next frame, so a recycled
            // view does not briefly show stale data.
            holder.viewBinding.executePendingBindings()
        }
    }

}
