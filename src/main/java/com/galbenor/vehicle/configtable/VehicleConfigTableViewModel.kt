/*
 * Loads the vehicle model list and a single model's configuration through the repository in
 * viewModelScope coroutines, and publishes each result into its own LiveData for observers to read
 * through the two getters. The two requests handle errors differently: model-list failures and
 * non-success codes are only logged or dropped, while configuration errors are passed to
 * NetWorkManager's exception handlers. Each successful call overwrites the previously published
 * value.
 */
package com.galbenor.vehicle.configtable

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.vehicle.response.VehicleModelResponse
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import kotlinx.coroutines.launch

class VehicleConfigTableViewModel(application: Application) : BaseViewModel<VehicleConfigTableRepository>(application) {

    override fun initRepository() = VehicleConfigTableRepository()

    private val vehicleModelListMutableLiveData: MutableLiveData<List<VehicleModelResponse>> = MutableLiveData()
    private val vehicleModelConfigLiveData = MutableLiveData<ConfigBean>()

    fun loadingVehicleModelList() {
        viewModelScope.launch {
            val apiResult = repository.getVehicleModelList()
            when (apiResult) {
                is ApiResult.Success -> { // 请求成功
                    val response = apiResult.response
                    if (response.code == ApiException.Code.SUCC) {
                        // A success code with null data ends the coroutine without touching the
                        // LiveData, so observers keep whatever list they already had.
                        val vehicleModelList: List<VehicleModelResponse> = response.data ?: return@launch
                        vehicleModelListMutableLiveData.value = vehicleModelList
                    }
                }
                is ApiResult.Failure -> { // 请求失败
                    val apiException = apiResult.apiException
                    // Failure is only printed, so observers receive no signal that the load
                    // failed.
                    apiException.printStackTrace()
                }
            }
        }
    }

    fun requestConfig(id: String) {
        viewModelScope.launch {
            val configResult = repository.getVehicleConfig(id)

            // ApiResponse.create sorts the raw result into success, app-error or error types, and
            // exactly one of the three branches below handles it.
            val apiResponse = ApiResponse.create(configResult)
            if (apiResponse is ApiResponse.ApiSuccessResponse) {
                val config = configResult.data
                vehicleModelConfigLiveData.value = config
            } else if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                // An app error that carries no throwable reaches neither handler.
                apiResponse.throwable?.let {
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, it)
                }
            } else if (apiResponse is ApiResponse.ApiErrorResponse<*>) {
                val exceptionHandler: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                // Unlike the app-error branch, this throwable also goes straight to
                // handleException after passing through the adapter handler.
                exceptionHandler.handleException(apiResponse.throwable)
            }
        }
    }

    /**
     * Returns the mutable holder itself, whereas the config getter returns a read-only LiveData.
     */
    fun getVehicleModelListLiveData(): MutableLiveData<List<VehicleModelResponse>> {
        return vehicleModelListMutableLiveData
    }

    fun getVehicleModelConfigState(): LiveData<ConfigBean> {
        return vehicleModelConfigLiveData
    }
}
