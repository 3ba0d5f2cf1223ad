/*
 * Fetches feedback history one page at a time through MeRepository in a viewModelScope coroutine
 * and reports the outcome through three LiveData streams: the page's records, an empty flag and an
 * error flag. The page counter is state shared across calls. requestData moves it before each
 * request and moves it back when a load-more request fails, so the next call asks for the same
 * page again. The same response is classified with ApiResponse.create in several separate checks,
 * and each check writes its own LiveData.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.FeedbackHistoryBean
import com.galbenor.module_me.body.FeedbackHistoryBody
import com.galbenor.module_me.body.PageBody
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.bean.isMore
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackHistoryViewModel : BaseViewModel() {

    private val meRepository by lazy {
        MeRepository()
    }

    /**
     * This is 1-based and, after requestData runs, holds the pageNum of the latest request.
     */
    private var page = 1
    /**
     * This is sent as pageSize in every request, and the shown code never reassigns it.
     */
    private var pageSize = 5

    val errorLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()

    private val _feedbackList = MutableLiveData<List<FeedbackHistoryBean>>()
    val feedbackList: LiveData<List<FeedbackHistoryBean>> get() = _feedbackList

    /**
     * false restarts at page 1 and true advances the page before the request, so each call with
     * true asks for the next page of 5, e.g. the third such call after a reset sends pageNum 4.
     */
    fun requestData(isMore: Boolean = false) {
        if (!isMore) {
            page = 1
        } else {
            page++
        }
        viewModelScope.launch {
            meRepository.getHistoryFeedback(
                FeedbackHistoryBody(
                    PageBody(pageSize = pageSize,
                        pageNum = page
                    )
                )
            ).apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    data?.let {
                        // Only an empty first page counts as the empty state. A null or empty
                        // record list on page 2 or later goes to feedbackList instead, and the
                        // more-state is recomputed for that page.
                        if (it.record.isNullOrEmpty() && page == 1) {
                            emptyLiveData.value = true
                        } else {
                            // Each page replaces the LiveData value rather than adding to it, so
                            // observers see only the newest page's records.
                            _feedbackList.value = it.record
                            // isMore is evaluated against the page number just requested, so the
                            // result depends on which page this was.
                            asyncMoreState(it.isMore(page))
                        }
                    }
                }

                when (val response = ApiResponse.create(this)) {
                    is ApiResponse.ApiAppErrorResponse -> {
                        // This undoes the earlier advance, so a failed load-more leaves page at
                        // the last page that loaded. For example, a failed request for page 3
                        // drops page back to 2, and the next load-more requests 3 again.
                        if (isMore) page--
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        response.throwable?.let {
                            NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                        }
                        // App errors raise the error flag only when they carry a throwable.
                        if (response.throwable != null) {
                            errorLiveData.value = true
                        }
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        if (isMore) page--
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                        // Transport errors raise the flag only when the exception handler maps the
                        // throwable to a non-null result.
                        if (exceptionHandler.handleException(response.throwable) != null) {
                            errorLiveData.value = true
                        }
                    }
                    else -> {}
                }

                // Results are discarded; only the exception handler call has an effect
                when (val response = ApiResponse.create(this)) {
                    is ApiResponse.ApiSuccessResponse -> data
                    is ApiResponse.ApiAppErrorResponse -> response.throwable
                    is ApiResponse.ApiErrorResponse ->
                        NetWorkManager.instance.exceptionHandler().handleException(response.throwable)
                    else -> {}
                }
            }
        }
    }
}
