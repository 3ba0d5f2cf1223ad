/*
 * Backs a delivery-address screen: it loads the address list, deletes an address and sets a
 * default address through DeliveryAddressManagerRepository. Each call runs in a viewModelScope
 * coroutine, and the result goes to LiveData through postValue for the view to observe. Deleting
 * or changing the default does not reload addressList here, so any refresh after stateDel or
 * stateChage is left to whoever observes them.
 */
package com.galbenor.module_me.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.module_me.request.repository.DeliveryAddressManagerRepository
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_api.moudel.me.DeliveryAddressList
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

class AdressManagerViewModel : BaseViewModel() {

    private val repository: DeliveryAddressManagerRepository by lazy { DeliveryAddressManagerRepository() }

    /**
     * Updated only on SUCCESS with non-null data. Errors and empty data leave the previous list
     * and emit nothing.
     */
    var addressList = MutableLiveData<DeliveryAddressList>()
    val stateDel = MutableLiveData<Boolean>()
    val stateChage = MutableLiveData<Boolean>()

    fun loadAddressList() {
        viewModelScope.launch {
            val baseResponse = repository.getDeliveryAddressList(this)
            when (baseResponse?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val info = baseResponse.responseBean?.data
                    if (info != null) {
                        addressList.postValue(info)
                    }
                }

                else -> {}
            }
        }
    }

    fun delAddress(id: String) {
        viewModelScope.launch {
            val response = repository.delDeliveryAddress(this, id)
            when (response?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val info = response.responseBean?.data
                    if (info != null) {
                        // True is posted only when SUCCESS comes with non-null data. SUCCESS with
                        // null data posts nothing, so observers see no change in that case.
                        stateDel.postValue(true)
                    }
                }

                RequestStatus.ERROR -> {
                    // False lets observers tell a failed delete apart from no result.
                    stateDel.postValue(false)
                }

                else -> {}
            }
        }
    }

    fun setDefaultAddress(item: DeliveryAddress) {
        // The flag is set on the caller's object before the request and is not reset if the
        // request returns ERROR.
        item.defaultAddress = true
        viewModelScope.launch {
            val response = repository.changeDeliveryAddress(this, item)

            when (response?.requestStatus) {
                RequestStatus.SUCCESS -> {
                    val info = response.responseBean?.data
                    if (info != null) {
                        stateChage.postValue(true)
                    }
                }

                RequestStatus.ERROR -> {
                    // Statuses other than SUCCESS and ERROR post nothing to stateChage.
                    stateChage.postValue(false)
                }

                else -> {}
            }
        }
    }
}
