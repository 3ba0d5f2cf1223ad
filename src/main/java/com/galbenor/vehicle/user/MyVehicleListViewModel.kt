/*
 * Runs MyVehicleListRepository calls in viewModelScope and publishes the results to LiveData that
 * MyVehicleListActivity observes. A call counts as successful only when it returns
 * ApiResult.Success and the response code equals ApiException.Code.SUCC. The list and default-id
 * streams are updated only on success. The unbind stream receives both true and false.
 */
package com.galbenor.vehicle.user

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.api.vehicle.response.VehicleBindEntity
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.res.toast.ToastManager
import kotlinx.coroutines.launch

class MyVehicleListViewModel (application: Application)
    : BaseViewModel<MyVehicleListRepository>(application){

    override fun initRepository() = MyVehicleListRepository()

    /**
     * Private mutable holder; the activity sees it only through the read-only
     * vehicleBindListLiveData.
     */
    private val vehicleBindListMutableLiveData : MutableLiveData<List<VehicleBindEntity>> = MutableLiveData()
    val vehicleBindListLiveData : LiveData<List<VehicleBindEntity>>
    get() = vehicleBindListMutableLiveData

    /**
     * Holds the id of the vehicle just made default, set only after the server accepts the change.
     */
    private val changeVehicleDefaultIdMutableLiveData = MutableLiveData<String>()

    fun changeVehicleDefaultIdLiveData():LiveData<String>{
        return changeVehicleDefaultIdMutableLiveData
    }

    /**
     * true means the unbind succeeded and false means it failed, whether refused by the server or
     * failed on the network.
     */
    val stateDel = MutableLiveData<Boolean>()
    /**
     * Publishes only a successful, non-null list. On any failure the LiveData keeps its previous
     * value, so an error never shows the empty placeholder.
     */
    fun londingVehicleBindList(){
        viewModelScope.launch {
            val result = repository.getVehicleBindList()
            when(result){
                is ApiResult.Success ->{
                    if (result.response.code == ApiException.Code.SUCC){
                        val bindList = result.response.data
                        if (bindList != null){
                            vehicleBindListMutableLiveData.value = bindList
                        }
                    }
                }
                is ApiResult.Failure ->{
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    fun onUnbind(vehicleId:String, safePassword: String){
        viewModelScope.launch {
            val result = repository.onUnbind(vehicleId,safePassword)
            when (result){
                is ApiResult.Success ->{
                    if (result.response.code == ApiException.Code.SUCC) {
                        // postValue, unlike setValue at the other updates, delivers the change
                        // asynchronously on the main thread.
                        stateDel.postValue(true)
                    }else{
                        // A non-success code, such as a rejected password, also shows the server's
                        // msg as a toast.
                        stateDel.postValue(false)
                        ToastManager.showDefault(result.response.msg)
                    }
                }
                is ApiResult.Failure ->{
                    // A transport failure posts false with no server message; only the activity's
                    // generic toast is shown.
                    stateDel.postValue(false)
                    result.apiException.printStackTrace()
                }
            }
        }
    }

    /**
     * 设置默认车辆
     */
    fun setDefaultVehicle(vehicleId: String){
        viewModelScope.launch {
            val result = repository.setDefaultVehicle(vehicleId)
            when (result){
                is ApiResult.Success ->{
                    if (result.response.code == ApiException.Code.SUCC){
                        // The activity moves the default flag across its rows when this changes;
                        // on failure the rows stay as they were.
                        changeVehicleDefaultIdMutableLiveData.value = vehicleId
                    }
                }
                is ApiResult.Failure ->result.apiException.printStackTrace()
            }
        }
    }
}
