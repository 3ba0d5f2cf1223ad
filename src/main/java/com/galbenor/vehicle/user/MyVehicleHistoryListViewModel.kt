/*
 * Loads the vehicle bind history through MyVehicleListRepository and publishes it through
 * read-only LiveData that the history screen observes.
 */
package com.galbenor.vehicle.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.vehicle.response.VehicleBindHistoryEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import kotlinx.coroutines.launch

class MyVehicleHistoryListViewModel(application: Application) : BaseViewModel<MyVehicleListRepository>(application) {

    override fun initRepository(): MyVehicleListRepository {
        return MyVehicleListRepository()
    }

    fun londingVehicleBindList() {

        // viewModelScope cancels the request when this ViewModel is cleared.
        viewModelScope.launch {

            when (val result = repository.getBindHistoryVehicle()) {
                is ApiResult.Success -> {
                    // Only a SUCC response code with non-null data updates the list; any other
                    // outcome leaves the last value in place.
                    if (result.response.code == ApiException.Code.SUCC) {
                        result.response.data?.let {
                            // Assigning value directly works because viewModelScope runs on the
                            // main thread.
                            vehicleBindListMutableLiveData.value = it
                        }
                    }
                }
                is ApiResult.Failure -> {
                    result.apiException.printStackTrace()
                }
            }

        }

    }

    /**
     * 车辆绑定记录
     */
    private val vehicleBindListMutableLiveData = MutableLiveData<List<VehicleBindHistoryEntity>>()
    /**
     * Exposes the list read-only, so only this ViewModel can change it.
     */
    val vehicleBindListLiveData : LiveData<List<VehicleBindHistoryEntity>>
        get() = vehicleBindListMutableLiveData


}
