/*
 * Runs a change-PIN screen whose UI follows LiveData flags on ChangePinCodeViewModel: the flags
 * drive the confirm button's enabled state, whether each password field is masked, and whether
 * each eye icon shows. Taps arrive through ClickProxy, which pageConfig binds into the layout as
 * BR.click. A confirm that passes checkPassword encrypts the old and confirm values with AesUtil
 * and sends them through request.changeSafePassword. A SUCCESS result shows a toast and asks the
 * view model to refresh the user info.
 */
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

class MeChangePinCodeActivity : BaseMvvmActivity<ActivityMeSetPinCodeBinding, ChangePinCodeViewModel>() {

    companion object {
        /**
         * Puts no extras on the intent, and this screen reads none.
         */
        fun startMeSetPinCodeActivity(context: Context) {
            val intent = Intent(context, MeChangePinCodeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {
        // The button's enabled state follows each emitted Boolean; every emission also sets the
        // enabled background drawable.
        mViewModel.isButtonNextStatus.observe(this) {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.shape_button_enable)
            mBinding.btnConfirm.isEnabled = it //按钮可点击
        }
        mViewModel.isNewPasswordHide.observe(this) {
            // True shows the typed characters through HideReturnsTransformationMethod, and false
            // masks them with PasswordTransformationMethod.
            if (it) {
                mBinding.editNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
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
        // GONE removes the icon from layout rather than leaving an empty gap.
        mViewModel.isNewPasswordEyesShow.observe(this) {
            mBinding.ivNewPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }

        mViewModel.isConfirmPasswordEyesShow.observe(this) {
            mBinding.ivPasswordConfirmEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
    }

    /**
     * The view model goes in under BR.vm and a new ClickProxy under BR.click, so the layout's
     * click bindings call ClickProxy's methods.
     */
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
            // Nothing happens while the flag is still null; postValue delivers asynchronously, so
            // the observer in initData applies the new transformation afterwards.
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
            // The request goes out only when checkPassword returns true; otherwise the tap does
            // nothing here.
            if (mViewModel.checkPassword(mViewModel.oldPassword, mViewModel.confirmPassword)) {
                // Both values are encrypted with the same key and IV arguments, so
                // changeSafePassword receives only the encrypted forms.
                val oldPassword = AesUtil.encrypt(mViewModel.oldPassword, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
                val newPassword = AesUtil.encrypt(mViewModel.confirmPassword, "AES_KEY_16_BYTES", "", "AES_IV_16_BYTES_")
                // The safe call skips observing when changeSafePassword returns null; the observer
                // is tied to this activity's lifecycle.
                mViewModel.request.changeSafePassword(oldPassword, newPassword)
                    ?.observe(this@MeChangePinCodeActivity, Observer {
                        // Only SUCCESS is handled; every other status is ignored at this point.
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
