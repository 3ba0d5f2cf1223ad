/*
 * Lets the signed-in user set a login password in two fields, each with an eye icon that switches
 * between plain and masked text. Observers registered in initData turn LiveData flags from
 * MeSetLoginPasswordViewModel into view changes, while ClickProxy, bound into the layout, flips
 * those flags and submits. On confirm the ViewModel validates the entries, the confirmation is
 * AES-encrypted and sent, and only a SUCCESS status refreshes user info.
 */
package com.galbenor.module_me.mvvm.view

import android.content.Context
import android.content.Intent
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.galbenor.module_me.BR
import com.galbenor.module_me.R
import com.galbenor.module_me.databinding.ActivityMeSetLoginPasswordBinding
import com.galbenor.module_me.mvvm.viewmodel.MeSetLoginPasswordViewModel
import com.zalvodex.lib_api.manager.UserManager
import com.zalvodex.lib_api.network.RequestStatus
import com.zalvodex.lib_common.mvvm.BaseMvvmActivity
import com.zalvodex.lib_common.mvvm.PageConfig
import com.zalvodex.lib_common.utils.RegexUtils
import com.zalvodex.lib_common.utils.security.AesUtil

class MeSetLoginPasswordActivity :
    BaseMvvmActivity<ActivityMeSetLoginPasswordBinding, MeSetLoginPasswordViewModel>() {

    companion object {
        fun startMeSetLoginPasswordActivity(context: Context) {
            val intent = Intent(context, MeSetLoginPasswordActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initData() {

        mViewModel.isButtonNextStatus.observe(this) {
            mBinding.btnConfirm.setBackgroundResource(R.drawable.shape_button_enable)
            // Clickability follows the emitted flag, so the button stays disabled while the
            // ViewModel reports false.
            mBinding.btnConfirm.isEnabled = it
        }

        mViewModel.isNewPasswordHide.observe(this) {
            // True selects HideReturnsTransformationMethod, which shows the typed text, so a true
            // "Hide" flag means the password is visible.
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
            mBinding.ivSetNewPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
        mViewModel.isConfirmPasswordEyesShow.observe(this) {
            mBinding.ivSetConfigPasswordEyes.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun initView() {
        val user = getString(R.string.set_password_login_intro)
        mBinding.tvLoginFirstIntro.text =
            String.format(user, UserManager.getUser(this)?.customer?.phone?.let { RegexUtils.phoneNoHide(it) })

    }

    /**
     * Binds the ViewModel as BR.vm and a ClickProxy as BR.click; the layout's click bindings call
     * the methods below.
     */
    override fun pageConfig(): PageConfig =
        PageConfig(
            R.layout.activity_me_set_login_password,
            BR.vm
        ).addBindingParams(BR.click, ClickProxy())


    override fun onBindViewModel(): Class<MeSetLoginPasswordViewModel> =
        MeSetLoginPasswordViewModel::class.java

    inner class ClickProxy {

        //显示或隐藏新密码
        fun btnHideNew() {
            // No toggle happens while the flag is unset; postValue flips it on the main thread,
            // and the observer in initData then swaps the transformation method.
            val isShow = mViewModel.isNewPasswordHide.value ?: return
            mViewModel.isNewPasswordHide.postValue(!isShow)
        }

        //显示或隐藏确认密码
        fun btnHideConfirm() {

            val isShow = mViewModel.isConfirmPasswordHide.value ?: return
            mViewModel.isConfirmPasswordHide.postValue(!isShow)
        }

        fun back() {
            finish()
        }

        fun confirm() {
            if (mViewModel.checkPassword(
                    mViewModel.newPassword,
                    mViewModel.confirmPassword
                )
            ) {
                // Only the confirmation entry is encrypted, with the key and IV literals passed
                // here, and only after checkPassword accepted both entries.
                val newPassword = AesUtil.encrypt(
                    mViewModel.confirmPassword,
                    "AES_KEY_16_BYTES",
                    "",
                    "AES_IV_16_BYTES_"
                )
                // A null return attaches no observer; otherwise each tap adds an observer tied to
                // this activity's lifecycle.
                mViewModel.request.setPassword(newPassword)?.observe(this@MeSetLoginPasswordActivity){
                    when(it.requestStatus){
                        RequestStatus.SUCCESS -> {
                            // Only success refreshes user info; other statuses reach the empty
                            // branch with no feedback here.
                            mViewModel.updateUserInfo()
                        }
                        else -> {}
                    }
                }
            }
        }
    }
}
