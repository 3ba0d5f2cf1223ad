/*
 * Keeps the search page's state: recent search terms, loaded from a JSON string stored under
 * CACHE_HISTORY, and hot terms fetched through SearchRepository. Each update to historyList or
 * hotList is also pushed into its LiveData for the view.
 */
package com.galbenor.module_home.page.state

import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.request.body.SearchCountBody
import com.galbenor.module_home.page.request.repository.SearchRepository
import com.google.gson.Gson
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class SearchViewModel: BaseViewModel() {
    val historyList = mutableListOf<String>()
    val hotList = mutableListOf<String>()

    val isShowEditRemove = ObservableField(false)
    val isStartSearch = ObservableField(false)
    val hotLiveData = MutableLiveData<List<String>>()  // 热门搜索
    val historyLiveData = MutableLiveData<List<String>>()  // 历史记录
    val requestSearchContent = MutableLiveData<String>()

    private val repository: SearchRepository by lazy { SearchRepository() }

    val CACHE_HISTORY = "cache_hsitory"

    // 搜索
    fun request(searchData: String) {
        viewModelScope.launch {
            repository.requestSearchCount(SearchCountBody(searchData))
        }
        // Set right after the count request is launched, so observers get the query without
        // waiting for that request to finish.
        requestSearchContent.value = searchData
    }

    fun requestHistory(context:Context) {
        val data = SPUtils.get(context, CACHE_HISTORY, "")
        val bean = Gson().fromJson(data.toString(), HistoryBean::class.java)
        // A missing or empty stored list leaves the current history and historyLiveData unchanged.
        if (bean != null && bean.list.isNotEmpty()) {
            historyList.clear()
            historyList.addAll(bean.list)
            historyLiveData.value = bean.list
        }
    }

    fun saveHistory(content: String) {
        if (!historyList.contains(content)) {
            historyList.add(0, content)
        } else {
            historyList.remove(content)
            historyList.add(0, content)
        }
        // The new term is always at index 0, so index 10 holds the oldest entry; adding an
        // eleventh term drops it and keeps 10.
        if (historyList.size > 10) {
            historyList.removeAt(10)  //存储最大10条
        }
        // Publishes the same mutable list instance, and nothing here writes it back to
        // CACHE_HISTORY.
        historyLiveData.value = historyList
    }

    fun clearHistory() {
        // Only the in-memory list is emptied; historyLiveData keeps its last value.
        historyList.clear()
    }

    fun requestHot() {
        viewModelScope.launch {
            repository.getSearchHot().also {
                // A failed or null response, or null data, leaves hotList and hotLiveData as they
                // were.
                if (it?.requestStatus == RequestStatus.SUCCESS) {
                    val list = it.responseBean?.data as List<String>?
                    if (list != null) {
                        hotList.clear()
                        hotList.addAll(list)
                        hotLiveData.value = list
                    }
                }
            }
        }
    }

    /**
     * Shape of the cached history JSON: a single list field, parsed by Gson.
     */
    data class HistoryBean(val list: List<String>)
}
