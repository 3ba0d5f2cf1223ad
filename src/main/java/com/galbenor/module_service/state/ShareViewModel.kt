/*
 * Carries shared events between pages: a selected SKU, a selected dealer, like and comment
 * updates, an OTA agreement flag and a publish event string. Only asyncShareState uses postValue
 * and may be called from any thread; the other writers use setValue and need the main thread.
 */
package com.galbenor.module_service.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_service.bean.shop.DealerBean
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 *  描述：用于0元购页面处理分享事件的通道
 */
class ShareViewModel : BaseViewModel() {

    /**
     * 首页拉新的商品
     */
    private val skuState = MutableLiveData<Sku>()

    /**
     * 选中的经销商
     */
    val dealerState = MutableLiveData<DealerBean>()
    fun clearDealerState(){
        dealerState.value = null
    }

    /**
     * 用于处理动态评论和点赞的Topic
     */
    val shareStateLiveData = MutableLiveData<SharedState>()
    // 异步post
    fun asyncShareState(state: SharedState){
        // postValue can merge quick successive calls, so observers may see only the latest state.
        shareStateLiveData.postValue(state)
    }

    /**
     * 观察选中的商品
     */
    fun getObserverSkuState(): LiveData<Sku> = skuState

    fun clearSkuState() {
        skuState.value = null
    }

    fun post(bean: Sku) {
        skuState.value = bean

    }

    // ota升级协议状态
    val otaAgreementState = MutableLiveData<Boolean>()
    fun clearOta(){ otaAgreementState.value = null }

    // 表示发动业务的事件标识
    val publishLiveData = MutableLiveData<String>()
}
