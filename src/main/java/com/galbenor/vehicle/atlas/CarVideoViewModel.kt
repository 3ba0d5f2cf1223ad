/*
 * Loads a vehicle model's picture and video atlas through AtlasRepository and exposes the outcome
 * as LiveData for a screen to observe. A queryVehicleVP call runs in viewModelScope and can end in
 * three ways: a non-empty list goes to carList with emptyLiveData set false, a null or empty list
 * sets emptyLiveData true, and a failed call or a non-success code sets errorLiveData true.
 */
package com.galbenor.vehicle.atlas

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.vehicle.body.QueryVPBody
import cn.zalvodex.api.vehicle.response.VehicleModelAtlasResponse
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import kotlinx.coroutines.launch

class CarVideoViewModel(application: Application) : BaseViewModel<AtlasRepository>(application) {

    override fun initRepository(): AtlasRepository {
        return AtlasRepository()
    }

    val carList = MutableLiveData<List<VehicleModelAtlasResponse>>()
    val errorLiveData = MutableLiveData<Boolean>()
    val emptyLiveData = MutableLiveData<Boolean>()

    fun queryVehicleVP(body: QueryVPBody) {
        // viewModelScope runs on the main dispatcher, so the LiveData below can be assigned
        // through value directly instead of postValue.
        viewModelScope.launch {
            val result = repository.requestVehicleVP(body)
            when (result) {
                is ApiResult.Success -> {
                    // 20000 is the server's success code
                    if (result.response.code == ApiException.Code.SUCC) {
                        // A null payload skips the let block below, so this check is the only
                        // place where it is reported as empty.
                        if (result.response.data == null) {
                            emptyLiveData.value = true
                        }
                        val data = result.response.data
                        data?.let {
                            if (it.isEmpty()) {
                                emptyLiveData.value = true
                            } else {
                                carList.value = it
                                emptyLiveData.value = false
                            }
                        }
                    } else {
                        errorLiveData.value = true
                    }
                }
                is ApiResult.Failure -> {
                    errorLiveData.value = true
                }
            }
        }
    }
}
