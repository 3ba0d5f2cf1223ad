/*
 * Fetches the sign-in rules through the repository on viewModelScope and publishes an H5UrlBean on
 * success or true in errorLiveData on failure, with the same three-way ApiResponse split as the
 * sign-in request. Business errors forward a non-null throwable to the adapter handler. HTTP
 * errors go to both the adapter handler and the exception handler's handleException. errorLiveData
 * is only ever set to true here and never reset.
 */
package com.galbenor.module_me.mvvm.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.H5UrlBean
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

/**
 * 签到规则加载
 */
class SignRegulationViewModel : BaseViewModel() {
    /**
     * Created lazily on the first requestSignInRegulation call.
     */
    private val repository: MeRepository by lazy {
        MeRepository()
    }
    val errorLiveData = MutableLiveData<Boolean>()
    private val _requestStateData = MutableLiveData<H5UrlBean>()
    val requestStateData: MutableLiveData<H5UrlBean>
        get() = _requestStateData

    fun requestSignInRegulation() {
        // viewModelScope runs on the main dispatcher, which allows the direct .value assignments
        // below, and its work is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            val responseBean = repository.userSignRegulation()
            //返回成功
            when (val response = ApiResponse.create(responseBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // Throws if data is null or of another type; only this branch updates
                    // requestStateData.
                    val bean = (responseBean.data as H5UrlBean)
                    _requestStateData.value = bean
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.getInstance().exceptionHandler()
                        .apply {
                            if (response.throwable != null) {
                                NetWorkManager.getInstance().adapterHandler
                                    .handlerException(
                                        this,
                                        response.throwable!!
                                    )//处理服务器业务错误
                            }
                            errorLiveData.value = true
                        }
                }

                is ApiResponse.ApiErrorResponse -> {
                    // Inside apply, this is the handler returned by exceptionHandler(), which is
                    // passed on to the adapter handler.
                    NetWorkManager.getInstance().exceptionHandler()
                        .apply {
                            NetWorkManager.getInstance().adapterHandler
                                .handlerException(
                                    this,
                                    response.throwable
                                )//处理服务器http错误
                            this.handleException(response.throwable)//处理异常信息
                            errorLiveData.value = true
                        }
                }
            }
        }
    }
}
