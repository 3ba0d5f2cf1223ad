/*
 * Loads the vehicle list through WebRepository and exposes it as read-only LiveData. Failed
 * responses go through NetWorkManager's handlers and then to asyncErrorState.
 */
package com.galbenor.android.page.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.android.page.request.WebRepository
import com.galbenor.module_service.api.vehicle.VehicleModelResponse
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class WebViewModel : BaseViewModel() {


    /**
     * Created on first use, which is the first requestVehicleList call.
     */
    private val repository:WebRepository by lazy { WebRepository() }


    /**
     * 查询车辆列表
     */
    private val vehicleListData = MutableLiveData<List<VehicleModelResponse>>()
    val observerVehicleState:LiveData<List<VehicleModelResponse>>
        get() = vehicleListData

    fun requestVehicleList() {
        viewModelScope.launch {
            val bean = repository.requestGetVehicleList()
            // Only a success response replaces the list, so after an error observers keep the
            // previous value.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                vehicleListData.value = bean.data
            }
            val apiResponse = ApiResponse.create(bean)
            if (apiResponse is ApiResponse.ApiAppErrorResponse) {
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                // For an app error, a null throwable skips both the handler and the error state.
                apiResponse.throwable?.let { t ->
                    NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, t)
                }
                apiResponse.throwable?.let { throwable ->
                    asyncErrorState(throwable)
                }
            } else if (apiResponse is ApiResponse.ApiErrorResponse) {
                // For other errors, the throwable goes to the adapter handler first.
                // handleException may then map it, and only a non-null result is reported.
                val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                NetWorkManager.getInstance().adapterHandler.handlerException(exceptionHandler, apiResponse.throwable)
                exceptionHandler.handleException(apiResponse.throwable)?.let { throwable ->
                    asyncErrorState(throwable)
                }
            }
        }
    }

}
