/*
 * Shows one status channel of coupons in a pull-to-refresh recycler list driven by
 * MeCouponFragmentListViewModel. requestData either resets the list and shows loading, or asks for
 * the next page. The view model answers through live data for success, empty, error and whether
 * more pages exist. On success each coupon is turned into an item through the ME_COUPON_LIST_ITEM
 * key and appended, so a refresh depends on requestData clearing the adapter first. setChannel
 * must be called before initData runs.
 */
package com.galbenor.module_me.mvvm.coupon.view

import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.FragmentCouponListBinding
import com.galbenor.module_me.mvvm.coupon.item.ME_COUPON_LIST_ITEM
import com.galbenor.module_me.mvvm.coupon.viewmodel.MeCouponFragmentListViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class MeCouponListFragment : BaseMvvmFragment<FragmentCouponListBinding, MeCouponFragmentListViewModel>() {

    private val TAG: String = "MeCouponListFragment"
    /**
     * Stays null until setChannel is called, and is passed unchanged as the id of every list
     * request.
     */
    private var mChannel: Int? = null
    companion object {
        const val UNUSED = 0
        const val USED = 1
        const val EXPIRED = 2
        fun newInstance() =
            MeCouponListFragment()
    }


    /**
     * The adapter is stored as a binding variable, which is why the code below reads it back
     * through mBinding.adapter.
     */
    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.fragment_coupon_list, BR.vm)
            .addBindingParams(
                BR.adapter,
                MultipleAdapter(mActivity, this)
            )
    }

    override fun onBindViewModel(): Class<MeCouponFragmentListViewModel> {
        return MeCouponFragmentListViewModel::class.java
    }


    override fun initData() {

        // Only a true value acts: the refresh spinner stops and the page holder switches to its
        // error view.
        mViewModel.errorLiveData.observe(this) {
            if (it) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showError()
            }
        }

        mViewModel.emptyLiveData.observe(this) {
            if (it) {
                mBinding.refreshLayout.finishRefresh()
                holder?.showEmpty()
            }
        }

        // A true value means more pages exist; for example, false ends the load and marks no more
        // data, so the footer stops offering load-more.
        mViewModel.observeMoreState(this) {
            mBinding.refreshLayout.finishLoadMore(true)
            mBinding.refreshLayout.setNoMoreData(!it)
        }

        // Also reached after a load-more, where appending adds the next page below the items
        // already shown.
        mViewModel.requestStateData.observe(this) {
            holder?.showSuccess()
            mBinding.refreshLayout.finishRefresh()
            val adapter = mBinding.adapter
            adapter?.run {
                val items = ArrayList<Any>()
                it.forEach { data ->
                    items.add(adapter.findItemObj(ME_COUPON_LIST_ITEM, data))
                }
                (adapter as DataBindingMultipleAdapter).addItems(items)
            }
        }

        requestData(mChannel)
    }

    override fun initPage() {
        mBinding.recyclerView.setHasFixedSize(true)
        // Stable ids rely on the item's getItemId, and the application and activity view model
        // providers are handed to the adapter.
        mBinding.adapter?.run {
            setHasStableIds(true)
            setApplicationViewModelProvider(mApplicationProvider)
            setViewModelProvider(mActivityProvider)
        }
        mBinding.refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        mBinding.refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Next page: the flag is true, so no loading view is shown and the list is not
                // cleared.
                requestData(mChannel, true)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                requestData(mChannel)
            }
        })
    }

    override fun wrapHolder() {
        super.wrapHolder()
        // Wraps fl_root so the loading, empty and error states cover it, and a retry repeats a
        // full first-page request.
        holder = mPageHelper.wrap(mBinding.flRoot)
            .withRetry { requestData(mChannel) }
    }


    /**
     * Without isMore the adapter is cleared before the request, so the appending success observer
     * shows only the fresh results.
     */
    private fun requestData(id: Int?, isMore: Boolean = false) {
        if (isMore) {
            mViewModel.requestList(id, true)
        } else {
            holder?.showLoading()
            mBinding.adapter?.clearItems()
            mViewModel.requestList(id)
        }
    }

    /**
     * The activity calls this right after newInstance, passing the tab index.
     */
    fun setChannel(channel: Int) {
        this.mChannel = channel
    }
}
