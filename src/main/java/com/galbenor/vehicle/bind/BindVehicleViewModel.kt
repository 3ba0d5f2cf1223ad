/*
 * Drives vehicle binding by VIN. checkInfoVehicleVIN validates the input, and onVerifyVIN asks the
 * server about the VIN. Only a success code moves on to onBindVehicle, which sends the bind with
 * the stored user's phone. The result reaches observers through isBindResultLiveData, while
 * messages for code 50000 go to isDialog.
 */
package com.galbenor.vehicle.bind

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.database.user.UserDatabaseManager
import cn.zalvodex.res.toast.ToastManager
import kotlinx.coroutines.launch

class BindVehicleViewModel(application: Application) : BaseViewModel<BindVehicleRepository>(application) {

    override fun initRepository() = BindVehicleRepository()

    private val isNextMutableLiveData = MutableLiveData<Boolean>(false)

    val isDialog = MutableLiveData<String>()

    private val isBindResultMutableLiveData = MutableLiveData<Boolean>()
    val isBindResultLiveData: LiveData<Boolean>
        get() = isBindResultMutableLiveData

    fun onVerifyVIN(vin: String) {
        viewModelScope.launch {
            // A non-success code is shown as a toast with the server message. A transport failure
            // is only printed, so observers get no update.
            when (val result = repository.verifyVIN(vin)) {
                is ApiResult.Success -> {
                    if (result.response.code == ApiException.Code.SUCC) {
                        onBindVehicle(vin)
                    } else ToastManager.showDefault(result.response.msg)
                }
                is ApiResult.Failure -> result.apiException.printStackTrace()
            }
        }
    }

    fun onBindVehicle(vin: String) {
        // If no user, customer or phone is stored, the chain yields null and no request is sent.
        UserDatabaseManager.getInstance().user?.customer?.phone?.let { phone ->
            viewModelScope.launch {
                when (val result = repository.onBindVehicle(phone, vin)) {
                    is ApiResult.Success -> {
                        if (result.response.code == ApiException.Code.SUCC) {
                            // Posts the server's result flag, which is null when the response
                            // carries no data.
                            isBindResultMutableLiveData.value = result.response.data?.result
                        } else if (result.response.code == 50000) {
                            isDialog.value = result.response.msg
                        }
                    }
                    is ApiResult.Failure -> result.apiException.printStackTrace()
                }
            }
        }
    }

    /**
     * 检查车辆识别VIN码输入是否正确
     */
    fun checkInfoVehicleVIN(vehicleVIN: String) {
        // Empty input and lengths under 17 show a toast. Exactly 17 characters goes on to
        // verification. Longer input, say 18 characters, matches no branch and does nothing.
        if (vehicleVIN.isEmpty()) {
            ToastManager.showDefault("请输入车辆识别代码（VIN）")
        } else if (vehicleVIN.length < 17) {
            ToastManager.showDefault("车辆识别代码（VIN）格式错误")
        } else if (vehicleVIN.length == 17) {
            onVerifyVIN(vehicleVIN)
        }
    }
}
