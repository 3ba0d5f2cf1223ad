/*
 * Holds the input state of a forget-password form. Two text watchers set boolean LiveData flags as
 * the phone and code fields change, and a combined LiveData is true only when both flags are. On
 * submit, checkInfoVerifyCode applies stricter rules, shows a toast for the first rule that fails
 * and returns false.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.livedate.CombineLatestMediatorLiveDataOfTwo
import com.zalvodex.lib_common.widget.SimpleTextWatcher

class ForgetPasswordViewModel : BaseViewModel() {

    val request: MeRequest by lazy {
        MeRequest(this)
    }

    var mPhoneNum: String? = ""
    var mVerifyCode: String? = ""

    val isPhoneNumStandard = MutableLiveData(false)
    val isCodeStandard = MutableLiveData(false)
    /**
     * Reads the getter below once, at construction; each read of buttonVerifyCodeLiveData builds a
     * new combined LiveData.
     */
    val isButtonVerifyCode: LiveData<Boolean> = buttonVerifyCodeLiveData

    /**
     * Yields true only when both flags are true; phone true and code false gives false.
     */
    val buttonVerifyCodeLiveData: LiveData<Boolean>
        get() = CombineLatestMediatorLiveDataOfTwo(isPhoneNumStandard,isCodeStandard) { hasName, hasAge -> hasName && hasAge }

    val textPhoneWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Checks length only, so 11 characters gives true and 10 gives false; the number's
                // format is checked later by RegexUtils.checkMobile.
                isPhoneNumStandard.value = s!!.length >= 11
            }
        }
    }
    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Six or more characters mark the code as long enough.
                isCodeStandard.value = s!!.length >= 6
            }
        }
    }


    /**
     * 检查手机号和验证码
     *
     */
    fun checkInfoVerifyCode(mPhoneNum: String?, mVerifyCode: String?): Boolean {
        // Rules are checked in order and stop at the first failure, so an empty phone is reported
        // even when the code is empty too.
        if (StringUtils.isEmpty(mPhoneNum)) {
            Toast.makeText(
                context,
                context.getString(R.string.phone_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (!RegexUtils.checkMobile(mPhoneNum)) {
            Toast.makeText(
                context,
                context.getString(R.string.phone_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (TextUtils.isEmpty(mVerifyCode)) {
            Toast.makeText(
                context,
                context.getString(R.string.verifycode_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        } else if (mVerifyCode!!.length < 6) {
            // Reached when the code is non-empty but shorter than six characters, such as "12345".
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
