/*
 * Sends a scanned QR id to the repository and publishes what comes back. There are two coroutine
 * requests: one for scan info and one for logging in to the car unit. Each wraps the id in
 * SendQRIdBody and classifies the result with ApiResponse.create. Non-null success data goes to a
 * private MutableLiveData that is exposed read-only. Errors are passed to NetWorkManager's adapter
 * handler and then to asyncErrorState. The two requests share only the lazily built repository,
 * and they can be called in any order.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_me.bean.CarLoginInfoBean
import com.galbenor.module_me.bean.QRInfoBean
import com.galbenor.module_me.body.SendQRIdBody
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class ScanningQRViewModel : BaseViewModel() {

    /**
     * The backing mutable field is written only from requestData; observers get the read-only view
     * below.
     */
    private val _scanInfoLiveData = MutableLiveData<QRInfoBean>()
    val scanInfoLiveData: LiveData<QRInfoBean>
        get() = _scanInfoLiveData

    // 扫码登录车机
    private val _carLoginInfoLiveData = MutableLiveData<CarLoginInfoBean>()
    val carLoginInfoLiveData: LiveData<CarLoginInfoBean>
        get() = _carLoginInfoLiveData

    /**
     * Built on the first request, not when the view model is constructed.
     */
    private val repository: MeRepository by lazy { MeRepository() }

    fun requestData(id: String) {
        // viewModelScope cancels this coroutine when the view model is cleared, so a late response
        // posts nothing.
        viewModelScope.launch {
            val apiResponse = repository.sendScanInfo(SendQRIdBody(id))
            val response = ApiResponse.create(apiResponse)
            if (response is ApiResponse.ApiSuccessResponse) {
                // A success with null data leaves the LiveData untouched, so observers get no
                // callback.
                apiResponse.data?.let { _scanInfoLiveData.value = it }
            }
            // The app-error check runs before the generic error check, so a response that matches
            // it never reaches the else-if branch.
            if (response is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                response.throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it) }
                // In the app-error path the raw throwable goes to asyncErrorState, and nothing is
                // reported if it is null.
                response.throwable?.let { throwable ->
                    asyncErrorState(throwable)
                }
            } else if (response is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, response.throwable)
                // Only a non-null result from handleException is forwarded to the error state.
                exceptionHandler.handleException(response.throwable)?.let { it ->
                    asyncErrorState(it)
                }
            }
        }
    }

    // 扫码登录车机
    fun requestCarLogin(id: String) {
        viewModelScope.launch {
            val apiResponse = repository.getCarLoginInfo(SendQRIdBody(id))
            val response = ApiResponse.create(apiResponse)
            if (response is ApiResponse.ApiSuccessResponse) {
                // Same handling as requestData, but the result feeds carLoginInfoLiveData.
                apiResponse.data?.let {
                    _carLoginInfoLiveData.value = it
                }
            }

            if (response is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                response.throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it) }
                response.throwable?.let { throwable ->
                    asyncErrorState(throwable)
                }
            } else if (response is ApiResponse.ApiErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, response.throwable)
                exceptionHandler.handleException(response.throwable)?.let { it ->
                    asyncErrorState(it)
                }
            }
        }
    }
}
