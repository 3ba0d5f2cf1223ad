/*
 * Loads a paged list of ask items and publishes the result through LiveData. requestData sets the
 * page counter first. It then launches in viewModelScope, builds an AskPageBody with the page, the
 * page size, the status and any search content, and calls the lazily created repository.
 * ApiResponse.create sorts the reply: success fills listData and hasMore, while either error kind
 * sends the throwable to the network manager's handlers and posts a message to errorLiveData.
 */
package com.galbenor.module_home.page.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_home.page.pojo.AskItemBean
import com.galbenor.module_home.page.request.body.AskPageBody
import com.galbenor.module_home.page.request.body.PageBody
import com.galbenor.module_home.page.request.repository.AskRepository
import com.zalvodex.lib_api.bean.isMore as isMorePage
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class AskViewModel : BaseViewModel() {
    val repository: AskRepository by lazy {
        AskRepository()
    }

    val hasMore: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }

    val listData: MutableLiveData<List<AskItemBean>> by lazy {
        MutableLiveData<List<AskItemBean>>()
    }

    val errorLiveData :MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    private var page = 1

    /**
     * Sent as the string "20" with every request, and nothing here changes it.
     */
    private var pageSize = 20

    /**
     * isMore advances the 1-based page before the request, undone if the request fails, and
     * anything else resets it to 1. So callers must pass isMore only to fetch the page after the
     * last one.
     */
    fun requestData(state: String = "1", isMore: Boolean = false, content: String? = null) {
        if (isMore) {
            page++
        } else {
            page = 1
        }

        viewModelScope.launch {
            val bean = repository.getAskList(
                AskPageBody(
                    page = PageBody(
                        pageNum = page.toString(),
                        pageSize = pageSize.toString()
                    ), questionStatus = state, content = content
                )
            )

            ApiResponse.create(bean).let {
                when (it) {
                    is ApiResponse.ApiSuccessResponse -> {
                        // Replaces the list with this page's records instead of appending them, so
                        // any merging of pages is left to observers; the value is null when the
                        // response has no data.
                        listData.value = bean.data?.record
                        // Computed from the response data against the page just requested, for
                        // example page 3 after two earlier more-calls.
                        hasMore.value = bean.data?.isMorePage(page)
                    }
                    is ApiResponse.ApiAppErrorResponse -> {
                        // After pages 1 and 2 have loaded, a failed more-call moves page from 2 to
                        // 3 and back to 2, so the next more-call asks for page 3 again.
                        if (isMore) page--
                        NetWorkManager.instance.exceptionHandler()
                            .let { exceptionHandler ->
                                it.throwable?.let { throwable ->
                                    NetWorkManager.instance.adapterHandler.handlerException(
                                        exceptionHandler,
                                        throwable
                                    )
                                }
                                // If the throwable is null, the handler is skipped and null is
                                // posted.
                                errorLiveData.value = it.throwable?.tMessage
                            }
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        if (isMore) page--
                        NetWorkManager.instance.exceptionHandler()
                            .let { exceptionHandler ->
                                NetWorkManager.instance.adapterHandler.handlerException(
                                    exceptionHandler,
                                    it.throwable
                                )
                                // In this branch the raw throwable is first converted by
                                // handleException and the result's message is posted; a null
                                // result posts null.
                                val throwable = exceptionHandler.handleException(it.throwable)
                                errorLiveData.value = throwable?.tMessage
                            }
                    }
                    else -> {}
                }
            }

        }
    }
}
