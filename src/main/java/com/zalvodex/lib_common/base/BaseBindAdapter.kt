/*
 * Generic data-binding RecyclerView adapter. Each row's layout comes from the subclass's
 * bindItemLayout, is inflated through DataBindingUtil, and the subclass fills the binding in
 * onBindItemData. Rows are read from mDataList by position. Optional click and long-click
 * callbacks registered before a row is bound are attached to that row's root view.
 */
package com.zalvodex.lib_common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * 这个类的出发点就是通用性
 */
abstract class BaseBindAdapter<E>(
    val mContext: Context,
    var mDataList: ObservableArrayList<E>?
) :
    RecyclerView.Adapter<BaseBindAdapter.BaseBindViewHolder>() {

    //单击事件
    private var mItemClickListener: ((item: E, position: Int) -> Unit)? =null
    //长按事件
    private var mOnItemLongClickListener: ((item: E, position: Int) -> Boolean)? =null



    /**
     * Holds the generated binding so onBindViewHolder can hand it back to the subclass without
     * inflating again.
     */
    class BaseBindViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseBindViewHolder {
        val binding =
            DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(mContext),
                bindItemLayout(viewType),
                parent,
                false
            )
        return BaseBindViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseBindViewHolder, position: Int) {

        // Non-null here because getItemCount returns 0 when mDataList is null, so no row is bound
        // then.
        val item = mDataList!![position]
        //回调
        onBindItemData(holder.binding, item, position)
        if (mItemClickListener!=null) {
            // The click lambda looks the item up again at click time using the bind-time position,
            // whereas the long-click below passes the item captured during binding.
            holder.binding.root.setOnClickListener {
                mItemClickListener?.invoke(mDataList!![position], position)
            }
        }

        if (mOnItemLongClickListener != null) {
            holder.binding.root.setOnLongClickListener {
                mOnItemLongClickListener!!.invoke(item, position)
            }

        }
    }

    //需要子类绑定数据
    protected abstract fun onBindItemData(binding: ViewDataBinding, item: E, position: Int)

    //需要子类提供布局
    @LayoutRes
    protected abstract fun bindItemLayout(viewType: Int): Int

    override fun getItemCount(): Int {
        // Null and empty lists both give 0 rows.
        return if (mDataList != null && mDataList!!.isNotEmpty()) {
            mDataList!!.size
        } else{
            0
        }
    }

    fun setItemClickListener(itemClickListener: (item: E, position: Int) -> Unit) {
        this.mItemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: (item: E, position: Int) -> Boolean) {
        this.mOnItemLongClickListener = onItemLongClickListener
    }
}
