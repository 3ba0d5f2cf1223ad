/*
 * Adds load-more paging to a RecyclerView that uses a LinearLayoutManager. enableLoadMore installs
 * a scroll listener that calls the callback near the end of the list and sets isLoading. The
 * caller must call loadFinished before the next request can fire. Passing noMore as true stops all
 * requests until enableLoadMore is called again.
 */
package com.zalvodex.lib_common.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 支持上拉加载更多的 RecyclerView：滑到距末尾 prefetch 个条目以内时请求下一页，
 * 本页加载结束前不再重复请求。
 */
class DRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var loadMore: (() -> Unit)? = null
    private var prefetch = 0
    private var isLoading = false
    private var isNoMore = false

    private val loadMoreListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (dx == 0 && dy == 0) return
            val callback = loadMore ?: return
            if (isLoading || isNoMore) return
            // Other layout managers never trigger loading; GridLayoutManager counts as a
            // LinearLayoutManager.
            val manager = layoutManager as? LinearLayoutManager ?: return
            val itemCount = adapter?.itemCount ?: return
            // With 20 items and a prefetch of 3, the request fires once the last visible position
            // reaches 16.
            if (manager.findLastVisibleItemPosition() >= itemCount - 1 - prefetch) {
                isLoading = true
                callback()
            }
        }
    }

    fun enableLoadMore(loadMore: () -> Unit, prefetch: Int) {
        this.loadMore = loadMore
        this.prefetch = prefetch
        isLoading = false
        isNoMore = false
        // Removing the listener first keeps repeated enable calls from adding it twice.
        removeOnScrollListener(loadMoreListener)
        addOnScrollListener(loadMoreListener)
    }

    fun disableLoadMore() {
        loadMore = null
        removeOnScrollListener(loadMoreListener)
    }

    /**
     * 本页加载结束，noMore 为 true 时不再加载更多
     */
    fun loadFinished(noMore: Boolean) {
        isLoading = false
        isNoMore = noMore
    }
}
