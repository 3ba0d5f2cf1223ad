/*
 * Shows shop items in a two-column grid with pull-to-refresh and load-more, fed by ShopViewModel.
 * Callers set the category, goods, type, search and refresh options through the setters before
 * initPage runs, because initPage reads them to issue the first request. Normal pages go through
 * requestData, and search pages go through requestSearchData. Items from observerGoods are
 * appended to the bound MultipleAdapter. The pageStatus, refreshStatus and loadMoreStatus fields
 * of ShopState drive the holder views and the refresh layout.
 */
package com.galbenor.module_shop.page

import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.mvrx.fragmentViewModel
import com.galbenor.module_shop.BR
import com.galbenor.module_shop.R
import com.galbenor.module_shop.databinding.FragmentClassifyShopBinding
import com.galbenor.module_shop.state.ShopState
import com.galbenor.module_shop.vm.ShopViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zalvodex.lib_common.mvi.LoadMoreStatus
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.RefreshStatus
import com.zalvodex.lib_common.mvi.StateBaseFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter
import com.zalvodex.lib_common.recyclerview.decoration.SpacesItemDecoration
import com.zalvodex.lib_common.utils.DisplayUtil

class ClassifyFragment : StateBaseFragment<FragmentClassifyShopBinding>() {

    private val vm: ShopViewModel by fragmentViewModel()

    /**
     * Read only in initPage, so changing it after the page is set up has no effect on the layout.
     */
    private var isEnableRefresh = true

    private var isCategory: Boolean = false

    /**
     * Sent only with the category request, which runs only when isCategory is true.
     */
    private var categoryId: String = ""


    /**
     * Sent only with the goods request, which runs only when isGoods is true.
     */
    private var type: String = ""

    fun setType(type: String) {
        this.type = type
    }

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    private var isGoods: Boolean = false

    fun setGoods(isGoods: Boolean) {
        this.isGoods = isGoods
    }

    fun setCategory(isCategory: Boolean) {
        this.isCategory = isCategory
    }

    companion object {
        fun newInstance(): ClassifyFragment {
            return ClassifyFragment()
        }
    }

    fun enableRefresh(isEnableRefresh: Boolean) {
        this.isEnableRefresh = isEnableRefresh
    }


    private var isSearchPage = false

    fun setSearchPage(isSearch: Boolean) {
        isSearchPage = isSearch
    }

    private var searchContent:String?=null

    /**
     * Clears the list first so a new search replaces the old results instead of adding to them.
     * The query is kept so that load-more and retry can reuse it.
     */
    fun requestSearchData(content: String) {
        mBinding.adapter?.clearItems()
        searchContent=content
        vm.requestShopData(false,content)
    }

    override fun loadingPage() {
        super.loadingPage()
        // On retry, a search page repeats its last query, and if no search has run yet nothing is
        // requested. Other pages reload with isPage=true.
        wrapHolder(mBinding.refreshLayout) {
            if (isSearchPage){
                searchContent?.let { requestSearchData(it) }
            }else{
                requestData(isPage = true)
            }
        }
    }

    override fun initPage() {
        super.initPage()
        val layoutManager = GridLayoutManager(requireActivity(), 2)
        val recycleView = mBinding.recyclerView
        recycleView.setHasFixedSize(true)
        recycleView.layoutManager = layoutManager
        for (index in 0 until recycleView.itemDecorationCount) {
            recycleView.removeItemDecorationAt(index)
        }
        // Adds 15dp of spacing between grid cells.
        recycleView.addItemDecoration(SpacesItemDecoration(DisplayUtil.dpToPx(15), DisplayUtil.dpToPx(15)))
        val refreshLayout = mBinding.refreshLayout
        refreshLayout.setEnableRefresh(isEnableRefresh)
        refreshLayout.setRefreshHeader(ClassicsHeader(requireActivity()))
        refreshLayout.setRefreshFooter(ClassicsFooter(requireActivity()))

        refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh passes isMore=false and isPage=false, while the first load and retry use
                // isPage=true.
                requestData(false, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more on a search page continues the stored query instead of the category or
                // goods request.
                if (isSearchPage){
                    vm.requestShopData(true,searchContent)
                }else{
                    requestData(true, false)
                }

            }

        })

        requestData()
    }

    /**
     * Both requests are sent when isCategory and isGoods are both true, and none is sent when both
     * are false.
     */
    private fun requestData(isMore: Boolean = false, isPage: Boolean = true) {
        if (isCategory) {
            vm.requestCategoryData(isMore, isPage, categoryId)
        }
        if (isGoods) {
            vm.requestGoods(isMore, isPage,type)
        }
    }

    override fun useState() {
        super.useState()

        // Each incoming batch is appended after being mapped through findItemObj with the
        // "shop/item" key. The list is cleared only on RefreshLoading and in requestSearchData.
        vm.observerGoods.observe(this) {
            mBinding.adapter?.let { adapter ->
                adapter.addItems(it.map { item -> adapter.findItemObj("shop/item", item) })
            }
        }

        // PageInit and PageLoading both show the loading view.
        vm.onEach(ShopState::pageStatus) {
            when (it) {
                is PageStatus.PageLoading -> {
                    holder?.showLoading()
                }
                is PageStatus.PageEmpty -> {
                    holder?.showEmpty()
                }
                is PageStatus.PageError -> {
                    holder?.showError()
                }

                is PageStatus.PageInit -> {
                    holder?.showLoading()
                }
                is PageStatus.PageSuccess -> {
                    holder?.showSuccess()
                }
            }
        }
        vm.onEach(ShopState::refreshStatus) {
            when (it) {
                is RefreshStatus.RefreshLoading -> {
                    // Clears the list when a refresh starts, so the refreshed results replace the
                    // old items.
                    mBinding.adapter?.clearItems()
                }
                is RefreshStatus.RefreshSuccess -> {
                    mBinding.refreshLayout.finishRefresh(true)
                }
                is RefreshStatus.RefreshError -> {
                    mBinding.refreshLayout.finishRefresh(false)
                }
                else -> {}
            }
        }

        vm.onEach(ShopState::loadMoreStatus) {
            when (it) {
                is LoadMoreStatus.LoadMoreSuccess -> {
                    mBinding.refreshLayout.finishLoadMore(true)
                    // When hasMore is false, the layout is marked as having no more data, which
                    // stops further load-more. LoadMoreInit resets that mark.
                    mBinding.refreshLayout.setNoMoreData(!it.hasMore)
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
     * The MultipleAdapter created here is bound to BR.adapter, and it is the mBinding.adapter used
     * above. Page status is tied to the "request_status" key.
     */
    override fun render(): PageConfig {
        return PageConfig(R.layout.fragment_classify_shop)
            .addBindingParams(BR.adapter, MultipleAdapter(requireActivity(), this))
            .setPageStatus("request_status")
    }

}
