/*
 * Shows the user's collected posts as a paged list, using the "dynamic" item type of a
 * MultipleAdapter. A refresh clears the adapter and requests the first page. Scrolling near the
 * end requests the next page. Each delivered page is appended, and the empty view takes the list's
 * place when the adapter holds nothing. The hasMore flag tells the list when to stop asking for
 * more.
 */
package com.galbenor.module_me.mvvm.view

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeCollectBinding
import com.galbenor.module_me.mvvm.viewmodel.MeCollectViewModel
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * 我的收藏：收藏的社区内容，分页加载，条目沿用社区的动态样式
 */
@Route(path = "/me/collect")
class MeCollectActivity : BaseMvvmActivity<ActivityMeCollectBinding, MeCollectViewModel>() {

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_collect, BR.mecollectviewmodel)
            .addBindingParams(BR.click, ClickProxy())
            .addBindingParams(BR.adapter, MultipleAdapter(this, this))
    }

    override fun onBindViewModel(): Class<MeCollectViewModel> {
        return MeCollectViewModel::class.java
    }

    override fun initView() {
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        mBinding.adapter?.setViewModelProvider(mActivityProvider)
        // Load-more is set up in a post, so it runs after the list view is laid out; each trigger
        // calls requestCollect(true).
        mBinding.rv.post {
            mBinding.rv.enableLoadMore({ mViewModel.requestCollect(true) }, 2)
        }
        mBinding.refreshLayout.setOnRefreshListener {
            refresh()
        }
    }

    override fun initData() {
        mViewModel.collectList.observe(this) { list ->
            mBinding.refreshLayout.finishRefresh()
            mBinding.adapter?.let { adapter ->
                adapter.addItems(list.map { adapter.findItemObj("dynamic", it) })
                val empty = adapter.itemCount == 0
                mBinding.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
                mBinding.refreshLayout.visibility = if (empty) View.GONE else View.VISIBLE
            }
        }
        mViewModel.hasMore.observe(this) {
            // When hasMore is false, the list is marked finished and stops calling load-more.
            mBinding.rv.loadFinished(!it)
        }
        mViewModel.errorLiveData.observe(this) {
            // Errors also end the pull-to-refresh state, and the message is shown as a toast.
            mBinding.refreshLayout.finishRefresh()
            ToastManager.showDefault(it)
        }
        refresh()
    }

    private fun refresh() {
        // Clearing happens before the request, so the first page fills an empty adapter.
        mBinding.adapter?.clearItems()
        mViewModel.requestCollect()
    }

    inner class ClickProxy {
        fun back() {
            finish()
        }
    }
}
