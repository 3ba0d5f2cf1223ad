/*
 * The screen enters a new phone number and verification code and submits the change. The send
 * button first checks the number format, then requests a code and starts its countdown only when
 * the response carries data. Next checks the number and code in the view model, then calls
 * changePhone with the new number, the code and the stored user's current phone. On success it
 * opens the login route, posts ChangePhoneEvent(0) and finishes. MeSettingActivity subscribes to
 * that event and closes as well.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.Toast

import com.alibaba.android.arouter.launcher.ARouter
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityNewPhoneVerifyBinding
import com.galbenor.module_me.mvvm.viewmodel.NewPhoneVerifyViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.eventbus.EventBusUtils
import com.zalvodex.lib_common.eventbus.event.ChangePhoneEvent
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import com.zalvodex.lib_common.widget.toast.ToastManager

class NewPhoneVerifyActivity :
    BaseMvvmActivity<ActivityNewPhoneVerifyBinding, NewPhoneVerifyViewModel>() {

    override fun initData() {
        // The result can be null, and then no observer is attached. The next button is enabled
        // while both the phone number and the code look complete.
        mViewModel.isButtonVerifyCode?.observe(this) {
            // The enable drawable is applied whatever the emitted value, so only isEnabled follows
            // it.
            mBinding.btnNext.setBackgroundResource(com.galbenor.module_me.R.drawable.shape_button_enable)
            mBinding.btnNext.isEnabled = it
        }

    }

    override fun initView() {
        mBinding.btnSend.setOnCountDownListener(object : CountDownButton.OnCountDownListener{
            // This returns false only when the number fails the format check, and true as soon as
            // the request is sent, before its result is known.
            override fun onCountDown(): Boolean {
                if (!RegexUtils.checkMobile(mViewModel.mPhoneNum)) {
                    Toast.makeText(
                        this@NewPhoneVerifyActivity,
                       getString(com.galbenor.module_me.R.string.phone_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                // The code type argument is fixed at 3 for this screen.
                mViewModel.request.getVerifyCode(mViewModel.mPhoneNum, 3)?.observe(this@NewPhoneVerifyActivity) {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // The countdown starts only when the response data is non-null, so a
                            // failed or empty response leaves the button ready to send again.
                            it.responseBean?.data ?: return@observe
                            mBinding.btnSend.startCountTime()
                        }
                        else -> {}
                    }
                }
                return true
            }
        })
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_new_phone_verify,BR.vm
        ).addBindingParams(BR.click, ClickProxy())
    }

    override fun onBindViewModel(): Class<NewPhoneVerifyViewModel> {
        return NewPhoneVerifyViewModel::class.java

    }

    inner class ClickProxy {
        fun next() {
            //校验验证码
            val isSuccess =
                mViewModel.checkInfoVerifyCode(mViewModel.mPhoneNum, mViewModel.mVerifyCode)
            // When the local check fails, nothing further happens here.
            if (isSuccess) {
                mViewModel.request.changePhone(
                    mViewModel.mPhoneNum,
                    mViewModel.mVerifyCode,
                    UserManager.getUser(mContext)?.customer?.phone
                )?.observe(this@NewPhoneVerifyActivity) {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // This gate checks the view model's mVerifyCode, not the response, so
                            // a null code skips the whole success path.
                            mViewModel.mVerifyCode?.let {
                                ToastManager.showSuccess("修改手机号成功，请重新登录")
                                ARouter.getInstance().build("/login/login").navigation()
                                // The event is posted after the login route is opened, so the
                                // settings screen closes behind the new login screen.
                                EventBusUtils.sendEvent(ChangePhoneEvent(0))
                                finish()
                            }
                        }
                        else -> {}
                    }
                }

            }
        }

        fun back() {
            finish()
        }
    }

    companion object {
        fun startNewPhoneVerifyActivity(context: Context) {
            var intent = Intent(context, NewPhoneVerifyActivity::class.java)
            context.startActivity(intent)
        }
    }
}
