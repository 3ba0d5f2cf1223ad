/*
 * Backs a screen where a 4-character security code is entered twice, once as the new code and once
 * as the confirmation. The two text watchers update the LiveData flags for the next button and the
 * eye icons as either field changes. They compare the newPassword and confirmPassword properties
 * rather than the edited text. checkPasswordInfo validates two codes and shows a toast for the
 * first rule that fails. updateUserInfo reloads the user, stores it, binds the push alias and
 * closes the activity.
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
import com.zalvodex.lib_api.network.response.ApiResponse.ApiAppErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiErrorResponse
import com.zalvodex.lib_api.network.response.ApiResponse.ApiSuccessResponse
import com.zalvodex.lib_api.network.response.ResponseBean
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.StringUtils
import kotlinx.coroutines.launch

class SetPinCodeViewModel : BaseViewModel() {
    /**
     * Created on first use; updateUserInfo fetches the user through it.
     */
    val userRepository: GetUserInfoRepository by lazy { GetUserInfoRepository() }

    val request: MeRequest by lazy { MeRequest(this) }


    var newPassword = ""
    var confirmPassword = ""
    val isNewPasswordHide = MutableLiveData<Boolean>(false)
    val isConfirmPasswordHide = MutableLiveData<Boolean>(false)

    val isButtonNextStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    val isNewPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isConfirmPasswordEyesShow: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Works like the confirm watcher: the button flag is true whenever the two properties match,
     * so two empty properties also enable it, while the eye icon shows only while this field holds
     * text.
     */
    val textNewPasswordWatcher: TextWatcher by lazy { object: SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            isButtonNextStatus.value = newPassword == confirmPassword
            isNewPasswordEyesShow.value = !s.isNullOrEmpty()
        }
    } }

    val textConfirmPasswordWatcher: TextWatcher by lazy { object: SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            isButtonNextStatus.value = newPassword == confirmPassword
            isConfirmPasswordEyesShow.value = !s.isNullOrEmpty()
        }
    } }


    /**
     * Takes its own arguments, which shadow the properties of the same name. The rules are checked
     * in order and only the first failure is toasted: "12" and "12" fail the length rule, while
     * "1234" and "1243" fail the match rule.
     */
    fun checkPasswordInfo(newPassword: String?, confirmPassword: String?): Boolean {
        //密码不能为空
        //新密码和确认新密码为空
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
            )
                .show()
            return false
        }

        //安全码必须为4位
        if (newPassword!!.length != 4 || confirmPassword!!.length != 4) {
            Toast.makeText(
                context,
                context.getString(R.string.service_safe_code_invalid),
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        //新密码不一致
        if (newPassword != confirmPassword) {
            Toast.makeText(
                context,
                context.getString(R.string.password_not_equals),
                Toast.LENGTH_SHORT
            )
                .show()
            return false
        }
        return true
    }

    /**
     * Runs in viewModelScope, so the work is cancelled when the ViewModel is cleared.
     */
    fun updateUserInfo() {
        viewModelScope.launch {
            val responseBean: ResponseBean<User> = userRepository.getUserInfo()
            when (val apiResponse: ApiResponse<ResponseBean<User>> =
                ApiResponse.create(responseBean)) {
                is ApiSuccessResponse -> {
                    // A success whose data is null does nothing and leaves the activity open.
                    responseBean.data?.run {

                        // The user is stored before the activity is finished.
                        UserManager.saveUser(context, this)

                        //通知类的推送使用别名
                        ARouter.getInstance().navigation(IPushProvider::class.java)
                            .bindPushAlias(customer.id)

                        mActivity.finish()
                    }
                }

                is ApiAppErrorResponse -> {
                    // App-level errors pass both the exception handler and the throwable to the
                    // adapter handler; a null throwable skips this handling.
                    NetWorkManager.getInstance().exceptionHandler().apply {
                        apiResponse.throwable?.run {
                            NetWorkManager.getInstance().adapterHandler.handlerException(this@apply, this)
                        }
                    }
                }

                is ApiErrorResponse -> {
                    // All other errors go straight to the exception handler.
                    NetWorkManager.getInstance().exceptionHandler()
                        .handleException(apiResponse.throwable)
                }
            }
        }
    }
}
