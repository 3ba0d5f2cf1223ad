/*
 * Relays order status changes: notifyOrderSate sets the latest Notify, which must happen on the
 * main thread, and observers read it through read-only LiveData.
 */
package com.galbenor.module_order.order.vehicle.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

class NotifyViewModel : BaseViewModel() {

    private val orderState = MutableLiveData<Notify>()

    fun notifyOrderSate(notify:Notify) {
        orderState.value = notify
    }

    fun getObserveOrderState(): LiveData<Notify> {
        return orderState
    }

}
