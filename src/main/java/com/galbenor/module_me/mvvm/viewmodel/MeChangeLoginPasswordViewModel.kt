/*
 * Holds the form state and checks for changing the login password. After each edit, the watchers
 * show a field's visibility icon while that field has text. The new and confirm watchers also set
 * the next-button flag from the stored strings. checkPassword toasts the first rule that fails.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.widget.toast.ToastManager

class MeChangeLoginPasswordViewModel : BaseViewModel() {

    val request by lazy { MeRequest(this) }

    /**
     * These are plain strings, not LiveData. The watchers compare newPassword and confirmPassword
     * from here, so both must already hold the current text when a watcher fires.
     */
    var oldPassword=""
    var newPassword=""
    var confirmPassword=""

    val isOldPasswordHide = MutableLiveData(false)
    val isNewPasswordHide = MutableLiveData(false)
    val isConfirmPasswordHide = MutableLiveData(false)

    val isButtonNextStatus = MutableLiveData(false)


    val isOldPasswordEyesShow = MutableLiveData(false)
    val isNewPasswordEyesShow = MutableLiveData(false)
    val isConfirmPasswordEyesShow = MutableLiveData(false)

    val textOldPasswordWatcher: TextWatcher by lazy { object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            isOldPasswordEyesShow.value = !(s == null || s.isEmpty())
        }
    }}

    val textNewPasswordWatcher: TextWatcher by lazy { object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Equal strings turn the button on even when both are empty ("" and "" gives true).
            // Length and format are left to checkPassword.
            isButtonNextStatus.value = newPassword == confirmPassword
            isNewPasswordEyesShow.value = !(s == null || s.isEmpty())
        }
    }}

    val textConfirmPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isButtonNextStatus.value = newPassword == confirmPassword
                isConfirmPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }



    /**
     * The parameters shadow the fields with the same names, so only the passed values are checked.
     * The order is old empty, old format, new empty, confirm empty, either format, then equality.
     */
    fun checkPassword(oldPassword: String?, newPassword:String?, confirmPassword: String?):Boolean{

        if (StringUtils.isEmpty(oldPassword)){
            ToastManager.showDefault(context.getString(R.string.old_password_invalid))
            return false
        }

        if (!RegexUtils.checkPassword(oldPassword)){
            ToastManager.showDefault("原密码格式错误")
            return false
        }


        if (StringUtils.isEmpty(newPassword)){
            ToastManager.showDefault(context.getString(R.string.new_password))
            return false
        }

        if (StringUtils.isEmpty(confirmPassword)){
            ToastManager.showDefault(context.getString(R.string.new_password_again))
            return false
        }

        if (!RegexUtils.checkPassword(newPassword)||!RegexUtils.checkPassword(confirmPassword)){
            ToastManager.showDefault(context.getString(R.string.password_error))
            return false
        }

        if (newPassword!=confirmPassword){
            ToastManager.showDefault(context.getString(R.string.password_not_equals))
            return false
        }

        return true
    }




    fun checkOldPassword(oldPassword: String?):Boolean{
        // Blank input counts as missing here, so whitespace-only text such as "  " gets the same
        // toast as an empty old password.
        if (oldPassword.isNullOrBlank()){
            ToastManager.showDefault(context.getString(R.string.old_password_invalid))
            return false
        }
        return true
    }




}
