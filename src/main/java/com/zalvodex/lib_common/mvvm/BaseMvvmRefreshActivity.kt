/*
 * Adds pull-to-refresh and load-more to the MVVM activity. After the base content setup, the
 * subclass supplies its SmartRefreshLayout, and each RefreshState emitted by the ViewModel's
 * refreshLiveData is turned into a call on that layout: finish, auto-refresh, or mark no more
 * data.
 */
package com.zalvodex.lib_common.mvvm

import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvodex.lib_common.mvvm.viewmodel.BaseRefreshViewModel
import com.zalvodex.lib_common.mvvm.viewmodel.RefreshState

/**
 * 带上拉加载下拉刷新的页面封装
 */
abstract class BaseMvvmRefreshActivity<T, VB : ViewDataBinding, VM : BaseRefreshViewModel<T>> :
    BaseMvvmActivity<VB, VM>() {

    protected lateinit var mRefreshLayout: SmartRefreshLayout

    override fun initContentView() {
        // initRefreshLayout reads mViewModel, so it must run after the base setup.
        super.initContentView()

        // 绑定 RefreshLayout
        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        mRefreshLayout = bindRefreshLayout()
        // The activity is the lifecycle owner, and any state not listed falls into the empty else
        // branch and is ignored.
        mViewModel.refreshLiveData.observe(this) {
            when (it) {
                RefreshState.FINISH_REFRESH_STATE -> {
                    finishRefresh()
                }
                RefreshState.AUTO_REFRESH_STATE -> {
                    autoRefresh()
                }
                RefreshState.NOMORE_DATA_STATE -> {
                    setNoMoreData()
                }
                else -> {}
            }
        }
    }

    private fun finishRefresh() {
        // Only the open side is closed: an open header ends the refresh, an open footer ends the
        // load-more, and if neither is open nothing happens.
        if (mRefreshLayout.state.isOpening && mRefreshLayout.state.isHeader) {
            mRefreshLayout.finishRefresh()
        } else if (mRefreshLayout.state.isOpening && mRefreshLayout.state.isFooter) {
            mRefreshLayout.finishLoadMore()
        }
        mRefreshLayout
    }

    private fun autoRefresh() {
        mRefreshLayout.autoRefresh()
    }

    private fun setNoMoreData() {
        // true keeps the footer in its no-more-data state until resetNoMoreData is called.
        mRefreshLayout.setNoMoreData(true)
    }

    private fun resetNoMoreData() {
        mRefreshLayout.resetNoMoreData()
    }

    abstract fun bindRefreshLayout(): SmartRefreshLayout
}
