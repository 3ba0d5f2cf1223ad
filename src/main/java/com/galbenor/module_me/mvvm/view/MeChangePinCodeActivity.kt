package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import androidx.lifecycle.Observer
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeSetPinCodeBinding
import com.galbenor.module_me.mvvm.viewmodel.ChangePinCodeViewModel
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.toast.ToastManager
import kotlinx.android.synthetic.main.activity_me_set_pin_code.*

class MeChangePinCodeActivity : BaseMvvmActivity<ActivityMeSetPinCodeBinding, ChangePinCodeViewModel>() {

    companion object {
        fun startMeSetPinCodeActivity(context: Context) {
            val intent = Intent(context, MeChangePinCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        mViewModel.isButtonNextStatus.observe(this) {
            btn_confirm.setBackgroundResource(R.drawable.shape_button_enable)
            btn_confirm.isEnabled = true //按钮可点击
        }
        mViewModel.isNewPasswordHide.observe(this) {
            if (it) {
                editNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }
        mViewModel.isConfirmPasswordHide.observe(this) {
            if (it) {
                editConfrimPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                editConfrimPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }
        mViewModel.isNewPasswordEyesShow.observe(this) {
            ivNewPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }

        mViewModel.isConfirmPasswordEyesShow.observe(this) {
            ivPasswordConfirmEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
    }

    override fun pageConfig(): PageConfig {
        return PageConfig(
            R.layout.activity_me_set_pin_code,
            BR.vm
        ).addBindingParams(
            BR.click,
            ClickProxy()
        )
    }

    override fun onBindViewModel(): Class<ChangePinCodeViewModel> {
        return ChangePinCodeViewModel::class.java
    }

    inner class ClickProxy {
        fun btnHideNew() {
            mViewModel.isNewPasswordHide.value?.let {
                mViewModel.isNewPasswordHide.postValue(!it)
            }
        }

        fun btnHideConfirm() {
            mViewModel.isConfirmPasswordHide.value?.let {
                mViewModel.isConfirmPasswordHide.postValue(!it)
            }
        }

        fun btnForgetPincode() {
            PhoneVerifyActivity.startPhoneVerifyActivity(
                this@MeChangePinCodeActivity,
                7
            )
        }

        fun back() {
            finish()

        }

        fun confirm() {
            if (mViewModel.checkPassword(mViewModel.oldPassword, mViewModel.confirmPassword)) {
                val oldPassword = AesUtil.encrypt(mViewModel.oldPassword, "KEY_PLACEHOLDER0", "", "IV_PLACEHOLDER00")
                val newPassword = AesUtil.encrypt(mViewModel.confirmPassword, "KEY_PLACEHOLDER0", "", "IV_PLACEHOLDER00")
                mViewModel.request.changeSafePassword(oldPassword, newPassword)
                    ?.observe(this@MeChangePinCodeActivity, Observer {
                        when (it.requestStatus) {
                            RequestStatus.SUCCESS -> {
                                ToastManager.showSuccess("设置成功")
                                mViewModel.updateUserInfo()
                            }
                            else -> {
                            }
                        }
                    })
            }

        }
    }
}
