/*
 * Backs a screen that verifies a new phone number. Two lazily created text watchers update
 * isPhoneNumStandard and isCodeStandard as the user types. isButtonVerifyCode combines the two
 * flags, so it is true only while each field has reached its minimum length. Before submitting,
 * checkInfoVerifyCode checks the same inputs in a fixed order and shows a toast for the first
 * failure.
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

class NewPhoneVerifyViewModel : BaseViewModel() {
    val request: MeRequest by lazy {
        MeRequest(this)
    }

    var mPhoneNum: String? = ""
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
        // Both flags start false, and the watchers here only ever assign Booleans to them, so the
        // non-null assertions hold; the result is true only when both flags are true.
        // isButtonVerifyCode calls this method while the object is being constructed, so it must
        // stay declared after the two flags it reads.
        return CombineLatestMediatorLiveDataOfTwo<Boolean, Boolean, Boolean>(
            isPhoneNumStandard,
            isCodeStandard
        ) { phoneNumStandard, verifyCodeOption -> phoneNumStandard!! && verifyCodeOption!! }
    }

    val textPhoneWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Eleven characters is the threshold: with ten characters typed the flag stays
                // false, and the eleventh turns it true.
                this@NewPhoneVerifyViewModel.isPhoneNumStandard.value = s!!.length >= 11
            }
        }
    }

    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                this@NewPhoneVerifyViewModel.isCodeStandard.value = s!!.length >= 6
            }
        }
    }


    /**
     * The checks run in this order: phone empty, phone format, code empty, code length. For
     * example, a valid phone with code "12345" fails only the last check and shows
     * verifycode_error.
     */
    fun checkInfoVerifyCode(mPhoneNum: String?, mVerifyCode: String?): Boolean {
        if (mPhoneNum.isNullOrEmpty()){
            Toast.makeText(context,context.getString(R.string.phone_empty),Toast.LENGTH_SHORT).show()
            return false
        }
        if (!RegexUtils.checkMobile(mPhoneNum)){
            Toast.makeText(context,context.getString(R.string.phone_invalid),Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(mVerifyCode)){
            Toast.makeText(context,context.getString(R.string.verifycode_empty),Toast.LENGTH_SHORT).show()
            return false
        }
        if (mVerifyCode!!.length <6){
            Toast.makeText(context,context.getString(R.string.verifycode_error),Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
