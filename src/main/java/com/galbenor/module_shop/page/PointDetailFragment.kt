/*
 * Shows a paged, pull-to-refresh list of point entries for one type value, driven by a Mavericks
 * view model. The first load, a pull-down refresh and a load-more all call vm.requestData with the
 * stored type, told apart by the isPage and isMore flags. New items arrive through
 * pointListLiveData and are appended to the bound adapter. Separate subscriptions to the page,
 * refresh and load-more statuses switch the loading holder and close the refresh layout's
 * spinners.
 */
package com.galbenor.module_shop.page

import com.airbnb.mvrx.fragmentViewModel
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.FragmentPointDetailBinding
import com.galbenor.module_shop.state.PointDetailState
import com.galbenor.module_shop.vm.PointDetailViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateBaseFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.DataBindingMultipleAdapter
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class PointDetailFragment : StateBaseFragment<FragmentPointDetailBinding>() {
    /**
     * Defaults to 0 if setType is never called; every request reads the current value, so setType
     * has to run before initPage for the first request to use it.
     */
    private var type: Int = 0
    fun setType(type: Int) {
        this.type = type
    }

    companion object {
        fun newInstance(): PointDetailFragment {
            return PointDetailFragment()
        }
    }

    private val vm: PointDetailViewModel by fragmentViewModel()
    /**
     * Never changed in this class, so pull-down refresh stays enabled.
     */
    private var isEnableRefresh = true

    override fun loadingPage() {
        super.loadingPage()

        // The block handed to wrapHolder repeats the same full-page request that initPage sends.
        wrapHolder(mBinding.refreshLayout) {
            vm.requestData(isPage = true, type = type)
        }
    }

    override fun initPage() {
        super.initPage()
        mBinding.recyclerView.setHasFixedSize(true)

        mBinding.refreshLayout.apply {
            setEnableRefresh(isEnableRefresh)
            setRefreshHeader(ClassicsHeader(requireActivity()))
            setRefreshFooter(ClassicsFooter(requireActivity()))
            // One listener handles both gestures: a refresh passes neither flag, while load-more
            // sets isMore.
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    vm.requestData(type = type)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    vm.requestData(isMore = true, type = type)
                }
            })
        }

        // The first load is the only call from this class, apart from the wrapHolder block, that
        // sets isPage.
        vm.requestData(isPage = true, type = type)
    }

    override fun useState() {
        super.useState()

        // Items are only ever appended here, so replacing the list depends on the refresh
        // subscription clearing the adapter first.
        vm.pointListLiveData.observe(this) { list ->
            addPointItems(list)
        }

        vm.onEach(PointDetailState::pageStatus) { status ->
            when (status) {
                is PageStatus.PageLoading -> {
                    holder?.showLoading()
                }

                is PageStatus.PageEmpty -> {
                    holder?.showEmpty()
                }

                is PageStatus.PageError -> {
                    holder?.showError()
                }

                is PageStatus.PageInit -> holder?.showLoading()
                is PageStatus.PageSuccess -> holder?.showSuccess()
            }
        }

        // Clearing on RefreshLoading empties the adapter before the refreshed items arrive, so a
        // refresh replaces entries instead of duplicating them.
        vm.onEach(PointDetailState::refreshStatus) { status ->
            when (status) {
                is RefreshStatus.RefreshLoading -> mBinding.adapter?.clearItems()
                is RefreshStatus.RefreshSuccess -> mBinding.refreshLayout.finishRefresh(true)
                is RefreshStatus.RefreshError -> mBinding.refreshLayout.finishRefresh(false)
                else -> {}
            }
        }

        vm.onEach(PointDetailState::loadMoreStatus) { status ->
            when (status) {
                is LoadMoreStatus.LoadMoreSuccess -> {
                    mBinding.refreshLayout.finishLoadMore(true)
                    // When hasMore is false, the footer stops offering load-more until a
                    // LoadMoreInit status calls resetNoMoreData.
                    mBinding.refreshLayout.setNoMoreData(!status.hasMore)
                }

                is LoadMoreStatus.LoadMoreError -> {
                    mBinding.refreshLayout.finishLoadMore(false)
                }

                is LoadMoreStatus.LoadMoreInit -> {
                    mBinding.refreshLayout.resetNoMoreData()
                }
                else -> {}
            }
        }
    }

    /**
     * Does nothing when no adapter is bound; otherwise each raw item is wrapped by findItemObj
     * under the "item_point_detail" key before being appended.
     */
    private fun addPointItems(list: List<Any>) {
        mBinding.adapter?.let {
            val data = list.map { item ->
                it.findItemObj("item_point_detail", item)
            }
            (it as DataBindingMultipleAdapter).addItems(data)
        }
    }

    /**
     * The MultipleAdapter is set as the layout's adapter binding variable, which is the object
     * mBinding.adapter returns in addPointItems and in the refresh handler.
     */
    override fun render(): PageConfig = PageConfig(R.layout.fragment_point_detail)
        .addBindingParams(BR.adapter, MultipleAdapter(requireActivity(), this))
        .setPageStatus("request_status")
}
