/*
 * Backs a phone verification screen. Watchers on the phone and code fields set two flags, and
 * isButtonVerifyCode combines them with a logical AND to drive the verify button.
 * checkInfoVerifyCode validates the submitted values and shows a toast for the first failure.
 * mPhoneNum, mComPhoneNum and mVerifyCode are plain mutable fields that nothing in this class
 * assigns after initialization.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.livedate.CombineLatestMediatorLiveDataOfTwo

class PhoneVerifyViewModel : BaseViewModel() {
    val request: MeRequest by lazy {
        MeRequest(this)
    }

    var mPhoneNum: String? = ""
    var mComPhoneNum: String? = ""
    var mVerifyCode: String? = ""

    //电话是否合格
    val isPhoneNumStandard: MutableLiveData<Boolean> = MutableLiveData(false)

    //验证码是否合格
    val isCodeStandard: MutableLiveData<Boolean> = MutableLiveData(false)


    //验证按钮是否可用
    val isButtonVerifyCode: LiveData<Boolean> = getButtonVerifyCodeLiveData()

    /**
     * 两个是否通过的判断
     */
    fun getButtonVerifyCodeLiveData(): LiveData<Boolean> {
        // isButtonVerifyCode calls this during construction, and property initializers run in
        // declaration order. The two flags therefore must be declared above it, or they would
        // still be null when passed in. Both start false, so the non-null assertions in the lambda
        // hold.
        return CombineLatestMediatorLiveDataOfTwo<Boolean, Boolean, Boolean>(
            isPhoneNumStandard,
            isCodeStandard
        )
        { phoneNumStandard, verifyCodeOption -> phoneNumStandard!! && verifyCodeOption!! }
    }


    val textPhoneWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // An eleven-character minimum: ten characters keep the flag false, and the
                // eleventh turns it true. The check covers only length, not format.
                this@PhoneVerifyViewModel.isPhoneNumStandard.value = s!!.length >= 11
            }
        }
    }

    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                this@PhoneVerifyViewModel.isCodeStandard.value = s!!.length >= 6
            }
        }
    }


    /**
     * The empty-input checks show fixed message text, while the format and length checks use
     * string resources. The order is phone before code, so a bad phone hides any code error. For
     * example, a valid phone with code "12345" fails only at the length test.
     */
    fun checkInfoVerifyCode(mPhoneNum: String?, mVerifyCode: String?): Boolean {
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
            Toast.makeText(context, "请输入验证码", Toast.LENGTH_SHORT).show()
            return false
        }
        if (mVerifyCode!!.length < 6) {
            Toast.makeText(context, context.getString(R.string.verifycode_error), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        return true
    }
}
