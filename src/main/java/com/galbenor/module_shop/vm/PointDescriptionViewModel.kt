/*
 * Loads a point description text, reporting page status through PointDescriptionState and
 * publishing the text through LiveData. requestData sets PageLoading, fetches from the repository
 * in a coroutine, then makes three passes over ApiResponse.create of the same reply. The first
 * pass publishes the text with PageSuccess. The second turns errors into PageError after the
 * network handlers see them. The third may replace either status with PageEmpty, since each later
 * setState copies in a new status.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_shop.api.repository.PointRepository
import com.galbenor.module_shop.bean.PointDescBean
import com.galbenor.module_shop.state.PointDescriptionState
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

class PointDescriptionViewModel(initialState: PointDescriptionState) : StateViewModel<PointDescriptionState>(initialState) {

    // 仓库层
    private val repository: PointRepository by lazy {
        PointRepository()
    }

    private val _pointDescLiveData = MutableLiveData<String>()

    //point description data
    val pointDescLiveData: LiveData<String>
        get() = _pointDescLiveData

    fun requestData() {
        setState { copy(PageStatus.PageLoading) }
        viewModelScope.launch {
            val bean = repository.requestPointDesc()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // 成功请求有数据
                val desc: PointDescBean? = bean.data
                setState { copy(PageStatus.PageSuccess) }
                // The text is published even when null or empty; the third pass then marks such a
                // reply as PageEmpty.
                _pointDescLiveData.value = desc?.result
            }

            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // App内部错误
                    val exceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    if (response.throwable != null) {
                        NetWorkManager.getInstance().adapterHandler
                            .handlerException(exceptionHandler, response.throwable!!)
                    }
                    setState {
                        copy(PageStatus.PageError(response.throwable))
                    }

                }

                is ApiResponse.ApiErrorResponse -> {
                    // 网络错误
                    val exceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler
                        .handlerException(exceptionHandler, response.throwable)
                    // View层统一处理 结果走到 Error 处理
                    val failure = exceptionHandler.handleException(response.throwable)
                    setState { copy(PageStatus.PageError(failure)) }
                }

                else -> {
                }
            }

            // This runs after the error pass, so PageEmpty set here replaces the PageSuccess or
            // PageError set above.
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    val data: PointDescBean? = bean.data
                    val result = data?.result
                    // Example: a success whose result is null sets PageSuccess, then PageEmpty,
                    // and LiveData observers receive null.
                    if (result.isNullOrEmpty()) {
                        // 无数据视为空数据请求
                        setState { copy(PageStatus.PageEmpty()) }
                    }
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    // An app error without a throwable gets PageError(null) above, then ends as
                    // PageEmpty.
                    if (response.throwable == null) {
                        setState { copy(PageStatus.PageEmpty()) }
                    }
                }

                is ApiResponse.ApiErrorResponse -> {
                    // handleException runs again on the same throwable; if it returns null, the
                    // PageError above carried null and is replaced here.
                    val failure = NetWorkManager.getInstance().exceptionHandler()
                        .handleException(response.throwable)
                    if (failure == null) {
                        setState { copy(PageStatus.PageEmpty()) }
                    }
                }

                else -> {
                    // Any other response type gets no status from the earlier passes, so it moves
                    // from PageLoading to PageEmpty here.
                    setState { copy(PageStatus.PageEmpty()) }
                }
            }
        }
    }
}
