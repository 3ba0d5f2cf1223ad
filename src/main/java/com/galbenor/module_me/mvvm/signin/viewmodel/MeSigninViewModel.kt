/*
 * Calls the repository's sign-in request on viewModelScope and publishes the outcome to one of two
 * LiveData: the sign-in calendar bean on success, or true in errorLiveData on either failure kind.
 * ApiResponse.create sorts the raw result into a success, an app (business) error or an HTTP
 * error. Both error kinds pass their throwable to NetWorkManager's handlers before the flag is
 * set. Each requestSignIn call launches its own coroutine, so repeated calls are not serialized.
 */
package com.galbenor.module_me.mvvm.signin.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.galbenor.module_me.bean.SigninCalendarBean
import com.galbenor.module_me.repository.MeRepository
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import kotlinx.coroutines.launch

class MeSigninViewModel : BaseViewModel() {
    /**
     * Built on the first requestSignIn call, not when the ViewModel is constructed.
     */
    private val repository: MeRepository by lazy {
        MeRepository()
    }
    val errorLiveData = MutableLiveData<Boolean>()
    private val _requestStateData = MutableLiveData<SigninCalendarBean>()
    /**
     * Exposes the backing field typed as MutableLiveData, so observers can also write to it.
     */
    val requestStateData: MutableLiveData<SigninCalendarBean>
        get() = _requestStateData //签到成功的回调

    fun requestSignIn() {
        viewModelScope.launch {
            val responseBean = repository.userSignInToday()
            //返回成功
            when (val response = ApiResponse.create(responseBean)) {
                is ApiResponse.ApiSuccessResponse -> {
                    // The cast throws if data is null or is not a SigninCalendarBean.
                    val bean = (responseBean.data as SigninCalendarBean)
                    _requestStateData.value = bean
                }

                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.getInstance().exceptionHandler()
                        .apply {
                            // The later !! is needed because smart casts do not apply to this
                            // property declared in another module; this null check is what keeps
                            // it from throwing.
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
