/*
 * Loads mission-center data. The page status goes through MissionCenterState, and the mission list
 * goes separately through LiveData. requestData sets PageLoading, then fetches from the repository
 * in a coroutine and wraps the reply with ApiResponse.create. On success it publishes the list and
 * PageSuccess. On either error kind it passes the throwable to the network manager's handlers,
 * then sets PageError.
 */
package com.galbenor.module_shop.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_shop.api.repository.PointRepository
import com.galbenor.module_shop.bean.MissionCenterBean
import com.galbenor.module_shop.state.MissionCenterState
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvi.PageStatus
import com.zalvodex.lib_common.mvi.StateViewModel
import kotlinx.coroutines.launch

class MissionCenterViewModel(initialState: MissionCenterState) : StateViewModel<MissionCenterState>(initialState) {

    /**
     * Only this view model writes the list; observers get it through the read-only
     * observerMissionState.
     */
    private val missionLiveData = MutableLiveData<List<MissionCenterBean>>()

    //mission center data
    val observerMissionState: LiveData<List<MissionCenterBean>>
        get() = missionLiveData

    // 仓库层
    private val repository: PointRepository by lazy {
        // Built lazily, so the first requestData call creates the repository.
        PointRepository()
    }


    fun requestData() {
        setState { copy(PageStatus.PageLoading) }
        viewModelScope.launch {
            val bean = repository.requestMission()
            // A success always moves the page to PageSuccess; only a non-null list is published.
            // A null list publishes nothing here.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                // 成功请求有数据
                val missionCenterBeans = bean.data
                if (missionCenterBeans != null) {
                    missionLiveData.value = missionCenterBeans
                }
                setState { copy(PageStatus.PageSuccess) }
            }

            // The reply is wrapped a second time here; a success matches neither branch below and
            // falls into the empty else.
            when (val response = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // App内部错误
                    val exceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    // The adapter handler is called only with a non-null throwable, but PageError
                    // below still gets the raw value, which may be null.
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
                    // Unlike the app-error branch, PageError carries what handleException returns,
                    // not the original throwable.
                    setState { copy(PageStatus.PageError(failure)) }
                }

                else -> {
                }
            }

        }
    }
}
