/*
 * Loads collected items one page at a time and reports the outcome through LiveData.
 * requestCollect picks the page and fetches it in viewModelScope, then sorts the result with
 * ApiResponse.create. On success it publishes the page and whether more follow. Both error kinds
 * pass the throwable to the network handlers, step back a load-more page and post a message.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.body.CollectBody
import com.galbenor.module_me.body.PageBody
import com.galbenor.module_me.request.repository.MeCollectRepository
import com.zalvodex.lib_api.bean.ItemBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class MeCollectViewModel : BaseViewModel() {


    private val repository by lazy { MeCollectRepository() }
    private var page = 1
    private val pageSize = 20
    val collectList = MutableLiveData<List<ItemBean>>()
    val hasMore = MutableLiveData<Boolean>()

    val errorLiveData = MutableLiveData<String>()

    fun requestCollect(isMore: Boolean = false) {
        // The page number changes before the request is sent; a failed load-more request
        // steps it back.
        if (isMore) page++ else page = 1
        viewModelScope.launch {
            val collectBody = CollectBody(
                PageBody(page, pageSize)
            )
            val result = repository.getMeCollect(collectBody)
            when (val response = ApiResponse.create(result)) {

                is ApiResponse.ApiSuccessResponse -> {
                    // The list is replaced with this page only, not appended to. Null data makes
                    // the list null.
                    collectList.value = result.data?.record
                    result.data?.let {
                        // For example, page 2 of pageCount 3 with 20 records gives true, while
                        // page 3 or an empty page gives false. When data is null, hasMore keeps
                        // its last value.
                        hasMore.value = page < it.pageCount && it.record.isNotEmpty()
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    // This message comes from the handler's conversion of the throwable. The
                    // app-error branch instead reads tMessage directly.
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()

                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, response.throwable)
                    if (isMore) page--
                    errorLiveData.value = exceptionHandler.handleException(response.throwable)?.tMessage
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()

                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                    }
                    if (isMore) page--
                    errorLiveData.value = response.throwable?.tMessage

                }
                else -> {}
            }
        }
    }
}
