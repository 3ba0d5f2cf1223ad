/*
 * Holds input state for an unsubscribe screen. A verification-code text watcher sets
 * isCodeStandard to true once the field reaches six characters. Before submitting,
 * checkInfoVerifyCode checks the code again, shows a toast and returns false on the first failed
 * check. Requests go through a lazily created MeRequest bound to this view model.
 */
package com.galbenor.module_me.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import com.galbenor.module_me.R
import com.galbenor.module_me.request.MeRequest
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.StringUtils

class MeUnsubscribeViewModel : BaseViewModel(){
    val request: MeRequest by lazy {
        MeRequest(this)
    }

    var mPhoneNum: String? = ""
    var mVerifyCode: String? = ""

    /**
     * 两个是否通过的判断
     */

    //电话是否合格
    val isPhoneNumStandard: MutableLiveData<Boolean> = MutableLiveData(true)

    //验证码是否合格
    val isCodeStandard: MutableLiveData<Boolean> = MutableLiveData(false)



    /**
     * The watcher is built on first access. It treats six or more characters as acceptable, the
     * same limit checkInfoVerifyCode enforces.
     */
    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                this@MeUnsubscribeViewModel.isCodeStandard.value = s!!.length >= 6
            }
        }
    }


    fun checkInfoVerifyCode(mVerifyCode: String?): Boolean {
        if (StringUtils.isEmpty(mVerifyCode)){
            Toast.makeText(context,context.getString(R.string.verifycode_empty),Toast.LENGTH_SHORT).show()
            return false
        }
        // This assertion is reached only after the empty check. For example, "12345" has five
        // characters, so it shows verifycode_error and returns false.
        if (mVerifyCode!!.length <6){
            Toast.makeText(context,context.getString(R.string.verifycode_error),Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }
}
