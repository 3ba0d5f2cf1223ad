/*
 * Fragment counterpart of the refresh activity. The refresh layout is bound and the
 * refreshLiveData observer is added in onViewCreated, after the base class has already run
 * initPage and initData. The observer is tied to the view lifecycle, so it is dropped when the
 * view is destroyed and added again when the view is recreated.
 */
package com.zalvodex.lib_common.mvvm

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zalvodex.lib_common.mvvm.viewmodel.BaseRefreshViewModel
import com.zalvodex.lib_common.mvvm.viewmodel.RefreshState

/**
 * 带上拉加载下拉刷新的页面封装
 */
abstract class BaseMvvmRefreshFragment<T, VB : ViewDataBinding, VM : BaseRefreshViewModel<T>> :
    BaseMvvmFragment<VB, VM>() {

    protected lateinit var mRefreshLayout: SmartRefreshLayout

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs initPage and initData first, so mRefreshLayout is not yet set inside those
        // hooks.
        super.onViewCreated(view, savedInstanceState)

        initRefreshLayout()
    }

    private fun initRefreshLayout() {
        // 绑定刷新控件
        mRefreshLayout = bindRefreshLayout()
        // 初始化刷新监听事件
        initRefreshDataObserver()
    }

    private fun initRefreshDataObserver() {
        // viewLifecycleOwner stops delivery once the view is destroyed, while the fragment itself
        // may live on.
        mViewModel.refreshLiveData.observe(viewLifecycleOwner) {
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
        // An open header ends the refresh, an open footer ends the load-more, and with neither
        // open no call is made.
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
        // The no-more-data flag stays set until resetNoMoreData is called.
        mRefreshLayout.setNoMoreData(true)
    }

    private fun resetNoMoreData() {
        mRefreshLayout.resetNoMoreData()
    }

    /**
     * 绑定刷新控件
     */
    abstract fun bindRefreshLayout(): SmartRefreshLayout
}
