/*
 * Collects account-setting requests behind one object owned by a BaseViewModel. Each public method
 * puts its arguments into a parameter map, turning every null argument into an empty string. It
 * then passes the map to a lazily created repository and returns that repository's sendRequest
 * result unchanged for the caller to observe. The third-party customer list is the exception: its
 * results go into one shared MediatorLiveData, so callers observe getCustomerLiveData and then
 * call getThirdCustomerList to fill it.
 */
package com.galbenor.module_me.request

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.galbenor.module_me.request.repository.BindThirdRepository
import com.galbenor.module_me.request.repository.ChangePasswordRepository
import com.galbenor.module_me.request.repository.ChangePhoneRepository
import com.galbenor.module_me.request.repository.ChangeSafePasswordRepository
import com.galbenor.module_me.request.repository.ChangeUserInfoRepository
import com.galbenor.module_me.request.repository.GetThirdCustomerListRepository
import com.galbenor.module_me.request.repository.GetVerifyCodeRepository
import com.galbenor.module_me.request.repository.LogoutRepository
import com.galbenor.module_me.request.repository.ReSetPasswordRepository
import com.galbenor.module_me.request.repository.SetPasswordRepository
import com.galbenor.module_me.request.repository.SetSafePasswordRepository
import com.galbenor.module_me.request.repository.UnbindThirdRepository
import com.galbenor.module_me.request.repository.UnsubscribeRepository
import com.galbenor.module_me.request.repository.VerifyPinRepository
import com.zalvodex.lib_api.moudel.comm.entity.CustomerThird
import com.zalvodex.lib_api.moudel.login.pojo.VerifyCodeBean
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_api.network.response.ResultData
import com.zalvodex.lib_common.mvvm.repository.BaseRequest
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel

/**
 * The viewModel passed in goes both to BaseRequest and to every repository below, so all requests
 * of one MeRequest share that view model.
 */
class MeRequest(viewModel: BaseViewModel) : BaseRequest(viewModel) {

    /**
     * Each repository is created by lazy on first use and reused afterwards, so a screen that only
     * calls changePassword never builds the other thirteen.
     */
    private val getVerifyCodeRepository by lazy { GetVerifyCodeRepository(viewModel) }
    private val mGetThirdCustomerListRepository by lazy { GetThirdCustomerListRepository(viewModel) }
    private val mSetPasswordRepository by lazy { SetPasswordRepository(viewModel) }
    private val mSetSafePasswordRepository by lazy { SetSafePasswordRepository(viewModel) }
    private val mChangeSafePasswordRepository by lazy { ChangeSafePasswordRepository(viewModel) }
    private val mVerifyPinRepository by lazy { VerifyPinRepository(viewModel) }
    private val mBindThirdRepository by lazy { BindThirdRepository(viewModel) }
    private val mUnbindThirdRepository by lazy { UnbindThirdRepository(viewModel) }
    private val mChangePasswordRepository by lazy { ChangePasswordRepository(viewModel) }
    private val mReSetPasswordRepository by lazy { ReSetPasswordRepository(viewModel) }
    private val mChangePhoneRepository by lazy { ChangePhoneRepository(viewModel) }
    private val mChangeUserInfoRepository by lazy { ChangeUserInfoRepository(viewModel) }
    private val mLogoutRepository by lazy { LogoutRepository(viewModel) }
    private val mUnsubscribeRepository by lazy { UnsubscribeRepository(viewModel) }

    //LiveData
    private val customerLiveData = MediatorLiveData<List<CustomerThird>>()
    /**
     * Holds the source currently attached to customerLiveData so the next getThirdCustomerList
     * call can detach it; null until the first call.
     */
    private var customerSource: LiveData<*>? = null


    /**
     * 获取短信验证码
     */
    fun getVerifyCode(phone: String?, type: Int): LiveData<ResultData<VerifyCodeBean?>>? {
        // A null phone is sent as an empty string, while type stays an Int because this parameter
        // cannot be null.
        return getVerifyCodeRepository.sendRequest(mapOf("phone" to (phone ?: ""), "type" to type))
    }


    /**
     * Exposes the MediatorLiveData as plain LiveData so observers cannot set the list themselves;
     * it holds no value until a successful response arrives.
     */
    fun getCustomerLiveData(): LiveData<List<CustomerThird>> {
        return customerLiveData
    }

    /**
     * 查询绑定 某三方账号 客户列表
     */
    fun getThirdCustomerList() {
        // Each call replaces the previous source with the LiveData returned by sendRequest.
        // Sources only forward while customerLiveData has an active observer.
        customerSource?.let { customerLiveData.removeSource(it) }
        // The returned LiveData is stored before being attached, so a repeated call removes
        // exactly this source.
        val source = mGetThirdCustomerListRepository.sendRequest()
        customerSource = source
        customerLiveData.addSource(source) {
            // Only SUCCESS results are forwarded; any other status is ignored, so observers keep
            // the last list they received.
            if (it.requestStatus == RequestStatus.SUCCESS) {
                // A null list leaves the current value alone, while an empty list is still set and
                // replaces what observers show.
                val data = it.responseBean?.data as List<CustomerThird>?
                data?.let { list ->
                    customerLiveData.value = list
                }
            }
        }
    }

    /**
     * 设置新密码
     */
    fun setPassword(password: String?): LiveData<ResultData<Any>>? {
        // A null password becomes an empty string under the password key rather than an omitted
        // key.
        return mSetPasswordRepository.sendRequest(mapOf("password" to (password ?: "")))
    }

    /**
     * 设置新的安全密码
     */
    fun setSafePassword(password: String?): LiveData<ResultData<Any>>? {
        return mSetSafePasswordRepository.sendRequest(mapOf("safePassword" to (password ?: "")))
    }

    /**
     * 修改安全密码
     */
    fun changeSafePassword(oldSafePassword: String?, newSafePassword: String?): LiveData<ResultData<Any>>? {
        // Both keys are always present; changeSafePassword(null, "abc") sends oldSafePassword ""
        // and newSafePassword "abc".
        return mChangeSafePasswordRepository.sendRequest(
            mapOf(
                "oldSafePassword" to (oldSafePassword ?: ""),
                "newSafePassword" to (newSafePassword ?: "")
            )
        )
    }

    /**
     * 校验验证码
     */
    fun verifyPinCode(phone: String?, pin: String?, type: Int?): LiveData<ResultData<Any>>? {
        // type is an Int but falls back to an empty string, so the map mixes value types;
        // verifyPinCode(phone, "1234", null) sends pin "1234" and type "".
        return mVerifyPinRepository.sendRequest(
            mapOf(
                "phone" to (phone ?: ""),
                "pin" to (pin ?: ""),
                "type" to (type ?: "")
            )
        )
    }

    /**
     * 三方账号绑定
     */
    fun bindThird(openId: String?, nickName: String?, unionid: String?, source: Int?): LiveData<ResultData<Any>>? {
        // The unionid parameter is sent under the key unionId, and a null source becomes an empty
        // string rather than a number.
        return mBindThirdRepository.sendRequest(
            mapOf(
                "openId" to (openId ?: ""),
                "nickName" to (nickName ?: ""),
                "source" to (source ?: ""),
                "unionId" to (unionid ?: "")
            )
        )
    }

    /**
     * 三方账号解绑
     */
    fun unbindThird(customerThirdId: String?): LiveData<ResultData<Any>>? {
        return mUnbindThirdRepository.sendRequest(mapOf("customerThirdId" to (customerThirdId ?: "")))
    }

    /**
     * 密码修改
     */
    fun changePassword(oldPassword: String?, newPassword: String?): LiveData<ResultData<Any>>? {
        return mChangePasswordRepository.sendRequest(
            mapOf(
                "oldPassword" to (oldPassword ?: ""),
                "newPassword" to (newPassword ?: "")
            )
        )
    }

    /**
     * 重置密码
     */
    fun resetPassword(phone: String?, pin: String?, newPassword: String?): LiveData<ResultData<Any>>? {
        // Phone, pin and new password go out in one request; a null in any of them becomes an
        // empty string.
        return mReSetPasswordRepository.sendRequest(
            mapOf(
                "phone" to (phone ?: ""),
                "pin" to (pin ?: ""),
                "newPassword" to (newPassword ?: "")
            )
        )
    }

    /**
     * 修改手机号
     */
    fun changePhone(newPhone: String?, pin: String?, oldPhone: String?): LiveData<ResultData<Any>>? {
        // The parameter order is newPhone, pin, oldPhone, so positional callers must pass the new
        // number first.
        return mChangePhoneRepository.sendRequest(
            mapOf(
                "newPhone" to (newPhone ?: ""),
                "pin" to (pin ?: ""),
                "oldPhone" to (oldPhone ?: "")
            )
        )
    }

    /**
     * 注销账号
     */
    fun unsubscribe(phone: String?, pin: String?): LiveData<ResultData<Any>>? {
        return mUnsubscribeRepository.sendRequest(
            mapOf(
                "phone" to (phone ?: ""),
                "pin" to (pin ?: "")
            )
        )
    }


    /**
     * 修改个人资料
     */
    fun changeUserInfo(
        nickName: String? = "",
        avatar: String? = "",
        introduce: String? = "",
        birthday: String? = "",
        provinceCode: String? = "",
        cityCode: String? = "",
        cityName: String? = "",
        provinceName: String? = "",
        areaCode: String? = "",
        areaName: String? = "",
        gender: String? = ""
    ): LiveData<ResultData<Any>>? {
        // All eleven keys are sent on every call because each parameter defaults to an empty
        // string; changeUserInfo(nickName = "A") sends nickName "A" and ten empty strings.
        return mChangeUserInfoRepository.sendRequest(
            mapOf(
                "nickName" to (nickName ?: ""),
                "avatar" to (avatar ?: ""),
                "introduce" to (introduce ?: ""),
                "birthday" to (birthday ?: ""),
                "provinceCode" to (provinceCode ?: ""),
                "cityCode" to (cityCode ?: ""),
                "cityName" to (cityName ?: ""),
                "provinceName" to (provinceName ?: ""),
                "areaCode" to (areaCode ?: ""),
                "areaName" to (areaName ?: ""),
                "gender" to (gender ?: "")
            )
        )
    }

    /**
     * 注销登出
     */
    fun logout(): LiveData<ResultData<Any>>? {
        // Like getThirdCustomerList, this sends no parameter map; the caller observes the returned
        // LiveData for the result.
        return mLogoutRepository.sendRequest()
    }


}
