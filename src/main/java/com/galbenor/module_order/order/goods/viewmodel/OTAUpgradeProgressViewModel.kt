/*
 * Loads the OTA upgrade progress for one id through OrderRepository in viewModelScope and
 * publishes it as LiveData. A successful response with data sets the bean, from which
 * vinLastNumber and updateState are derived, and a per-entry progress list built by changeData.
 * Error responses go to the NetWorkManager exception handler and are then reported through
 * asyncErrorState.
 */
package com.galbenor.module_order.order.goods.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.order.goods.bean.OTAUpgradeBean
import com.galbenor.module_order.order.goods.bean.UpdateListProgress
import com.galbenor.module_order.order.vehicle.repository.OrderRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.exception.IExceptionHandler
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class OTAUpgradeProgressViewModel: BaseViewModel() {
    private val repository: OrderRepository by lazy { OrderRepository() }
    private val _otaStateBean = MutableLiveData<OTAUpgradeBean>()
    private val _otaStateData = MutableLiveData<List<UpdateListProgress>>()
    /**
     * Derived values emit only after _otaStateBean is first set, so observers see nothing until a
     * successful request.
     */
    val vinLastNumber: LiveData<String> = _otaStateBean.map { bean -> bean.vin }
    val updateState = _otaStateBean.map { bean -> bean.otaUpdateStatus }
    val otaStateData: LiveData<List<UpdateListProgress>>
        get() = _otaStateData

    fun requestDate(id: String){
        viewModelScope.launch{
            val result = repository.requestOTAProgress(id)
            // The raw result supplies the data, while the wrapped response only selects the
            // branch.
            when (val response = ApiResponse.create(result)) {
                is ApiResponse.ApiSuccessResponse->{
                    // Success with null data leaves both LiveData values unchanged.
                    result.data?.let { data ->
                        _otaStateBean.value = data
                        _otaStateData.value = changeData(data)
                    }
                }
                is ApiResponse.ApiAppErrorResponse -> {
                    val error: IExceptionHandler =
                        NetWorkManager.getInstance().exceptionHandler()
                    response.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(error, it)
                    }
                    // The app-error branch reports the raw throwable, and only when it is
                    // non-null.
                    response.throwable?.let { asyncErrorState(it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val error: IExceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(error, response.throwable)
                    // Only a non-null result from handleException is reported, unlike the
                    // app-error branch.
                    error.handleException(response.throwable)?.let { asyncErrorState(it) }
                }
                else -> {}
            }
        }
    }

    /**
     * Pairs each update entry with its index and the shared status, so two entries give items
     * indexed 0 and 1 with the same otaUpdateStatus; an empty updateList gives an empty list.
     */
    private fun changeData(data: OTAUpgradeBean): MutableList<UpdateListProgress> {
        val mutableList = mutableListOf<UpdateListProgress>()
        data.progressData.updateList.forEachIndexed { index, updateData ->
            mutableList.add(UpdateListProgress(updateData,index,data.otaUpdateStatus))
        }
        return mutableList
    }
}
