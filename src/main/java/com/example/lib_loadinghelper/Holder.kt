/*
 * Lays status views over a content view. showStatus records the status, finds or builds a
 * container around the content, asks the Adapter for a view and swaps it in on top. The retry
 * task, data and callbacks are fields the Adapter's views can read from the holder passed to them.
 */
package com.example.lib_loadinghelper

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.RelativeLayout
import android.widget.ScrollView
import androidx.annotation.IntDef
import androidx.core.widget.NestedScrollView

/**
 * 一个被包装的内容 View 的状态持有者：按状态向 Adapter 取状态 View，盖在内容之上显示。
 */
class Holder internal constructor(private val adapter: Adapter, private val contentView: View) {

    @IntDef(STATUS_LOADING, STATUS_LOAD_SUCCESS, STATUS_LOAD_FAILED, STATUS_EMPTY_DATA)
    @Retention(AnnotationRetention.SOURCE)
    annotation class STATUS

    companion object {
        const val STATUS_LOADING = 1
        const val STATUS_LOAD_SUCCESS = 2
        const val STATUS_LOAD_FAILED = 3
        const val STATUS_EMPTY_DATA = 4
    }

    val context: Context = contentView.context

    /**
     * 重试任务，状态 View 点击重试时带着数据调用
     */
    var mTask: ((Any) -> Unit)? = null

    /**
     * 交给状态 View 显示的数据（提示文字等）
     */
    var mData: Any? = null

    var mBackCallback: (() -> Unit)? = null

    var mFunctionCallback: ((Any) -> Unit)? = null

    var curStatus: Int = 0
        private set

    private var container: ViewGroup? = null
    private var statusView: View? = null

    fun withRetry(task: (Any) -> Unit): Holder {
        mTask = task
        return this
    }

    fun withData(data: Any?): Holder {
        mData = data
        return this
    }

    fun showLoading() = showStatus(STATUS_LOADING)

    fun showSuccess() = showStatus(STATUS_LOAD_SUCCESS)

    fun showError() = showStatus(STATUS_LOAD_FAILED)

    fun showEmpty() = showStatus(STATUS_EMPTY_DATA)

    fun showStatus(@STATUS status: Int) {
        // The status is recorded even when no container can be found, so curStatus can name a
        // status that is not on screen.
        curStatus = status
        val parent = container ?: attachContainer() ?: return
        val view = adapter.getStatusView(this, statusView, status)
        // When the adapter returns the same instance it was given, nothing is re-added; a null
        // view just removes the old one.
        if (view !== statusView) {
            statusView?.let { parent.removeView(it) }
            statusView = view
            view?.let {
                (it.parent as? ViewGroup)?.removeView(it)
                // Added last at full size, so it lies over the content.
                parent.addView(it, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * 帧布局/相对布局直接盖在其中；其余 View 在父布局中原位换成一个帧布局再盖上
     */
    private fun attachContainer(): ViewGroup? {
        // ScrollView and its kin are FrameLayouts too but take only one child, so they are wrapped
        // like any other view.
        val overlay = (contentView is FrameLayout && contentView !is ScrollView &&
                contentView !is NestedScrollView && contentView !is HorizontalScrollView) ||
                contentView is RelativeLayout
        if (overlay) {
            container = contentView as ViewGroup
            return container
        }
        // A content view with no parent and no overlay layout gets no container, and showStatus
        // then shows nothing.
        val parent = contentView.parent as? ViewGroup ?: return null
        val wrapper = FrameLayout(context)
        val index = parent.indexOfChild(contentView)
        val params = contentView.layoutParams
        parent.removeViewAt(index)
        parent.addView(wrapper, index, params)
        // The wrapper takes the content's index, layout params and id, so it stands where the
        // content stood; the container is cached, so this wrapping happens once.
        wrapper.id = contentView.id
        wrapper.addView(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container = wrapper
        return wrapper
    }
}
