/*
 * Shows one tab of search results: setTabType stores the channel and query, and the first lazy
 * load then clears the list and asks SearchItemViewModel for data. The channel id picks the
 * request: ALL calls requestSearchAll, and every other known id calls requestSearch with that id.
 * initPage turns on load-more paging for every tab except ALL. initData watches the view model's
 * LiveData and appends results to the adapter, using an item key chosen from the same channel id.
 */
package com.galbenor.module_home.page.fragment

import android.util.Log
import com.galbenor.module_home.BR
import com.galbenor.module_home.R
import com.galbenor.module_home.databinding.FragmentItemSearchBinding
import com.galbenor.module_home.page.state.SearchItemViewModel
import com.galbenor.module_home.page.pojo.SearchBean
import com.zalvodex.lib_api.bean.ChannelBean
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_common.mvvm.BaseMvvmFragment
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.recyclerview.MultipleAdapter

class SearchItemFragment : BaseMvvmFragment<FragmentItemSearchBinding, SearchItemViewModel>() {
    private var searchContent: String = ""
    /**
     * Stays null until setTabType runs; while null, getData sends no request.
     */
    private var type: ChannelBean? = null
    companion object {
        fun newInstance(): SearchItemFragment {
            return SearchItemFragment()
        }
        /**
         * These values are compared with ChannelBean.id in getData, initPage and the searchContent
         * observer.
         */
        const val USER = "0"
        const val DYNAMIC = "1"
        const val INFO = "2"
        const val NEWS = "3"
        const val ACTION = "5"
        const val ASK = "6"

        const val ALL = "-1"

    }



    /**
     * Call this before the first lazy load, because getData reads these fields only when
     * isFirstLoad is true; a later call does not fetch again.
     */
    fun setTabType(type: ChannelBean,searchContent: String){
        this.type = type
        this.searchContent = searchContent
    }


    override fun onLazyLoad(isFirstLoad: Boolean) {
        super.onLazyLoad(isFirstLoad)
        if (isFirstLoad){
            getData()
        }
    }

    private fun getData() {
        // Clears the list before a new request so old results do not mix with new ones.
        mBinding.adapter?.clearItems()
        type?.let {
            Log.e("TAG", "getData: 获取数据"+it.name)
            // An id that matches none of the constants sends no request.
            when(it.id){
                USER -> {
                    mViewModel.requestSearch(searchContent, USER)
                }
                DYNAMIC -> {
                    mViewModel.requestSearch(searchContent, DYNAMIC)
                }
                INFO -> {
                    mViewModel.requestSearch(searchContent, INFO)
                }
                NEWS -> {
                    mViewModel.requestSearch(searchContent, NEWS)
                }
                ACTION -> {
                    mViewModel.requestSearch(searchContent, ACTION)
                }
                ASK -> {
                    mViewModel.requestSearch(searchContent, ASK)
                }
                ALL -> {
                    // The combined search returns one list with no pages, so load-more is switched
                    // off here and its observer calls loadFinished(true).
                    mBinding.recyclerView.disableLoadMore()
                    mViewModel.requestSearchAll(searchContent)
                }
            }
        }
    }


    override fun pageConfig(): PageConfig {
        return PageConfig(layout = R.layout.fragment_item_search, vmVariableId = BR.vm)
            .addBindingParams(BR.adapter, MultipleAdapter.build(requireActivity(), this) {
                "search_text" to searchContent
                "search_action" to searchContent
                "search_ask" to searchContent
                "search_info" to searchContent
                "search_dynamic" to searchContent
                "search_user" to searchContent
                "empty" to 175
            })
    }

    override fun onBindViewModel(): Class<SearchItemViewModel> = SearchItemViewModel::class.java


    override fun initPage() {
        super.initPage()
        // Hands the fragment and application ViewModel providers to the adapter so its item views
        // can get view models.
        mBinding.adapter?.setHasStableIds(true)
        mBinding.adapter?.setViewModelProvider(mFragmentProvider)
        mBinding.adapter?.setApplicationViewModelProvider(mApplicationProvider)
        // The ALL check runs inside the posted block, after the tab type is already set. Other
        // tabs ask for the next page through requestSearch with true as the third argument.
        mBinding.recyclerView.post {
            if (type?.id == ALL) return@post
            mBinding.recyclerView.enableLoadMore({
                mViewModel.requestSearch(
                    searchContent,
                    type?.id,
                    true
                )
            },5)
        }

        // Pull-to-refresh is off, so load-more is the only way to get more data.
        mBinding.refreshLayout.isEnabled = false
    }



    override fun initData() {
        super.initData()
        mViewModel.emptyLiveData.observe(this){
            // Each emission appends one placeholder item under the "empty" key.
            mBinding.adapter?.addData("暂无内容","empty")
        }
        mViewModel.noMore.observe(this){
            mBinding.recyclerView.loadFinished(it)
        }
        //综合搜索结果
        mViewModel.searchAllContent.observe(this){
            mBinding.adapter?.let { adapter ->
                adapter.addItems(it.map { item -> adapter.findItemObj("search_text", item) })
            }
            mBinding.recyclerView.loadFinished(true)
        }
        //特定搜索结果
        mViewModel.searchContent.observe(this){page:PageBean<SearchBean> ->
            val itemType = when(type?.id){
                USER -> {
                    "search_user"
                }
                DYNAMIC -> {
                    "search_dynamic"
                }
                INFO -> {
                    "search_info"
                }
                NEWS -> {
                    "search_info"
                }
                ACTION -> {
                    "search_action"
                }
                ASK -> {
                    "search_ask"
                }
                else -> ""
            }
            mBinding.adapter?.let { adapter ->
                adapter.addItems(page.record.map { item -> adapter.findItemObj(itemType, item) })
            }
        }
    }


}
