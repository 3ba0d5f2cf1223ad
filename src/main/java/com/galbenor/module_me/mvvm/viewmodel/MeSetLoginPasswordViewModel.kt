/*
 * Backs a screen for setting a login password. Two text watchers turn edits into LiveData flags:
 * the next button is enabled while the newPassword and confirmPassword properties match, and each
 * eye icon shows while its field has text. checkPassword is the gate before submitting and toasts
 * the first rule broken. updateUserInfo then reloads the user, stores it, binds the push alias to
 * the customer id and closes the activity.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.galbenor.module_me.request.repository.GetUserInfoRepository
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils

import kotlinx.coroutines.launch

class MeSetLoginPasswordViewModel: BaseViewModel() {
    val request by lazy {
        MeRequest(this)
    }

    val userRepository: GetUserInfoRepository by lazy { GetUserInfoRepository() }

    /**
     * Both watchers compare these properties rather than the Editable they receive, so these must
     * already hold the current text when afterTextChanged runs.
     */
    var newPassword = ""
    var confirmPassword = ""

    val isNewPasswordHide: MutableLiveData<Boolean> = MutableLiveData(false)
    val isConfirmPasswordHide: MutableLiveData<Boolean> = MutableLiveData(false)
    val isButtonNextStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The watchers write only the eye and button flags; nothing in this class changes the two hide
     * flags.
     */
    val isNewPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isConfirmPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)


    val textNewPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Two empty strings are equal, so clearing both fields sets the flag to true;
                // checkPassword still rejects that case.
                isButtonNextStatus.value = newPassword == confirmPassword
                isNewPasswordEyesShow.value = !s.isNullOrEmpty()
            }
        }
    }

    val textConfirmPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isButtonNextStatus.value = newPassword == confirmPassword
                isConfirmPasswordEyesShow.value = !s.isNullOrEmpty()
            }
        }
    }


    /**
     * Checks run in a fixed order: empty new password, empty confirm password, format of both
     * through RegexUtils, then equality. The first failure shows its toast and returns false; for
     * example ("abc", null) stops at the second check. The parameters shadow the properties of the
     * same names.
     */
    fun checkPassword(newPassword: String?, confirmPassword: String?): Boolean {
        if(StringUtils.isEmpty(newPassword)){
            Toast.makeText(
                context,
                context.getString(R.string.password_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if(StringUtils.isEmpty(confirmPassword)){
            Toast.makeText(
                context,
                context.getString(R.string.password_confirm_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if(!RegexUtils.checkPassword(newPassword) || !RegexUtils.checkPassword(confirmPassword)){
            Toast.makeText(
                context,
                context.getString(R.string.password_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        if(newPassword != confirmPassword){
            Toast.makeText(
                context,
                context.getString(R.string.password_not_equals),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }

        return true

    }

    /**
     * 更新用户信息
     */
    fun updateUserInfo() {
        // ApiResponse.create is called twice on the same bean: once to handle success, and once in
        // the when to report failures.
        viewModelScope.launch {
            val bean = userRepository.getUserInfo()
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) { // 请求成功
                // A success with null data does nothing, which leaves the activity open.
                bean.data?.apply {
                    UserManager.saveUser(mActivity, this)

                    // Looks up the push provider through ARouter and binds the customer id as the
                    // alias, after the user has been saved.
                    ARouter.getInstance().navigation(IPushProvider::class.java)
                        .bindPushAlias(customer.id)

                    mActivity.finish()

                }

            }
            when (val response = ApiResponse.create(bean)) { // 请求失败
                is ApiResponse.ApiAppErrorResponse -> {
                    response.throwable?.let { NetWorkManager.instance.adapterHandler.handlerException(NetWorkManager.instance.exceptionHandler(), it) } // 提示错误
                }
                is ApiResponse.ApiErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler().handleException(response.throwable) // 提示错误
                }
                else -> {}
            }

        }

    }


}
