/*
 * Holds the state of a set-new-password form. The newPassword and confirmPassword strings are
 * public vars written from outside. After each edit, the two TextWatchers compare those stored
 * strings to enable the confirm button, and they show an eye toggle while the edited field has
 * text. checkPassword runs the final validation and shows a Toast for the first rule that fails.
 * The watchers read the stored fields, not the edited text. So both vars must be updated before
 * afterTextChanged runs, or the match uses stale values.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.MutableLiveData

import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.widget.SimpleTextWatcher

/**
 * 设置新密码
 */
class SetNewPasswordViewModel : BaseViewModel() {

    /**
     * Created lazily on first access and handed this view model.
     */
    val request: MeRequest by lazy { MeRequest(this) }

    var newPassword = ""
    var confirmPassword = ""

    // 新密码输入框状态
    val isNewPasswordHide = MutableLiveData(false)

    // 确认密码输入框状态
    val isConfirmPasswordHide = MutableLiveData(false)

    // 确认按钮状态
    val isButtonNextStatus = MutableLiveData(false)

    // 新密码输入框切换图标展示状态
    val isNewPasswordEyesShow = MutableLiveData(false)

    // 确认密码输入框切换图标展示状态
    val isConfirmPasswordEyesShow = MutableLiveData(false)

    val textNewPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // With both fields still empty, "" == "" is true, so the button starts out
                // enabled.
                isButtonNextStatus.value = newPassword == confirmPassword
                // A null or empty field hides that field's eye icon.
                isNewPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }

    val textConfirmPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Same comparison as the other watcher, so an edit in either field can re-enable
                // or disable the button.
                isButtonNextStatus.value = newPassword == confirmPassword
                isConfirmPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }

    /**
     * 密码校验方法
     * @return bool
     */
    fun checkPassword(newPassword: String?, confirmPassword: String?): Boolean {
        // Checks run in a fixed order: empty new password, empty confirmation, the RegexUtils
        // format of either value, then equality. Two non-empty values that both pass the regex but
        // differ reach only the last check.
        if (StringUtils.isEmpty(newPassword)) {
            Toast.makeText(context, context.getString(R.string.password_empty), Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(confirmPassword)) {
            Toast.makeText(
                context, context.getString(R.string.password_confirm_empty), Toast.LENGTH_SHORT
            ).show()
            return false
        }
        if (!RegexUtils.checkPassword(newPassword) || !RegexUtils.checkPassword(confirmPassword)) {
            Toast.makeText(context, context.getString(R.string.password_error), Toast.LENGTH_SHORT).show()
            return false
        } else if (newPassword != confirmPassword) {
            Toast.makeText(
                context, context.getString(R.string.password_not_equals), Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }
}
