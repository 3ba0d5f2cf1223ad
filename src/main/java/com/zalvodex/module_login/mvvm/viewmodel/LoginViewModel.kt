/*
 * Runs a login screen that signs a user in by phone and verification code, by phone and password,
 * or through a third-party account. Text watchers set a validity flag for each field, and two
 * combined LiveData values turn on the login button for each mode. login() checks the input
 * fields, showing a toast for the first problem, then starts a repository call in viewModelScope.
 * On success the code either saves the user and binds a push alias through ARouter, or keeps the
 * details of an unbound third-party account. A LoginTurnState is then posted to
 * loginSuccessTurnPage. Errors carrying code 20002 set blackTip and post BLACK_LIST, and other
 * errors show a toast.
 */
package com.zalvodex.module_login.mvvm.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import cn.zalvodex.arouter.provider.IPushProvider

import com.alibaba.android.arouter.launcher.ARouter
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.NetWorkManager
import com.zalvodex.lib_api.network.response.ApiResponse
import com.zalvodex.lib_common.mvvm.viewmodel.BaseViewModel
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.StringUtils
import com.zalvodex.lib_common.utils.livedate.CombineLatestMediatorLiveDataOfTwo
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.toast.ToastManager
import com.zalvodex.lib_common.widget.SimpleTextWatcher
import com.zalvodex.module_login.R
import com.zalvodex.module_login.entity.LoginTurnState
import com.zalvodex.module_login.request.repository.LoginRepository

import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {

    val loginRepository: LoginRepository by lazy { LoginRepository() }
    /**
     * login() reads mPhoneNum, mPassword and mVerifyCode as the current input, but nothing in this
     * class writes them, so they have to be set from outside before login() runs.
     */
    var mPhoneNum: String? = ""
    var mPassword: String? = ""
    var mVerifyCode: String? = ""
    var mNickName: String? = ""
    /**
     * loginByThird fills these only when the third-party account has no bound phone, so they stay
     * blank after any other login.
     */
    var mOpenId: String? = ""
    var mSource: String? = ""
    var mAvatar: String? = ""
    var mUnionId: String? = ""
    /**
     * blackTip is assigned before BLACK_LIST is posted, so the message is already in place when
     * that state arrives.
     */
    var blackTip: String? = ""
    /**
     * When true, login() takes the verification-code path. When false or null, it takes the
     * password path.
     */
    val isLoginByVerifyCode = MutableLiveData(true)

    /**
     * Only getVerifyCode sets this flag: true on a successful send with data, false on either
     * error kind.
     */
    val isVerifyCodeSuc = MutableLiveData(false)

    val isPasswordHide = MutableLiveData(false)

    val isPhoneNumStandard = MutableLiveData(false)

    val isCodeStandard = MutableLiveData(false)
    val isPasswordStandard = MutableLiveData(false)

    /**
     * checkAgreementCheckBox sets tipAgreeCheckBox to true when the box is unchecked, and nothing
     * in this class resets it.
     */
    var isAgreeCheckBox = MutableLiveData(false)
    var tipAgreeCheckBox = MutableLiveData(false)

    /**
     * Property initializers run in declaration order, so these mediators have to stay below the
     * flags they combine, or they would read fields that are not yet initialized.
     */
    val isLoginbuttonVerifyCode: LiveData<Boolean> = getLoginbuttonVerifyCodeLiveData()
    val isLoginbuttonPassword: LiveData<Boolean> = getLoginbuttonPasswordLiveData()

    val isPasswordEyesShow = MutableLiveData(false)

    /**
     * This LiveData starts with no value, so observers get nothing until the first post. postValue
     * lets the coroutines below update it.
     */
    val loginSuccessTurnPage: MutableLiveData<LoginTurnState> by lazy {
        MutableLiveData<LoginTurnState>()
    }

    /**
     * This only checks for empty fields. The first empty field shows its toast and returns false,
     * and format is left to checkInfoPassword.
     */
    fun checkPasswordEmpty(mPhoneNum: String?, mPassword: String?): Boolean {
        if (StringUtils.isEmpty(mPhoneNum)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show()
            return false
        }
        if (StringUtils.isEmpty(mPassword)) {
            Toast.makeText(
                context,
                context.getString(R.string.password_empty),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * Both failures show the same toast, so the user is not told which field has a bad format.
     */
    fun checkInfoPassword(mPhoneNum: String?, mPassword: String?): Boolean {

        if (!RegexUtils.checkMobile(mPhoneNum)) {
            Toast.makeText(context, "手机号或密码错误", Toast.LENGTH_SHORT).show()
            return false
        }
        if (!RegexUtils.checkPassword(mPassword)) {
            Toast.makeText(context, "手机号或密码错误", Toast.LENGTH_SHORT).show()
            return false
        }
        return true
    }

    /**
     * Fails when the value is false or still null, and also raises tipAgreeCheckBox.
     */
    fun checkAgreementCheckBox(): Boolean {
        if (isAgreeCheckBox.value != true) {
            tipAgreeCheckBox.value = true
            Toast.makeText(
                context,
                context.getString(R.string.agreement_invalid),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }


    /**
     * Checks run in this order: phone empty, phone format, code empty, code length. The first
     * failure ends the check.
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
            Toast.makeText(context, context.getString(R.string.verifycode_empty), Toast.LENGTH_SHORT)
                .show()
            return false
        }
        // This line is reached only after the empty check has passed. For example, "12345" has
        // length 5, which is below 6, so it fails, while "123456" or anything longer passes.
        if (mVerifyCode!!.length < 6) {
            Toast.makeText(
                context,
                context.getString(R.string.verifycode_error),
                Toast.LENGTH_SHORT
            ).show()
            return false
        }
        return true
    }

    /**
     * In code mode, the agreement is checked after all field checks. In password mode, it sits
     * between the empty checks and the format checks, so an unchecked box hides a badly formed
     * phone or password.
     */
    fun login() {
        if (isLoginByVerifyCode.value == true){
            //验证码登录
            if (checkInfoVerifyCode(mPhoneNum, mVerifyCode)){
                if (checkAgreementCheckBox()) {
                    loginByVerifyCode(mPhoneNum, mVerifyCode)
                }
            }
        }else{
            //密码登录
            if (checkPasswordEmpty(mPhoneNum, mPassword)){
                if (checkAgreementCheckBox()) {
                    if (checkInfoPassword(mPhoneNum, mPassword)) {
                        // The password goes through AesUtil.encrypt before it is sent. mPassword
                        // itself keeps the plain value.
                        loginByPassword(mPhoneNum, AesUtil.encrypt(mPassword, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_"))
                    }
                }

            }

        }
    }
    fun loginByVerifyCode(phone:String?,pin:String?) {

        viewModelScope.launch {
            // Null phone or pin becomes "". The type argument here is 1 with a blank password,
            // while loginByPassword passes 0 with a blank pin.
            val bean = loginRepository.userLogin(phone.orEmpty(),1,"",pin.orEmpty())
            // ApiResponse.create runs twice: once for this success test, and again in the when
            // below, where a success falls through to else. A success with null data posts
            // nothing.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.apply {
                    UserManager.saveUser(context,this)
                    ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(customer.id)
                    loginSuccessTurnPage.postValue(
                        if (!this.hasPassword && !this.hasSkipPassword){LoginTurnState.SET_PASSWORD_STATE} else{LoginTurnState.NONE})
                }
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    // The handler returned here is not used, and the throwable from the app error
                    // is read as it is, while network errors are first converted by
                    // handleException.
                    NetWorkManager.instance.exceptionHandler()
                    val it = apiResponse.throwable
                    // 20002: the account is blacklisted
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    // The converted exception goes through the same 20002 check, so a blacklisted
                    // account reaches BLACK_LIST from either kind of error.
                    val it = NetWorkManager.instance.exceptionHandler().handleException(apiResponse.throwable)
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                else -> {}
            }

        }
    }
    fun loginByPassword(phone:String?,password: String?) {

        viewModelScope.launch {
            // A successful password login always posts NONE and never checks hasPassword.
            val bean = loginRepository.userLogin(phone.orEmpty(),0,password.orEmpty(),"")
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.apply {
                    UserManager.saveUser(context,this)
                    ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(customer.id)
                    loginSuccessTurnPage.postValue(LoginTurnState.NONE)
                }

            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler()
                    val it = apiResponse.throwable
                    // 20002: the account is blacklisted
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val it = NetWorkManager.instance.exceptionHandler().handleException(apiResponse.throwable)
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                else -> {}
            }

        }
    }
    fun loginByThird(openId:String?,nickName:String?,avatar:String?,unionid:String?,source:String?) {
        viewModelScope.launch{
            val bean = loginRepository.loginByThird(source,openId,unionid)
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse) {
                bean.data?.apply {
                    // With no bound phone, nothing is saved and no push alias is bound. The given
                    // values are kept for a later step, and THIRD_SUC is posted.
                    if (!hasBindPhone){
                        mSource = source
                        mOpenId = openId
                        mUnionId = unionid
                        mNickName = nickName
                        mAvatar = avatar
                        loginSuccessTurnPage.postValue(LoginTurnState.THIRD_SUC)
                    }else{
                        UserManager.saveUser(context,this)
                        ARouter.getInstance().navigation(IPushProvider::class.java).bindPushAlias(customer.id)
                        // Only hasPassword decides the next page here, while verification-code
                        // login also looks at hasSkipPassword.
                        loginSuccessTurnPage.postValue(if (!this.hasPassword){LoginTurnState.SET_PASSWORD_STATE} else{LoginTurnState.NONE})
                    }
                }
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    NetWorkManager.instance.exceptionHandler()
                    val it = apiResponse.throwable
                    // 20002: the account is blacklisted
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                is ApiResponse.ApiErrorResponse -> {
                    val it = NetWorkManager.instance.exceptionHandler().handleException(apiResponse.throwable)
                    if (it?.code == 20002) {
                        blackTip = it.message
                        loginSuccessTurnPage.postValue(LoginTurnState.BLACK_LIST)
                    } else {
                        ToastManager.showDefault(it?.tMessage)
                    }
                }
                else -> {}
            }
        }
    }
    //获取验证码
    fun getVerifyCode(phoneNum:String?,type:Int){
        viewModelScope.launch {
            val bean = loginRepository.getVerifyCode(phoneNum,type)
            // Both the success response and non-null data are needed. A success with null data
            // leaves isVerifyCodeSuc unchanged.
            if (ApiResponse.create(bean) is ApiResponse.ApiSuccessResponse && bean.data != null) {
                isVerifyCodeSuc.postValue(true)
            }
            when (val apiResponse = ApiResponse.create(bean)) {
                is ApiResponse.ApiAppErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    apiResponse.throwable?.let {
                        NetWorkManager.instance.adapterHandler.handlerException(handler, it)
                    }
                    isVerifyCodeSuc.postValue(false)
                }
                is ApiResponse.ApiErrorResponse -> {
                    val handler = NetWorkManager.instance.exceptionHandler()
                    // For network errors, the throwable goes both to adapterHandler and to
                    // handler.handleException. Both error kinds then post false.
                    NetWorkManager.instance.adapterHandler.handlerException(handler, apiResponse.throwable)
                    handler.handleException(apiResponse.throwable)
                    isVerifyCodeSuc.postValue(false)
                }
                else -> {}
            }
        }
    }

    val textPhoneWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // Only the length is checked, with 11 or more characters counting as standard.
                // Mobile-number format is checked later by RegexUtils in the login checks.
                isPhoneNumStandard.value = s!!.length >= 11

            }
        }
    }
    val textCodeWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                // The 6-character minimum is the same one checkInfoVerifyCode enforces before
                // login.
                isCodeStandard.value = s!!.length >= 6
            }
        }
    }
    val textPasswordWatcher: TextWatcher by lazy {
        object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                isPasswordStandard.value = s!!.length >= 6
                // The eye toggle shows whenever the password field contains any text.
                isPasswordEyesShow.value = !(s == null || s.isEmpty())
            }
        }
    }

    fun getLoginbuttonVerifyCodeLiveData(): LiveData<Boolean> {
        // The result is true only when both flags are true. For example, an 11-digit phone with a
        // 5-character code gives false, so the button stays off.
        return CombineLatestMediatorLiveDataOfTwo(isPhoneNumStandard, isCodeStandard) { a, b ->
            a && b
        }
    }
    fun getLoginbuttonPasswordLiveData(): LiveData<Boolean> {
        return CombineLatestMediatorLiveDataOfTwo(isPhoneNumStandard, isPasswordStandard) { a, b ->
            a && b
        }
    }
}
