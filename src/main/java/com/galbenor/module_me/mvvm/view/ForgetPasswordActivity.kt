/*
 * Runs a forgotten-password check for the signed-in account. ForgetPasswordViewModel holds the
 * phone number and the code, the layout reaches ClickProxy through the click variable, and the
 * send button's countdown listener requests a code. Sending a code and moving on both accept only
 * the phone number of the user that UserManager returns. After verifyPinCode succeeds, this screen
 * closes and SetNewPasswordActivity opens with the phone number and the code.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.Toast

import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityForgetpasswordBinding
import com.galbenor.module_me.mvvm.viewmodel.ForgetPasswordViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.widget.CountDownButton
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * This ARouter path lets other modules open the screen by its route string, and
 * startForgetPasswordActivity below opens it directly.
 */
@Route(path = "/me/forgetpassword")
class ForgetPasswordActivity :
    BaseMvvmActivity<ActivityForgetpasswordBinding, ForgetPasswordViewModel>() {

    override fun onBindViewModel(): Class<ForgetPasswordViewModel> {
        return ForgetPasswordViewModel::class.java
    }

    override fun pageConfig(): PageConfig {
        // BR.vm and BR.click must match the variable names declared in activity_forgetpassword, or
        // the binding gets no view model or click handler.
        return PageConfig(R.layout.activity_forgetpassword, BR.vm)
            .addBindingParams(BR.click, ClickProxy())
    }

    override fun initData() {
        // btn_next is enabled while both the phone number and the code look complete.
        mViewModel.isButtonVerifyCode.observe(this, {
            mBinding.btnNext.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnNext.isEnabled = it
        })
    }

    override fun initView() {
        // The checks run in a fixed order: non-empty, then a valid mobile format through
        // RegexUtils, then equal to the logged-in phone. Each failure shows a message and returns
        // false before any request is sent.
        mBinding.btnSend.setOnCountDownListener(object : CountDownButton.OnCountDownListener {
            override fun onCountDown() : Boolean {
                if (mViewModel.mPhoneNum.isNullOrEmpty()) {
                    ToastManager.showDefault("请输入手机号")
                    return false
                }
                if (!RegexUtils.checkMobile(mViewModel.mPhoneNum)) {
                    Toast.makeText(
                        this@ForgetPasswordActivity,
                        getString(R.string.phone_invalid),
                        Toast.LENGTH_SHORT
                    ).show()
                    return false
                }
                // If no user or customer is stored, the right side is null, so every non-empty
                // number is rejected here.
                if (mViewModel.mPhoneNum != UserManager.getUser(this@ForgetPasswordActivity)?.customer?.phone) {
                    ToastManager.showDefault("与当前登录手机号不一致，请重新输入")
                    return false
                }
                // The countdown starts only on SUCCESS with non-null response data. If
                // getVerifyCode returns null, nothing is observed, yet the listener still returns
                // true.
                mViewModel.request.getVerifyCode(mViewModel.mPhoneNum,5)
                    ?.observe(this@ForgetPasswordActivity, {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                if (it.responseBean?.data != null) {
                                    mBinding.btnSend.startCountTime()
                                }
                            }
                            else -> {}
                        }
                    })
                return true
            }
        })
    }


    inner class ClickProxy() {

        /**
         * 返回
         */
        fun back() {
            finish()
        }

        /**
         * 下一步
         */
        fun next() {
            // next repeats the empty check and the account-phone check but not the format check.
            // The request is sent only when checkInfoVerifyCode returns true for the current
            // number and code.
            if (mViewModel.mPhoneNum.isNullOrEmpty()) {
                ToastManager.showDefault("请输入手机号")
                return
            }
            if (mViewModel.mPhoneNum != UserManager.getUser(this@ForgetPasswordActivity)?.customer?.phone) {
                ToastManager.showDefault("与当前登录手机号不一致，请重新输入")
                return
            }

            if (mViewModel.checkInfoVerifyCode(mViewModel.mPhoneNum, mViewModel.mVerifyCode)) {
                mViewModel.request.verifyPinCode(mViewModel.mPhoneNum,mViewModel.mVerifyCode, 5)?.observe(this@ForgetPasswordActivity, {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            // The screen finishes before the next one is launched.
                            // SetNewPasswordActivity starts only when mVerifyCode is non-null, and
                            // it receives the same number and code that were just verified.
                            finish()
                            mViewModel.mVerifyCode?.apply {
                                SetNewPasswordActivity.startSetNewPasswordActivity(this@ForgetPasswordActivity,mViewModel.mPhoneNum,this)
                            }
                        }
                        else -> {}
                    }
                })
            }
        }
    }

    companion object {

        /**
         * 前往忘记密码界面
         */
        fun startForgetPasswordActivity(context: Context) {
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }

    }
}
