/*
 * Lets the user set a safe password (PIN), opened either by the ARouter path or by the companion
 * starter. The ViewModel's LiveData flags drive button state, text masking and eye-icon visibility
 * through observers set up in initData, and ClickProxy, bound to the layout, toggles those flags
 * and submits. A confirmed entry is checked by checkPasswordInfo, AES-encrypted and sent with
 * setSafePassword; success refreshes user info, calls forcePoll on ActivityStackManager with
 * MeChangePinCodeActivity's class, and shows a success toast.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeResetPinCodeBinding
import com.galbenor.module_me.mvvm.viewmodel.SetPinCodeViewModel
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.runtime.ActivityStackManager
import com.zalvodex.lib_common.utils.security.AesUtil
import com.zalvodex.lib_common.widget.toast.ToastManager

/**
 * Registers the screen under this ARouter path, so other modules can open it without a class
 * reference.
 */
@Route(path = "/me/set/SafePassword")
class MeSetPinCodeActivity :
    BaseMvvmActivity<ActivityMeResetPinCodeBinding, SetPinCodeViewModel>() {

    companion object {
        fun startMeReSetPinCodeActivity(context: Context) {
            val intent = Intent(context, MeSetPinCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        mViewModel.isButtonNextStatus.observe(this) {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.shape_button_enable)
            // isEnabled mirrors the emitted flag, so taps reach confirm only while it is true.
            mBinding.btnConfirm.isEnabled = it
        }

        mViewModel.isNewPasswordHide.observe(this) {
            // A true flag shows the PIN as typed through HideReturnsTransformationMethod; false
            // masks it.
            if (it) {
                mBinding.editNewPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.editNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
            }
        }

        mViewModel.isConfirmPasswordHide.observe(this) {
            if (it) {
                mBinding.editConfrimPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
            } else {
                mBinding.editConfrimPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
        }

        mViewModel.isNewPasswordEyesShow.observe(this) {
            // GONE removes an eye icon from layout entirely rather than leaving blank space.
            mBinding.ivNewServicePasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.isConfirmPasswordEyesShow.observe(this) {
            mBinding.ivServiceConfirmPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Nothing to set up here; all view state arrives through the observers in initData.
     */
    override fun initView() {

    }

    override fun pageConfig(): PageConfig =
        PageConfig(
            R.layout.activity_me_reset_pin_code,
            BR.vm
        ).addBindingParams(BR.click, ClickProxy())


    override fun onBindViewModel(): Class<SetPinCodeViewModel> =
        SetPinCodeViewModel::class.java

    inner class ClickProxy {

        fun btnHideNew() {
            // Returns early while the flag has no value, so toggling only works once the ViewModel
            // has set one.
            val isShow = mViewModel.isNewPasswordHide.value ?: return
            mViewModel.isNewPasswordHide.postValue(!isShow)
        }

        fun btnHideConfirm() {
            val isShow = mViewModel.isConfirmPasswordHide.value ?: return
            mViewModel.isConfirmPasswordHide.postValue(!isShow)
        }

        fun back() {
            finish()
        }

        fun confirm() {
            if (mViewModel.checkPasswordInfo(
                    mViewModel.newPassword,
                    mViewModel.confirmPassword
                )
            ) {
                // The confirmation entry is what gets encrypted and sent, with the key and IV
                // literals given here.
                val newPassword = AesUtil.encrypt(
                    mViewModel.confirmPassword,
                    "AES_KEY_16_BYTES",
                    "",
                    "AES_IV_16_BYTES_"
                )
                mViewModel.request.setSafePassword(newPassword)?.observe(this@MeSetPinCodeActivity)
                {
                    when (it.requestStatus) {
                        RequestStatus.SUCCESS -> {
                            mViewModel.updateUserInfo()
                            // Runs after updateUserInfo is called and before the toast, in this
                            // order on each SUCCESS emission.
                            ActivityStackManager.getInstance()
                                .forcePoll(MeChangePinCodeActivity::class.java)
                            ToastManager.showSuccess("设置成功")
                        }
                        else -> {}
                    }
                }
            }

        }
    }
}
