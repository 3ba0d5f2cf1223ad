/*
 * Holds shared LiveData state for the app's pages: an order status string, the latest camera
 * picture, a SKU string, the selected delivery address and the selected dealer. Writers use
 * setValue, so every setter and clear method must run on the main thread. Each clear method sets
 * null, so observers receive null and must handle it.
 */
package com.galbenor.module_service.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.bean.CameraBean
import com.galbenor.module_service.bean.shop.DealerBean
import com.zalvodex.lib_api.moudel.me.DeliveryAddress
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * description： app 工程下的一些共享数据状态
 */
class ModuleShareState : BaseViewModel() {

    /**
     * Kept private so that only sendOrderStatusState can write it; observers get a read-only
     * LiveData.
     */
    private val statusState = MutableLiveData<String>()
    fun getObserveStatusState(): LiveData<String> = statusState
    fun sendOrderStatusState(state: String) {
        statusState.value = state
    }

    // 表示当前摄像头的采集到的图片
    val cameraPicLiveData = MutableLiveData<CameraBean>()
    // 数据清空
    fun clearCameraPicLiveData(){
        cameraPicLiveData.value = null
    }

    val skuLiveData = MutableLiveData<String>()
    fun clearSkuLiveData(){
        skuLiveData.value = null
    }

    // 地址选择 state
    val addressSelectState =  MutableLiveData<DeliveryAddress>()
    fun clearAddress(){ addressSelectState.value = null }

    // 选择的经销商
    val dealerState = MutableLiveData<DealerBean>()
    fun clearDealer(){
        dealerState.value = null
    }


}
