/*
 * Adapter for mixed rows in which each DataItem supplies its layout id as the view type, builds
 * its own views and binds itself. The add methods set the item's adapter and notify the exact
 * inserted range. Removals and clearItems cancel each item's child coroutines first. Page-scope
 * and application-scope ViewModelProviders are built on first request and cached. getHeaderSize
 * returns 0, so adapter positions equal indexes into data.
 */
package com.zalvodex.lib_common.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvodex.lib_common.mvvm.GlobalScopeViewModel
import kotlinx.coroutines.cancelChildren

/**
 * 多类型列表适配器：每个条目是一个 [DataItem]，由条目自己创建和绑定布局。
 * lifecycleOwner 交给条目的数据绑定，也是条目取页面作用域 ViewModel 的默认来源。
 */
open class DataBindingMultipleAdapter @JvmOverloads constructor(
    val context: Context,
    val lifecycleOwner: LifecycleOwner? = null
) : RecyclerView.Adapter<BaseDataBindingViewHolder>() {

    /**
     * Changing this list directly bypasses onItemAdded and every notify call.
     */
    @JvmField
    val data: MutableList<DataItem<*, *, *>> = mutableListOf()

    /**
     * 页面作用域与应用作用域的 ViewModelProvider，页面可替换
     */
    @JvmField
    var viewModelProvider: ViewModelProvider? = null

    @JvmField
    var applicationViewModelProvider: ViewModelProvider? = null

    internal var notifyListener: OnNotifyListener? = null

    /**
     * viewType(布局 id) -> 用来创建该类布局的条目
     */
    private val viewTypeItems = HashMap<Int, DataItem<*, *, *>>()

    fun getData(): MutableList<DataItem<*, *, *>> = data

    val originalItemSize: Int
        get() = data.size

    fun getHeaderSize(): Int = 0

    fun setViewModelProvider(provider: ViewModelProvider) {
        viewModelProvider = provider
    }

    fun setApplicationViewModelProvider(provider: ViewModelProvider) {
        applicationViewModelProvider = provider
    }

    fun setNotifyListener(listener: OnNotifyListener) {
        notifyListener = listener
    }

    /**
     * The page scope uses lifecycleOwner if one was given and the context otherwise; whichever is
     * used must implement ViewModelStoreOwner or the cast throws.
     */
    internal fun contextProvider(): ViewModelProvider =
        viewModelProvider ?: ViewModelProvider((lifecycleOwner ?: context) as ViewModelStoreOwner).also {
            viewModelProvider = it
        }

    /**
     * The application scope uses the GlobalScopeViewModel instance as its store owner, built once
     * and then cached.
     */
    internal fun applicationProvider(): ViewModelProvider =
        applicationViewModelProvider ?: ViewModelProvider(GlobalScopeViewModel.getInstance()).also {
            applicationViewModelProvider = it
        }

    /**
     * 供子类给直接加入的条目补上类型
     */
    protected open fun onItemAdded(item: DataItem<*, *, *>) {
        item.adapter = this
    }

    fun addItem(item: DataItem<*, *, *>) {
        onItemAdded(item)
        data.add(item)
        notifyItemInserted(data.size - 1 + getHeaderSize())
    }

    fun addItemAt(index: Int, item: DataItem<*, *, *>) {
        onItemAdded(item)
        data.add(index, item)
        notifyItemInserted(index + getHeaderSize())
    }

    fun addItems(items: List<Any>) {
        if (items.isEmpty()) return
        val start = data.size
        items.forEach {
            val item = it as DataItem<*, *, *>
            onItemAdded(item)
            data.add(item)
        }
        // Every element must be a DataItem or the cast throws; with 5 items present, adding 3
        // notifies positions 5 to 7 in a single call.
        notifyItemRangeInserted(start + getHeaderSize(), items.size)
    }

    fun removeItem(item: DataItem<*, *, *>) {
        val index = data.indexOf(item)
        if (index < 0) return
        // Cancels the item's child coroutines so that work launched for the removed row stops;
        // indexOf matches the first equal item.
        data.removeAt(index).coroutineContext.cancelChildren()
        notifyItemRemoved(index + getHeaderSize())
    }

    /**
     * 从 start 起移除 count 个条目
     */
    fun removeItems(start: Int, count: Int) {
        // end is clamped: with 5 items, a start of 3 and a count of 10 remove indexes 3 and 4; a
        // negative start, or one at or past the end, removes nothing.
        val end = minOf(start + count, data.size)
        if (start < 0 || start >= end) return
        data.subList(start, end).onEach { it.coroutineContext.cancelChildren() }.clear()
        notifyItemRangeRemoved(start + getHeaderSize(), end - start)
    }

    fun refreshItem(item: DataItem<*, *, *>) {
        val index = data.indexOf(item)
        if (index >= 0) notifyItemChanged(index + getHeaderSize())
    }

    fun refreshItem(item: DataItem<*, *, *>, payload: Any) {
        val index = data.indexOf(item)
        // The payload reaches bindHolder through the payload overload, allowing a partial update.
        if (index >= 0) notifyItemChanged(index + getHeaderSize(), payload)
    }

    fun clearItems() {
        data.onEach { it.coroutineContext.cancelChildren() }.clear()
        notifyDataSetChanged()
    }

    /**
     * 把事件交给每个条目的 observerNotify
     */
    @JvmOverloads
    fun notifyItem(event: String, payLoad: Any? = null) {
        // Iterates over a copy, so items that add or remove entries while handling the event do
        // not break the loop.
        data.toList().forEach { it.observerNotify(event, payLoad) }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        val viewType = item.getItemLayoutRes()
        // Remembers an item for each layout id so onCreateViewHolder can ask it to build the view;
        // items that share a layout use whichever one was seen most recently.
        viewTypeItems[viewType] = item
        return viewType
    }

    override fun getItemId(position: Int): Long {
        val item = data[position]
        return item.getItemId() ?: System.identityHashCode(item).toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder {
        // When no item is recorded for this type, the layout id is inflated directly.
        val view = viewTypeItems[viewType]?.getItemView(parent, lifecycleOwner)
            ?: LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return BaseDataBindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int) {
        onBindViewHolder(holder, position, mutableListOf())
    }

    override fun onBindViewHolder(holder: BaseDataBindingViewHolder, position: Int, payloads: MutableList<Any>) {
        val item = data[position]
        // Set on every bind because items put into data directly never pass through onItemAdded.
        item.adapter = this
        item.bindHolder(holder, position, payloads)
        holder.itemView.setOnClickListener {
            item.onItemClick()
            // The index is looked up at click time, so it follows later inserts and removals and
            // is -1 if the item is gone.
            notifyListener?.notifyClick(item.itemType, item, data.indexOf(item), it)
        }
        // The item's return value decides whether the long click is consumed.
        holder.itemView.setOnLongClickListener { item.onLongItemClick() }
    }

    override fun onViewDetachedFromWindow(holder: BaseDataBindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // A removed row reports position -1, so getOrNull yields null and no item is told about
        // the detach.
        data.getOrNull(holder.bindingAdapterPosition)?.detachHolder(holder)
    }

    /**
     * 网格布局时按条目的 getSpanSize 排列，0 占满一行
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Span sizes apply only if a GridLayoutManager is already set when the adapter attaches.
        val manager = recyclerView.layoutManager as? GridLayoutManager ?: return
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                val size = data.getOrNull(position)?.getSpanSize() ?: 0
                // With a spanCount of 4, a size of 2 takes half a row, while 0, a negative size or
                // a missing item takes all 4 spans.
                return if (size <= 0) manager.spanCount else size
            }
        }
    }
}
