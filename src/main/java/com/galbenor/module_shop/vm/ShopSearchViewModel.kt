/*
 * Keeps the shop search history as an in-memory list of strings, newest first, mirrored to
 * historyLiveData for the UI. requestHistory reads a JSON-encoded HistoryBean from SPUtils under
 * CACHE_HISTORY and replaces the list with it. saveHistory and clearHistory then change only the
 * in-memory list.
 */
package com.galbenor.module_shop.vm

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.zalvodex.lib_api.utils.SPUtils
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class ShopSearchViewModel : BaseViewModel() {

    val historyList: MutableList<String> = mutableListOf()
    val historyLiveData = MutableLiveData<List<String>>()
    val CACHE_HISTORY = "cache_shop_history"

    // 读取缓存的搜索记录
    fun requestHistory(context: Context) {
        val history = SPUtils.get(context, CACHE_HISTORY, "")
        val fromJson = Gson().fromJson(history.toString(), HistoryBean::class.java)
        // If parsing yields null or an empty list, the current list and LiveData are left
        // unchanged.
        fromJson?.let {
            if (it.list.isNotEmpty()) {
                historyList.clear()
                historyList.addAll(it.list)
                historyLiveData.value = it.list
            }
        }
    }

    // 存进去
    fun saveHistory(content: String) {
        // Duplicates are moved to the front instead of added twice.
        if (!historyList.contains(content)) {
            historyList.add(0, content)
        } else {
            historyList.remove(content)
            historyList.add(0, content)
        }

        // At most one entry is added per call, so dropping index 20 is enough: with 20 entries, a
        // new search makes 21 and the oldest is removed.
        if (historyList.size > 20) {
            historyList.removeAt(20)
        }
        historyLiveData.value = historyList
    }

    fun clearHistory() {
        historyList.clear()
    }

    data class HistoryBean(val list: List<String>)
}
