/*
 * Checks the server for an app update and exposes the reported version through updateLiveData.
 * requestUpdate runs the request in viewModelScope and classifies the raw result with
 * ApiResponse.create. It publishes a value only on success with a version number, and passes
 * failures to the NetWorkManager exception handlers without publishing anything.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.request.MeRequstService
import com.zalvodex.lib_api.bean.UpdateBean
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Description 我的 关于 数据层
 *
 */
class MeAboutViewModel : BaseViewModel() {

    /**
     * Service proxy created once per view model from the shared NetWorkManager instance.
     */
    private val netApi = NetWorkManager.getInstance().create(MeRequstService::class.java)

    /**
     * Both fields are nullable, but version is only filled when the server sent a version number,
     * so observers see a non-null version in practice.
     */
    data class UpdateVersion(val version: String?, val isUpdate: Boolean?)

    val updateLiveData = MutableLiveData<UpdateVersion>()

    fun requestUpdate() {
        viewModelScope.launch {
            val result = netApi.checkUpdate()

            // Success is judged by the wrapper type, not the body, so a successful response with
            // null data or null versionNumber leaves updateLiveData unchanged.
            if (ApiResponse.create(result) is ApiResponse.ApiSuccessResponse) {
                val data: UpdateBean? = result.data
                if (data != null && data.versionNumber != null) {
                    data.isUpdate
                    updateLiveData.value =
                        UpdateVersion(data.versionNumber ?: "", data.isUpdate)
                }
            }

            val apiResult = ApiResponse.create(result)
            if (apiResult is ApiResponse.ApiAppErrorResponse) {
                val e: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                apiResult.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(e, it)
                }
                apiResult.throwable
            } else if (apiResult is ApiResponse.ApiErrorResponse) {
                val e: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(
                    e,
                    apiResult.throwable
                )
                e.handleException(apiResult.throwable)
            }
        }
    }
}
