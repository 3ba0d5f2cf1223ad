/*
 * Backs a screen for changing a four-character PIN. It keeps two entries as plain strings and
 * exposes LiveData flags for the next button and the two eye icons, which the text watchers
 * recompute after each edit. checkPassword validates two values and reports the first failure with
 * a toast. updateUserInfo fetches the user; on success it saves the user, binds a push alias and
 * finishes the activity, then classifies errors from the same response.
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
import com.zalvodex.lib_api.moudel.comm.entity.User
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.StringUtils

import kotlinx.coroutines.launch

class ChangePinCodeViewModel : BaseViewModel() {
    val request: MeRequest by lazy { MeRequest(this) }
    val userRepository: GetUserInfoRepository by lazy { GetUserInfoRepository() }

    /**
     * These are plain strings with no observers, so setting them does not refresh
     * isButtonNextStatus; that flag only changes when a watcher fires.
     */
    var oldPassword: String = ""
    var confirmPassword: String = ""
    val isNewPasswordHide: MutableLiveData<Boolean> = MutableLiveData(false)

    val isConfirmPasswordHide: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Starts false, so the next button stays disabled until both stored fields hold exactly four
     * characters.
     */
    val isButtonNextStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Each eye flag becomes true once its field holds any text and false again when the field is
     * cleared.
     */
    val isNewPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isConfirmPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)


    val textNewPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The button enables only when both stored fields hold exactly 4 characters; the
                // edited text s is not checked here and only toggles the eye icon.
                isButtonNextStatus.value = oldPassword.length == 4 && confirmPassword.length == 4
                isNewPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }
    val textConfirmPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // This uses the same enablement rule as the new-password watcher, so editing
                // either field re-evaluates both lengths.
                isButtonNextStatus.value = oldPassword.length == 4 && confirmPassword.length == 4
                isConfirmPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }

    /**
     * The parameters shadow the fields of the same names, so only the passed values are checked.
     * Checks stop at the first failure, each with its own toast; for example, "12" and "1234" pass
     * both empty checks and fail the length check.
     */
    fun checkPassword(oldPassword: String?, confirmPassword: String?): Boolean {
        if (StringUtils.isEmpty(oldPassword)) {
            Toast.makeText(context, context.getString(R.string.service_safe_code_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            Toast.makeText(context, context.getString(R.string.service_safe_code_new_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        // A null value gives null for ?.length, which is not 4, so it is rejected here too.
        if (oldPassword?.length !=4|| confirmPassword?.length !=4){
            Toast.makeText(context, context.getString(R.string.service_safe_code_invalid), Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }


    fun updateUserInfo() {
        viewModelScope.launch {
            val tokenDateResponse = userRepository.getUserInfo()
            // Success needs both a success wrapper and non-null data; if either fails, saving and
            // navigation are skipped.
            if (ApiResponse.create(tokenDateResponse) is ApiResponse.ApiSuccessResponse && tokenDateResponse.data != null) {
                val user = tokenDateResponse.data as User
                UserManager.saveUser(mActivity, user)
                ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(user.customer.id)
                // Control continues past this block, so the classification below also runs after a
                // success.
                mActivity.finish()
            }

            // The same response is wrapped again to classify errors.
            when (val apiResponse = ApiResponse.create(tokenDateResponse)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // App errors reach the adapter handler only when a throwable is present.
                    apiResponse.throwable?.let { NetWorkManager.getInstance().adapterHandler.handlerException(NetWorkManager.getInstance().exceptionHandler(), it) }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // Other error responses are handed straight to the network exception handler.
                    exceptionHandler.handleException(apiResponse.throwable)
                }
                else -> {
                }
            }
        }
    }

}
