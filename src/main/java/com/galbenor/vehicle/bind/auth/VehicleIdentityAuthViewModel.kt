/*
 * Validates the buyer identity form, sends SMS codes and submits a bind-audit request for the
 * vehicle set through setVin. Outcomes are reported through toasts and two LiveData streams.
 * setVin must run before loadingNext, since vin is lateinit. loadingNext validates first and then
 * needs a stored user with both phone and nick name. After a successful submit, a user without a
 * safety password is signalled through the first stream, and other users through the auth-result
 * stream.
 */
package com.galbenor.vehicle.bind.auth

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import cn.zalvodex.base.mvvm.BaseViewModel
import cn.zalvodex.base.network.ApiException
import cn.zalvodex.base.network.ApiResult
import cn.zalvodex.database.user.UserDatabaseManager
import cn.zalvodex.res.toast.ToastManager
import com.zalvodex.lib_common.utils.RegexUtils
import kotlinx.coroutines.launch

class VehicleIdentityAuthViewModel(application: Application) :
    BaseViewModel<VehicleIdentityAuthRepository>(application) {
    override fun initRepository(): VehicleIdentityAuthRepository = VehicleIdentityAuthRepository()
    internal val isHasSafePasswordMutableLiveData = MutableLiveData<Boolean>()
    internal val isAuthResultMutableLiveData = MutableLiveData<Boolean>()


    /**
     * Reading this before setVin throws UninitializedPropertyAccessException.
     */
    internal lateinit var vin:String

    fun setVin(vin: String) {
        this.vin = vin
    }

    fun sendSmsPin(phone: String) {
        viewModelScope.launch {
            // A reply with a non-success code shows the server message, while a network failure
            // only prints its stack trace and shows no toast.
            when (val response = repository.sendPin(phone)) {
                is ApiResult.Success -> {
                    if (response.response.code != ApiException.Code.SUCC){
                        ToastManager.showDefault(response.response.msg)
                    }
                }

                is ApiResult.Failure -> {
                    response.apiException.printStackTrace()
                }
            }
        }

    }

    /**
     * The checks run in a fixed order and stop at the first failure with one toast. For example,
     * an empty name together with a bad phone shows only the name message, and the method returns
     * true only when every check passes.
     */
    fun checkUserInfo(buyerIdNum: String,buyerPhone:String,buyerName:String,pin:String):Boolean{
        if (buyerName.isEmpty()) {
            ToastManager.showDefault("请输入姓名")
            return false
        }
        if (buyerIdNum.isEmpty()) {
            ToastManager.showDefault("请输入身份证号")
            return false
        }
        if (!RegexUtils.checkIdCard(buyerIdNum)) {
            ToastManager.showDefault("身份证号码格式不正确")
            return false
        }
        if (buyerPhone.isEmpty()) {
            ToastManager.showDefault("请输入手机号")
            return false
        }
        if (!RegexUtils.checkMobile(buyerPhone)) {
            ToastManager.showDefault("手机号格式不正确")
            return false
        }
        if (pin.isEmpty()) {
            ToastManager.showDefault("请输入验证码")
            return false
        }
        // Only a minimum length is enforced, so "1234567" passes and the characters are not
        // checked.
        if (pin.length < 6) {
            ToastManager.showDefault("请输入6位验证码")
            return false
        }
        return true
    }
    fun loadingNext(
        buyerIdNum: String,
        buyerPhone: String,
        buyerName: String,
        auditType: String,
        pin: String,
        plateNumber: String,
    ) {
        if (!checkUserInfo(buyerIdNum, buyerPhone, buyerName, pin)){
            return
        }
        // The user is read on the calling thread before the coroutine starts. With no stored user,
        // nothing is sent and no LiveData changes.
        val user = UserDatabaseManager.getInstance().user

        if (user != null)
            viewModelScope.launch {
            val phone = user.customer.phone
            // If the phone or nick name is null, the coroutine ends without a request or a toast.
            if (phone != null) user.customer.nickName?.let {nickName->
                when (val response = repository.onBindAudit(phone,
                    nickName,  vin, buyerIdNum, buyerPhone, buyerName,
                    auditType, pin, plateNumber)) {
                    is ApiResult.Success -> {
                        if (response.response.code == ApiException.Code.SUCC) {
                            ToastManager.showSuccess("绑车信息已提交")
                            if (!user.hasSafePassword) {
                                // This branch is taken only when hasSafePassword is false, so the
                                // value posted is always false.
                                isHasSafePasswordMutableLiveData.value =
                                    user.hasSafePassword
                            } else {
                                isAuthResultMutableLiveData.value = true
                            }
                        } else {
                            // A rejected code posts false, while a network failure posts nothing
                            // to either stream.
                            isAuthResultMutableLiveData.value = false
                            ToastManager.showDefault(response.response.msg)
                        }

                    }

                    is ApiResult.Failure -> {
                        response.apiException.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * These expose read-only views of the mutable streams for observers.
     */
    fun isHasSafePasswordLiveData(): LiveData<Boolean> {
        return isHasSafePasswordMutableLiveData
    }

    fun isAuthResultDataLiveData(): LiveData<Boolean> {
        return isAuthResultMutableLiveData
    }
}
