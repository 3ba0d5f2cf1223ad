/*
 * Loads the full list of feedback types on each call to requestDataList and publishes the result
 * through feedbackList, an error message and an empty flag. The response is classified three times
 * in sequence: first to publish the data, then to report an error message, then to decide the
 * empty state. As a result, an app or transport error sets both errorLiveData and emptyLiveData.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.FeedbackBean
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class FeedbackViewModel : BaseViewModel() {

    private val meRepository by lazy {
        MeRepository()
    }

    /**
     * This holds message text rather than a flag, and it can be set to null when there is no
     * throwable or no message.
     */
    val errorLiveData = MutableLiveData<String>()
    val emptyLiveData = MutableLiveData<Boolean>()

    private var _feedbackList = MutableLiveData<List<FeedbackBean>>()
    val feedbackList: LiveData<List<FeedbackBean>> get() = _feedbackList

    fun requestDataList() {
        viewModelScope.launch {
            meRepository.getAllFeedbackType().apply {
                if (ApiResponse.create(this) is ApiResponse.ApiSuccessResponse) {
                    // Success publishes the data even when it is null or empty, and emptiness is
                    // reported separately below.
                    _feedbackList.value = data
                }

                when (val response = ApiResponse.create(this)) {
                    is ApiResponse.ApiAppErrorResponse -> {
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        response.throwable?.let {
                            NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, it)
                        }
                        // This is null when the app error carries no throwable.
                        errorLiveData.value = response.throwable?.message
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        val exceptionHandler = NetWorkManager.instance.exceptionHandler()
                        NetWorkManager.instance.adapterHandler.handlerException(exceptionHandler, response.throwable)
                        // The message comes from the exception returned by the handler, not from
                        // the raw throwable.
                        errorLiveData.value = exceptionHandler.handleException(response.throwable)?.message
                    }
                    else -> {}
                }

                // Any non-success response also counts as an empty list
                when (val response = ApiResponse.create(this)) {
                    is ApiResponse.ApiSuccessResponse -> {
                        // A non-empty list leaves emptyLiveData untouched, so an earlier true
                        // value stays in place.
                        if (data.isNullOrEmpty()) {
                            emptyLiveData.value = true
                        }
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        NetWorkManager.instance.exceptionHandler().handleException(response.throwable)
                        emptyLiveData.value = true
                    }
                    else -> {
                        // This branch covers every non-success response that is not an
                        // ApiErrorResponse, including ApiAppErrorResponse.
                        emptyLiveData.value = true
                    }
                }
            }
        }
    }
}
