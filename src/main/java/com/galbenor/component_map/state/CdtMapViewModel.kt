/*
 * Requests a token and app id from CdtRepository in a coroutine bound to the view model's
 * lifetime. On success it joins them onto the base address as query parameters and posts the
 * result to cdtLiveData for observers to load.
 */
package com.galbenor.component_map.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.galbenor.component_map.request.CdtRepository
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

import kotlinx.coroutines.launch

/**
 * CDT 服务 ViewModel
 */
class CdtMapViewModel : BaseViewModel() {

    /**
     * CDT 请求地址
     */
    private var cdtUrl = "https://map-h5.example"

    /**
     * 最终获得的 CDT Web 地址
     */
    val cdtLiveData = MutableLiveData<String>()

    private val repository: CdtRepository by lazy { CdtRepository() }

    /**
     * 请求cdt信息
     */
    fun requestCdt() {
        viewModelScope.launch {
            val resultData = repository.getCdtAuth()
            // A null result, a status other than SUCCESS, or a missing data bean each end the
            // request silently, so cdtLiveData keeps its earlier value.
            if (resultData?.requestStatus != RequestStatus.SUCCESS) {
                return@launch
            }
            val cdtBean = resultData.responseBean?.data
            cdtBean ?: return@launch
            //拼接参数
            cdtLiveData.value = cdtUrl + "?token=" + cdtBean.token + "&appId=" + cdtBean.appId
        }
    }
}
