/*
 * Loads a single vehicle order by id and publishes it as LiveData. The request runs in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.galbenor.module_order.order.vehicle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_order.order.vehicle.repository.OrderRepository
import com.galbenor.module_service.bean.vehicle.VehicleOrder
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class OrderImmedViewModel:BaseViewModel() {

    /**
     * Created on the first request.
     */
    private val repository by lazy { OrderRepository() }

    private val _orderState = MutableLiveData<VehicleOrder>()

    val orderState: LiveData<VehicleOrder> = _orderState

    fun requestOrder(id: String) {
        viewModelScope.launch {
            val response = repository.requestQueryOrderById(id)
            // Only a success response updates orderState; any other outcome keeps the last value
            // and observers hear nothing.
            when (ApiResponse.create(response)) {
                is ApiResponse.ApiSuccessResponse -> {
                     _orderState.value = response.data
                }
            }
        }
    }

}
