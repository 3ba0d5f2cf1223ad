/*
 * Base class for one row of a multi-type list. Each row owns its data, inflates its own layout,
 * and receives bind, click, detach and broadcast callbacks. bindHolder stores the context,
 * position and binding before it calls the matching onBindData overload. removeItem, refreshItem
 * and notifyPayload only forward to the adapter the row is in. Each row is also its own
 * main-thread coroutine scope.
 */
package com.zalvodex.lib_common.recyclerview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 列表项的数据类型（任意数据）
 */
typealias Ids = Any?

/**
 * 列表项的 ViewHolder 类型
 */
typealias RItemView = BaseDataBindingViewHolder

/**
 * 多类型列表的一个条目：持有数据，创建并绑定自己的布局。
 * 条目由 [MultipleAdapter] 按类型创建（findItemObj），或直接 new 出来后 addItem。
 */
abstract class DataItem<VB : Any, DATA, VH : BaseDataBindingViewHolder>(@JvmField var data: DATA) :
    CoroutineScope {

    /**
     * SupervisorJob stops one failed coroutine from cancelling the row's other coroutines.
     * Dispatchers.Main runs them on the UI thread, so a block may touch views directly. Each row
     * gets its own job.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    /**
     * 在条目的作用域（主线程）中启动协程；条目从适配器移除时取消
     */
    fun launch(block: suspend CoroutineScope.() -> Unit): Job = CoroutineScope(coroutineContext).launch(block = block)

    /**
     * 注册的条目类型，点击与局部刷新回调里带出
     */
    var itemType: String = ""

    /**
     * 所在的适配器，加入适配器时赋值
     */
    var adapter: DataBindingMultipleAdapter? = null

    /**
     * 所属的分组（分组条目才有）
     */
    var parentGroup: GroupDataItem<Any>? = null

    /**
     * 以下三项在绑定时赋值
     */
    lateinit var mContext: Context
    /**
     * This is set only when the view was inflated from a data binding layout. Reading it before
     * the first bind, or for a plain layout, throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: VB
    /**
     * Position from the most recent bind, not necessarily the current one.
     */
    var mPosition: Int = -1

    fun getData(): DATA = data

    abstract fun getItemLayoutRes(): Int

    /**
     * 稳定 id，null 时由适配器按位置给出
     */
    open fun getItemId(): Long? = null

    /**
     * 网格布局中占的列数，0 表示占满一行
     */
    open fun getSpanSize(): Int = 0

    /** 适配器中最后一条的位置（不在适配器中时为 -1） */
    fun lastPosition(): Int = (adapter?.itemCount ?: 0) - 1

    /**
     * 创建条目的根布局，数据绑定布局跟随 lifecycleOwner
     */
    open fun getItemView(parent: ViewGroup, lifecycleOwner: LifecycleOwner?): View? {
        val inflater = LayoutInflater.from(parent.context)
        // DataBindingUtil.inflate returns null for a layout without a <layout> root, so plain
        // layouts fall back to an ordinary inflate. attachToRoot is false because the RecyclerView
        // attaches the view itself.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, getItemLayoutRes(), parent, false)
            ?: return inflater.inflate(getItemLayoutRes(), parent, false)
        binding.lifecycleOwner = lifecycleOwner
        return binding.root
    }

    open fun onBindData(binding: VB?, holder: VH, position: Int) {}

    /**
     * 局部刷新，默认整项重绑
     */
    open fun onBindData(binding: VB?, holder: VH, position: Int, payloads: MutableList<Any>) {
        onBindData(binding, holder, position)
    }

    open fun onItemClick() {}

    open fun onLongItemClick(): Boolean = false

    open fun onViewDetachedFromWindow(holder: VH) {}

    /**
     * 适配器 notifyItem(event, payLoad) 广播给每个条目
     */
    open fun observerNotify(event: String, payLoad: Any?) {}

    @Suppress("UNCHECKED_CAST")
    internal fun bindHolder(holder: BaseDataBindingViewHolder, position: Int, payloads: MutableList<Any>) {
        // Context and position are stored before onBindData, so overrides can read mContext and
        // mPosition. After dispatch, pending binding expressions run at once, so a recycled view
        // shows the new values immediately.
        mContext = holder.itemView.context
        mPosition = position
        // This cast is unchecked: VB must be the binding class generated for getItemLayoutRes, or
        // a ClassCastException appears where the binding is used. A plain layout gives null.
        val binding = DataBindingUtil.getBinding<ViewDataBinding>(holder.itemView) as VB?
        binding?.let { mBinding = it }
        // An empty payload list means a full bind. A non-empty list means a partial refresh.
        if (payloads.isEmpty()) {
            onBindData(binding, holder as VH, position)
        } else {
            onBindData(binding, holder as VH, position, payloads)
        }
        (binding as? ViewDataBinding)?.executePendingBindings()
    }

    @Suppress("UNCHECKED_CAST")
    internal fun detachHolder(holder: BaseDataBindingViewHolder) {
        onViewDetachedFromWindow(holder as VH)
    }

    fun removeItem() {
        // Does nothing when the row is in no adapter. The refresh and notify methods below behave
        // the same way.
        adapter?.removeItem(this)
    }

    fun refreshItem() {
        adapter?.refreshItem(this)
    }

    fun refreshItem(payload: Any) {
        adapter?.refreshItem(this, payload)
    }

    /**
     * 把条目内的事件交给页面设置的 OnNotifyListener
     */
    fun notifyPayload(type: String, position: Int, payload: Any) {
        adapter?.notifyListener?.notifyPayload(type, this, position, payload)
    }

    /**
     * 页面（Activity/Fragment）作用域的 ViewModel
     */
    fun <T : ViewModel> getContextScopeViewModel(modelClass: Class<T>): T {
        // Throws NullPointerException when the row has not been added to an adapter.
        return adapter!!.contextProvider()[modelClass]
    }

    /**
     * 应用作用域的 ViewModel
     */
    fun <T : ViewModel> getApplicationScopeViewModel(modelClass: Class<T>): T {
        return adapter!!.applicationProvider()[modelClass]
    }
}
