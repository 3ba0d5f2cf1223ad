/*
 * Drives a phone-binding screen: it checks the entered phone number and verification code,
 * requests a code, and submits the bind call with the account fields held in its string
 * properties. The caller fills mPhoneNum, mVerifyCode and the other string fields before calling
 * next(), which reads them instead of taking parameters. Text watchers set two flags that combine
 * into one button state. Results reach the screen only through LiveData: isVerifyCodeSuc for the
 * code request and loginSuccessTurnPage for the page after binding, with blackTip holding the
 * message for the blacklist case.
 */
package com.zalvodex.module_login.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.livedate.CombineLatestMediatorLiveDataOfTwo
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.module_login.R
import com.zalvodex.module_login.entity.LoginTurnState
import com.zalvodex.module_login.request.repository.LoginRepository

import kotlinx.coroutines.launch

class BindPhonenumViewModel : BaseViewModel() {
    /**
     * Created on first use and reused by every bind and code request.
     */
    val loginRepository: LoginRepository by lazy { LoginRepository() }
    /**
     * Starts false; getVerifyCode posts true on success with data and false on either error
     * response.
     */
    val isVerifyCodeSuc = MutableLiveData(false)
    val loginSuccessTurnPage: MutableLiveData<LoginTurnState> by lazy { MutableLiveData<LoginTurnState>() }
    /**
     * Set just before BLACK_LIST is posted, so an observer of that state can read the message
     * here.
     */
    var blackTip: String? = ""

    var mPhoneNum: String? = ""
    var mVerifyCode: String? = ""
    var nickName: String? = ""
    var openId: String? = ""
    var source: String? = ""
    var avatar: String? = ""
    var unionId: String? = ""

    /**
     * Runs the local checks first; if any fails, a toast is shown and no request is made. The
     * request runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
     */
    fun next() {
        if (checkInfoVerifyCode(mPhoneNum, mVerifyCode)) {
            viewModelScope.launch {
                //登录操作
                val userResponse = loginRepository.bindPhone(mPhoneNum, mVerifyCode,
                    source, openId, nickName, avatar, unionId)
                // Only a success response with non-null data saves the user and posts a page;
                // success with null data posts nothing.
                if (ApiResponse.create(userResponse) is ApiResponse.ApiSuccessResponse) {
                    userResponse.data?.let {
                        //保存用户信息
                        UserManager.saveUser(context, it)
                        // Binds the push alias to the customer id after the user has been saved.
                        ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(it.customer.id)
                        // Example: hasPassword false posts SET_PASSWORD_STATE; true posts NONE.
                        if(!it.hasPassword) {  //是否需要先设置密码
                            loginSuccessTurnPage.postValue(LoginTurnState.SET_PASSWORD_STATE)
                        } else {
                            loginSuccessTurnPage.postValue(LoginTurnState.NONE)
                        }
                    }
                }
                // The response is wrapped again to pick an error branch; a success response falls
                // to the empty else.
                when (val apiResponse = ApiResponse.create(userResponse)) {
                    is ApiResponse.ApiAppErrorResponse -> {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let { throwable->
                            NetWorkManager.getInstance().adapterHandler.handlerException(
                                exceptionHandler,
                                throwable
                            )
                        }
                        // Only code 20002 changes state here; other app errors go only to the
                        // shared handler above and post no page.
                        apiResponse.throwable?.let { throwable->
                            if(throwable.code == 20002) {
                                blackTip = throwable.message
                                loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                            }
                        }
                    }
                    is ApiResponse.ApiErrorResponse -> {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            apiResponse.throwable
                        )
                        // Converts the raw throwable with the same handler so its code can be
                        // checked; a null result skips the blacklist check.
                        val responeThrowable = exceptionHandler.handleException(apiResponse.throwable)
                        responeThrowable?.let { throwable->
                            if(throwable.code == 20002) {
                                blackTip = throwable.message
                                loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    fun getVerifyCode(phoneNum: String?, type: Int) {
        viewModelScope.launch {
            val verifyCodeResponse = loginRepository.getVerifyCode(phoneNum, type)
            // Success with null data posts nothing, so the previous value stays.
            if (ApiResponse.create(verifyCodeResponse) is ApiResponse.ApiSuccessResponse
                && verifyCodeResponse.data != null) {
                isVerifyCodeSuc.postValue(true)
            }
            when (val apiResponse = ApiResponse.create(verifyCodeResponse)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    apiResponse.throwable?.let { throwable ->
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            throwable
                        )
                    }
                    apiResponse.throwable
                    isVerifyCodeSuc.postValue(false)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        apiResponse.throwable
                    )
                    exceptionHandler.handleException(apiResponse.throwable)
                    isVerifyCodeSuc.postValue(false)
                }
                else -> {}
            }
        }
    }

    //手机号长度符合标准
    val isPhoneNumStandard = MutableLiveData(false)
    //验证码符合标准
    val isCodeStandard = MutableLiveData(false)
    //手机号和验证码均符合标准时为true
    val isButtonVerifyCode: LiveData<Boolean> = getButtonVerifyCodeLiveData()

    /**
     * Called from the isButtonVerifyCode initializer during construction, so isPhoneNumStandard
     * and isCodeStandard must stay declared above it or they would still be null. Example: an
     * 11-character phone gives true, a 5-character code gives false, result false; typing a sixth
     * character makes it true.
     */
    fun getButtonVerifyCodeLiveData() : LiveData<Boolean> {
        return CombineLatestMediatorLiveDataOfTwo(isPhoneNumStandard, isCodeStandard) { t: Boolean, t2: Boolean ->
            t && t2
        }
    }

    /**
     * Only length is checked here; the format check happens in checkInfoVerifyCode when next()
     * runs.
     */
    val textPhoneWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Assigned through value, which needs the main thread, where TextWatcher callbacks
                // run. Eleven or more characters count as standard.
                isPhoneNumStandard.value = s!!.length >= 11
            }
        }
    }

    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Six or more characters count; longer input is accepted too.
                isCodeStandard.value = s!!.length >= 6
            }
        }
    }

    /**
     * Checks in order and stops at the first failure with one toast: empty phone, phone rejected
     * by RegexUtils, empty code, then a code shorter than 6. Example: a valid phone with code
     * "123" shows the length toast and returns false.
     */
    private fun checkInfoVerifyCode(mPhoneNum: String?, mVerifyCode: String?): Boolean {
        if (StringUtils.isEmpty(mPhoneNum)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!RegexUtils.checkMobile(mPhoneNum)) {
            Toast.makeText(context, context.getString(R.string.phone_invalid), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (StringUtils.isEmpty(mVerifyCode)) {
            Toast.makeText(
                context,
                context.getString(R.string.verifycode_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if (mVerifyCode!!.length < 6) {
            Toast.makeText(
                context,
                context.getString(R.string.verifycode_error),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true
    }
}
