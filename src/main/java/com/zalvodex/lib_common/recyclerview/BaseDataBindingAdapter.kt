/*
 * ListAdapter whose rows are data-binding layouts for a single item type. onCreateViewHolder
 * inflates the binding for the layout a subclass picks, and onBindViewHolder finds that binding
 * again from the item view and passes it to onBindItem. Lists arrive through submitList and are
 * diffed with diffCallback, and row clicks go to one optional listener.
 */
package com.zalvodex.lib_common.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * 单一数据类型的数据绑定列表适配器，数据由 submitList 提交并按 diffCallback 比较
 */
abstract class BaseDataBindingAdapter<T, VB : ViewDataBinding>(
    protected val context: Context,
    diffCallback: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        // Without a callback of its own, an item is the same when it is equal.
        override fun areItemsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
        /**
         * Content equality is also plain equality, so an item that stays equal is reported as
         * unchanged.
         */
        override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any) = oldItem == newItem
    }
) : ListAdapter<T, RecyclerView.ViewHolder>(diffCallback) {

    fun interface OnItemClickListener<T> {
        fun onItemClick(view: View, item: T, position: Int)
    }

    private var onItemClickListener: OnItemClickListener<T>? = null

    fun setOnItemClickListener(listener: OnItemClickListener<T>) {
        onItemClickListener = listener
    }

    abstract fun getLayoutResId(viewType: Int): Int

    abstract fun onBindItem(binding: VB, item: T, holder: RecyclerView.ViewHolder?)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the row itself; the binding can still
        // be found from its root.
        val binding = DataBindingUtil.inflate<VB>(LayoutInflater.from(context), getLayoutResId(viewType), parent, false)
        return BaseDataBindingViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A row whose view carries no binding is left unbound.
        val binding = DataBindingUtil.getBinding<VB>(holder.itemView) ?: return
        val item = getItem(position)
        onBindItem(binding, item, holder)
        // Applies the bindings right away so the row holds its data before it is measured.
        binding.executePendingBindings()
        holder.itemView.setOnClickListener {
            // The position is read at click time, so it follows later moves, and it is -1 once the
            // row has been removed.
            onItemClickListener?.onItemClick(it, item, holder.bindingAdapterPosition)
        }
    }
}
