/*
 * Generic RecyclerView adapter that owns its item list. Rows are inflated from the subclass's
 * bindItemLayout, wrapped by onCreateHolder, then bound from mList by position. The add, refresh,
 * remove and clear methods change mList and then notify RecyclerView, so callers change data only
 * through them. Click and long-click callbacks are attached per row during binding.
 */
package com.zalvodex.lib_common.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * 通用RecyclerView Adapter
 */
abstract class BaseRecyAdapter<E>(protected val mContext: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Created on first use from mContext and reused for every row inflation.
     */
    private val mLayoutInflater: LayoutInflater by lazy {  LayoutInflater.from(mContext) }
    protected val mList: MutableList<E> by lazy { mutableListOf<E>() }
    //单击事件
    private var mItemClickListener: ((item: E, position: Int) -> Unit)? =null
    //长按事件
    private var mOnItemLongClickListener: ((item: E, position: Int) -> Boolean)? =null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = mLayoutInflater.inflate(bindItemLayout(viewType), parent, false)
        //回调
        return onCreateHolder(view, viewType)
    }

    //给子类
    protected abstract fun onCreateHolder(view: View, viewType: Int): RecyclerView.ViewHolder

    /**
     * Listeners capture the bind-time item and position, and are attached only if they were set
     * before this row was bound.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val e: E = mList[position]
        if (mItemClickListener!=null) {
            holder.itemView.setOnClickListener {
                mItemClickListener?.invoke(e, position)
            }
        }

        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener {
                mOnItemLongClickListener!!.invoke(e, position)
            }
        }
        // Called last, so any listeners the subclass sets on itemView replace the ones attached
        // above.
        onBindItemData(holder, e, position)
    }

    //需要子类绑定数据
    protected abstract fun onBindItemData(holder: RecyclerView.ViewHolder, e: E, positon: Int)

    //需要子类提供布局
    @LayoutRes
    protected abstract fun bindItemLayout(viewType: Int): Int


    override fun getItemCount(): Int {
        return mList.size
    }

    /**
     * 增加数据
     */
    fun addAll(list: List<E>?) {
        if (list == null || list.isEmpty()) {
            return
        }
        mList.addAll(list)
        notifyDataSetChanged()
    }

    fun refresh(list: List<E>?) {
        // Clears first, so a null or empty list empties the adapter and still refreshes the view.
        mList.clear()
        if (list != null && list.isNotEmpty()) {
            mList.addAll(list)
        }
        notifyDataSetChanged()
    }

    fun remove(positon: Int) {
        mList.removeAt(positon)
        notifyItemRemoved(positon)
        // Rebinds the rows from the removed position onward so their captured positions shift; for
        // example, removing index 1 of 5 leaves 4 rows and passes start 1, count 4.
        notifyItemRangeChanged(positon, mList.size)
    }


    fun remove(e: E) {
        // Removes only the first equal element; a missing element leaves the list unchanged but
        // still notifies.
        mList.remove(e)
        notifyDataSetChanged()
    }

    fun add(e: E) {
        mList.add(e)
        notifyDataSetChanged()

    }

   fun addLast(e: E) {
        add(e)
    }

    fun addFirst(e: E) {
        mList.add(0, e)
        notifyDataSetChanged()
    }

    open fun clear() {
        mList.clear()
        notifyDataSetChanged()
    }


    /**
     * Returns the backing list itself, not a copy.
     */
    open fun getDataList(): List<E>? {
        return mList
    }

    fun setItemClickListener(itemClickListener: (item: E, position: Int) -> Unit) {
        this.mItemClickListener = itemClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: (item: E, position: Int) -> Boolean) {
        this.mOnItemLongClickListener = onItemLongClickListener
    }
}
