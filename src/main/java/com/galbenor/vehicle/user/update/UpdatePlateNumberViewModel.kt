/*
 * Sends a plate number update on viewModelScope through UpdatePlateNumberRepository and reports
 * success through a Boolean LiveData that the activity observes. Only a successful call whose
 * response code is ApiException.Code.SUCC with non-null data sets true. Every other outcome leaves
 * the value untouched, and failures only print their exception.
 */
package com.galbenor.vehicle.user.update

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult

import kotlinx.coroutines.launch

class UpdatePlateNumberViewModel(application: Application) :
    BaseViewModel<UpdatePlateNumberRepository>(application) {

    private val isModifyResultMutableLiveData = MutableLiveData<Boolean>()

    override fun initRepository() = UpdatePlateNumberRepository()

    fun updatePlateNumber(vehicleId: String, plateNumber: String) {
        viewModelScope.launch {
            val apiResult = repository.updatePlateNumber(vehicleId, plateNumber)
            if (apiResult is ApiResult.Success) {
                val data = apiResult.response
                // Both checks are needed: a SUCC code with null data leaves the LiveData
                // unchanged, so the screen stays open.
                if (data.code == ApiException.Code.SUCC && data.data != null) {
                    isModifyResultMutableLiveData.value = true
                }
            } else if (apiResult is ApiResult.Failure) {
                apiResult.apiException.printStackTrace()
            }
        }
    }

    fun isModifyResultLiveData(): LiveData<Boolean> = isModifyResultMutableLiveData
}
