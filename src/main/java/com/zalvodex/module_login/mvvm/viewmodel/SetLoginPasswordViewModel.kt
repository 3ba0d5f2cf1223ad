/*
 * Drives a screen for setting a login password. Two server calls go through LoginRepository inside
 * viewModelScope. jumpSetLoginPas asks whether to move on to password setup. setNewPassWord
 * validates the two typed passwords with checkPassword, encrypts the confirmed one with AesUtil
 * and submits it. Both wrap the raw result with ApiResponse.create, hand errors to
 * NetWorkManager's handlers and signal navigation through the shared jumpSetLoginPas LiveData. Two
 * TextWatchers switch eye-icon LiveData as the password fields gain or lose text.
 */
package com.zalvodex.module_login.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiAppErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiSuccessResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.module_login.R
import com.zalvodex.module_login.request.repository.LoginRepository
import kotlinx.coroutines.launch

class SetLoginPasswordViewModel : BaseViewModel() {

    /**
     * Created on first access and then reused by both request methods.
     */
    val loginRepository: LoginRepository by lazy {
        LoginRepository()
    }

    /**
     * The values are read when setNewPassWord is called, so they must hold the current field text
     * before that call.
     */
    var newPassword = ""

    var confirmPassword = ""

    /**
     * Navigation flag shared by both request methods; observers act when it turns true.
     */
    val jumpSetLoginPas = MutableLiveData(false)

    val isNewPasswordHide = MutableLiveData(false)
    val isConfirmPasswordHide = MutableLiveData(false)
    val isButtonNextStatus = MutableLiveData(false)
    val isNewPasswordEyesShow = MutableLiveData(false)
    val isConfirmPasswordEyesShow = MutableLiveData(false)


    /**
     * Posts true on both error kinds as well, so the screen advances even when the request fails.
     * On success it posts true only when data is non-null.
     */
    fun jumpSetLoginPas() {
        viewModelScope.launch {
            val responseBean = loginRepository.jumpSetLoginPassword()
            when (val apiResponse = ApiResponse.create(responseBean)) {
                is ApiSuccessResponse -> {
                    // A success with null data posts nothing, so the flag keeps its previous
                    // value.
                    if (responseBean.data != null) {
                        jumpSetLoginPas.postValue(true)
                    }
                }
                is ApiAppErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    // An app error may carry no throwable; it is forwarded to the adapter handler
                    // only when one is present.
                    apiResponse.throwable?.let {
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            it
                        )
                    }
                    jumpSetLoginPas.postValue(true)

                    apiResponse.throwable
                }
                is ApiErrorResponse -> {
                    val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                    NetWorkManager.getInstance().adapterHandler.handlerException(
                        exceptionHandler,
                        apiResponse.throwable
                    )
                    exceptionHandler.handleException(apiResponse.throwable)
                    jumpSetLoginPas.postValue(true)
                }
            }
        }
    }

    /**
     * When checkPassword fails, no request is made; checkPassword has already shown the reason as
     * a toast. Only confirmPassword is encrypted, which is enough because checkPassword has
     * confirmed it equals newPassword.
     */
    fun setNewPassWord() {
        if (checkPassword(newPassword, confirmPassword)) {
            val encryptStr = AesUtil.encrypt(
                confirmPassword,
                "AES_KEY_16_BYTES",
                "",
                "AES_IV_16_BYTES_"
            )
            viewModelScope.launch {
                val responseBean = loginRepository.setLoginPassword(encryptStr)
                when (val apiResponse = ApiResponse.create(responseBean)) {
                    is ApiSuccessResponse -> {
                        if (responseBean.data != null) {
                            // This is the only branch that signals navigation. The error branches
                            // only route the failure to the handlers, so the user stays on the
                            // screen.
                            jumpSetLoginPas.postValue(true)
                        }
                    }
                    is ApiAppErrorResponse -> {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        apiResponse.throwable?.let {
                            NetWorkManager.getInstance().adapterHandler.handlerException(
                                exceptionHandler,
                                it
                            )
                        }
                        apiResponse.throwable
                    }
                    is ApiErrorResponse -> {
                        val exceptionHandler = NetWorkManager.getInstance().exceptionHandler()
                        NetWorkManager.getInstance().adapterHandler.handlerException(
                            exceptionHandler,
                            apiResponse.throwable
                        )
                        exceptionHandler.handleException(apiResponse.throwable)
                    }
                }
            }
        }

    }

    /**
     * Checks run in a fixed order and return false at the first failure, so only one toast
     * appears. For example, "Abc12345" and "Abc12346", if both pass RegexUtils.checkPassword, get
     * password_not_equals. If either value fails the regex, password_invalid is shown whether or
     * not they match.
     */
    fun checkPassword(newPassword: String?, confirmPassword: String?): Boolean {
        if (StringUtils.isEmpty(newPassword)) {
            Toast.makeText(context, context.getString(R.string.password_empty), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            Toast.makeText(
                context,
                context.getString(R.string.password_confirm_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        // Both values are validated before they are compared, so a format error takes precedence
        // over a mismatch.
        val mPassword = RegexUtils.checkPassword(newPassword)
        val mRepeatPassword = RegexUtils.checkPassword(confirmPassword)

        if (mPassword && mRepeatPassword) {
            if (newPassword != confirmPassword) {
                Toast.makeText(
                    context,
                    context.getString(R.string.password_not_equals),
                    Toast.LENGTH_SHORT
                ).show()
                return false
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.password_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Lazy, so every caller gets the same watcher instance. It sets value directly rather than
     * posting, so the icon state changes together with the edit.
     */
    val textNewPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Null or empty text hides the eye icon; any character shows it.
                isNewPasswordEyesShow.value = !(editable == null || editable.isEmpty())
            }
        }
    }

    val textConfirmPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(editable: Editable?) {
                // Applies the same show-or-hide rule to the confirmation field.
                isConfirmPasswordEyesShow.value = !(editable == null || editable.isEmpty())
            }
        }
    }


}
