/*
 * Loads a user's follow list one page at a time and publishes each page with a has-more flag and
 * an error message. requestList moves the page counter and sends the request through
 * CustomerFansRepository in viewModelScope. It stores the returned page in list, and after a
 * failed load-more steps the counter back so the next attempt repeats that page. Failures go to
 * the NetWorkManager exception handlers, and their message is sent to errorLiveData.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.CustomerFansBean
import com.galbenor.module_me.body.CustomerFansBody
import com.galbenor.module_me.body.PageBody
import com.galbenor.module_me.request.repository.CustomerFansRepository
import com.zalvodex.lib_api.bean.PageBean
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Description 我的 关注列表 数据层
 */
class MeAttentionViewModel : BaseViewModel() {

    /**
     * 用户Repository
     */
    private val repository: CustomerFansRepository by lazy {
        CustomerFansRepository()
    }

    /**
     * Holds only the latest page returned: each success replaces the previous value rather than
     * adding to it, and a success with null data sets it to null.
     */
    val list = MutableLiveData<PageBean<CustomerFansBean>>()
    var hasMore = MutableLiveData<Boolean>()

    /**
     * 错误信息Livedata
     */
    val errorLiveData: MutableLiveData<String> = MutableLiveData()

    /**
     * One-based index of the last requested page, shared across calls.
     */
    private var page = 1
    private val pageSize: Int = 20

    /**
     * 获取用户关注列表
     * @param createUser String?
     * @param fanCustomerId String? 用户id
     * @param isMore Boolean 是否加载更多 (从多页请求)
     */
    fun requestList(
        createUser: String? = null,
        fanCustomerId: String? = null,
        isMore: Boolean = false
    ) {
        // The page changes before the request is sent and is rolled back when a load-more fails;
        // only a call with isMore false resets it to 1. Example: a refresh then two load-more calls
        // request PageBody(3, 20).
        if (isMore) {
            page++
        } else {
            page = 1
        }
        // Captured so the rollback below can tell whether a later call has moved the counter since
        // this request started.
        val requestPage = page
        viewModelScope.launch {
            val result = repository.getCustomerFansList(
                CustomerFansBody(createUser, fanCustomerId, PageBody(page, pageSize))
            )
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                val data = result.data
                list.value = data

                if (data != null) {
                    // When data is null, hasMore keeps its previous value.
                    hasMore.value = data.isMore()
                }
            }

            val apiResult = ApiResponse.create(result)
            // Example: page 2 is loaded, load-more sets page to 3 and fails, so page returns to 2.
            // If a refresh had reset page to 1 in the meantime, page is no longer 3 and nothing is
            // rolled back.
            if (isMore && page == requestPage && (apiResult is ApiResponse.ApiAppErrorResponse || apiResult is ApiResponse.ApiErrorResponse)) {
                page--
            }
            if (apiResult is ApiResponse.ApiAppErrorResponse) {
                val e: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResult.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(e, it)
                }
                errorLiveData.value = apiResult.throwable?.tMessage
            } else if (apiResult is ApiResponse.ApiErrorResponse) {
                val e: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(
                    e,
                    apiResult.throwable
                )
                // For plain errors the message comes from the handler's result, which may be null.
                errorLiveData.value = e.handleException(apiResult.throwable)?.tMessage
            }
        }
    }
}
