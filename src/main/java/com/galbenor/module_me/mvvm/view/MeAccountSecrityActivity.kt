/*
 * Account-security hub that sends clicks to the phone change, login password, PIN, third-party
 * binding and account cancellation screens. Two Boolean flags in AccountSecrityViewModel decide
 * whether the password and PIN actions open a change screen or a first-time set screen.
 * updateUserInfo runs on every resume. The activity is registered on EventBus from initView until
 * onDestroy and closes itself when an UnsubcribeEvent or ChangePhoneEvent is posted.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeAccountSecrityBinding
import com.galbenor.module_me.mvvm.viewmodel.AccountSecrityViewModel
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.ChangePhoneEvent
import com.zalvodex.lib_common.eventbus.event.UnsubcribeEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig

import org.greenrobot.eventbus.Subscribe

/**
 * Callers that navigate by route must use this exact path string, spelling included.
 */
@Route(path = "/me/set/accountsecriy")
class MeAccountSecrityActivity :
    BaseMvvmActivity<ActivityMeAccountSecrityBinding, AccountSecrityViewModel>() {

    override fun onBindViewModel(): Class<AccountSecrityViewModel> {
        return AccountSecrityViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(R.layout.activity_me_account_secrity, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun initData() {

    }

    override fun initView() {
        // This registration pairs with the unregister in onDestroy, and the @Subscribe methods
        // below receive events only between the two.
        EventBusUtils.register(this)
    }

    override fun onResume() {
        super.onResume()
        // Because this runs in onResume, returning from any screen launched here calls
        // updateUserInfo again.
        mViewModel.updateUserInfo()
    }

    @Subscribe
    fun onUnsubcribeEvent(event: UnsubcribeEvent?) {
        // The event's contents are ignored, and the arrival of the event alone closes the screen.
        finish()
    }

    @Subscribe
    fun onChangePhoneEvent(event: ChangePhoneEvent?) {
        finish()
    }

    inner class ClickProxy() {
        /**
         * 更换手机
         */

        fun chagePhone(){
            MePhoneChangeActivity.startMePhoneChangeActivity(mContext)
        }

        /**
         * 返回
         */
        fun back() {
            finish()
        }

        /**
         * 登录密码
         */
        fun setLoginPassword() {
            // Comparing get() with true treats a null flag like false, so an unknown state opens
            // MeSetLoginPasswordActivity.
            if (mViewModel.isLoginPassword.get() == true) {
                MeChageLoginPasswordActivity.startMeChageLoginPasswordActivity(this@MeAccountSecrityActivity)
            } else {
                MeSetLoginPasswordActivity.startMeSetLoginPasswordActivity(this@MeAccountSecrityActivity)
            }
        }

        /**
         * 第三方账号绑定
         */
        fun thirdBindAccount() {
            MeThirdPartyLoginBindActivity.startMeThirdPartyLoginActivity(this@MeAccountSecrityActivity)
        }

        /**
         * 注销账号
         */
        fun startUnsubscribeActivity() {
            UnsubscribeActivity.startUnsubscribeActivity(mContext)
        }

        /**
         * 安全密码
         */
        fun safePinCode() {
            // The same null handling applies here: only true opens MeChangePinCodeActivity, while
            // null or false opens MeSetPinCodeActivity.
            if (mViewModel.isSafePassword.get() == true) {
                MeChangePinCodeActivity.startMeSetPinCodeActivity(this@MeAccountSecrityActivity)
            } else {
                MeSetPinCodeActivity.startMeReSetPinCodeActivity(this@MeAccountSecrityActivity)
            }
        }
    }

    companion object {

        /**
         * 前往账号安全
         */
        fun startMeAccountSecrityActivity(context: Context) {
            val intent = Intent(context, MeAccountSecrityActivity::class.java)
            context.startActivity(intent)

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here ends the event subscriptions, so no event can call finish on this
        // destroyed activity.
        EventBusUtils.unregister(this)
    }
}
