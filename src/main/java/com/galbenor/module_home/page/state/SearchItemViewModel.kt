/*
 * Runs search requests through SearchRepository and publishes the results as LiveData.
 * requestSearchAll fetches one fixed small page for the combined view. requestSearch pages results
 * for a single type with a shared page counter: a new search resets it to 1 and a load-more
 * increments it. An empty first page sets emptyLiveData. Otherwise the page goes to searchContent
 * and noMore tells whether further pages remain.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.SearchAllBean
import com.galbenor.module_home.page.pojo.SearchBean
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.body.SearchBody
import com.galbenor.module_home.page.request.repository.SearchRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 搜索结果
 */
class SearchItemViewModel : BaseViewModel() {

    private var page = 1
    private val pageSize = 20

    private val repository: SearchRepository by lazy { SearchRepository() }

    //搜索的结果
    val searchContent = MutableLiveData<PageBean<SearchBean>>()
    //加载完毕
    val noMore = MutableLiveData<Boolean>()
    //无数据
    val emptyLiveData = MutableLiveData<Boolean>()
    //全部搜索
    val searchAllContent = MutableLiveData<List<SearchAllBean>>()

    /*************************************** 全部返回 ***************************************/
    fun requestSearchAll(content: String) {
        viewModelScope.launch {
            // Always asks for page 1 with four items, independent of the page counter used by
            // requestSearch.
            val it = repository.getSearchAll(SearchBody(content, page = PageBody("1", "4")))
            if (it?.requestStatus == RequestStatus.SUCCESS) {
                //获取数据
                ((it.responseBean?.data) as List<SearchAllBean>?)?.let { list ->
                    if (list.isEmpty()) {
                        emptyLiveData.value = true
                    } else {
                        searchAllContent.value = list
                    }
                }
            }
        }
    }

    /*************************************** 单项返回 ***************************************/
    fun requestSearch(content: String, type: String? = null, isMore: Boolean = false) {
        if (isMore) {
            // Changed before the request, so the request uses the new value. One fresh search then
            // two load-mores ask for pages 1, 2 and 3.
            page++
        } else {
            page = 1
        }

        viewModelScope.launch {
            val it = repository.getSearchContent(SearchBody(content, type, PageBody(page.toString(), pageSize.toString())))
            if (it?.requestStatus == RequestStatus.SUCCESS) {
                //获取数据
                ((it.responseBean?.data) as PageBean<SearchBean>?)?.let { pageBean ->
                    val record = pageBean.record
                    //空数据
                    if (page == 1 && (record == null || record.isEmpty())) {
                        emptyLiveData.value = true
                        return@launch
                    }
                    searchContent.value = pageBean
                    //加载完毕
                    noMore.value = record.isNullOrEmpty() || (page >= pageBean.pageCount)
                }
            }
        }
    }

}
