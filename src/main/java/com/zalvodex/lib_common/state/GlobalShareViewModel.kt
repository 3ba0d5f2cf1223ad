/*
 * Holds app-wide login and collect state as LiveData. Callers push values through the async
 * methods, observers read the read-only LiveData views, and the clear methods reset each value to
 * null.
 */
package com.zalvodex.lib_common.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * 无构造参数
 */
class GlobalShareViewModel : BaseViewModel() {


    /**
     * 退出登录状态
     */
    val logoutState = MutableLiveData<String>()
    private val _loginState = MutableLiveData<Boolean>()

    /**
     * 通知登录状态
     */
    fun asyncLoginState(isLogin:Boolean){
        // setValue must run on the main thread, so this method and the clear methods must be
        // called from it.
        _loginState.value = isLogin
    }

    fun observeLoginState():LiveData<Boolean>{
        return _loginState
    }

    fun clearLoginState(){
        // Observers of observeLoginState also receive this null, so they must handle a null value.
        _loginState.value = null
    }

    /**
     * 收藏状态
     */
    data class CollectStateBean(val isCollect:Boolean,val id: String)

    private val _collectState = MutableLiveData<CollectStateBean>()

    /**
     * 通知收藏类点赞状态
     */
    fun asyncCollectState(bean: CollectStateBean) {
        _collectState.value = bean
    }

    fun observeCollectState(): LiveData<CollectStateBean> {
        return _collectState
    }

    fun clearCollectState(){
        // Same reset as clearLoginState: collect observers receive null and must handle it.
        _collectState.value = null
    }
}
